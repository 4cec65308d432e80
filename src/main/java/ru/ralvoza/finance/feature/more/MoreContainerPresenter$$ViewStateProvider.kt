/*
 * Moxy view-state provider whose getViewState builds a new MoreContainerViewState on each call
 * instead of reusing one.
 */
package ru.ralvoza.finance.feature.more

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MoreContainerViewState

class `MoreContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MoreContainerViewState()
    }
}
