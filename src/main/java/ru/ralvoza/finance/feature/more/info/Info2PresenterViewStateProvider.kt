/*
 * Supplies Moxy with an Info2ViewState, which records the commands Info2Presenter sends to its
 * view.
 */
package ru.ralvoza.finance.feature.more.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.Info2ViewState

class `Info2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {

        return Info2ViewState()
    }
}
