package ru.ralvoza.finance.feature.open.ib

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OpenAccountViewState

/**
 * Moxy calls this to create OpenIBPresenter's view state.
 */
class `OpenIBPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OpenAccountViewState()
    }
}
