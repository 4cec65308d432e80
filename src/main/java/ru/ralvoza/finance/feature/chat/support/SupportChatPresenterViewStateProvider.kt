/*
 * Supplies a new SupportChatViewState each time the Moxy view-state provider is asked for one.
 */
package ru.ralvoza.finance.feature.chat.support

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SupportChatViewState

class `SupportChatPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SupportChatViewState()
    }
}
