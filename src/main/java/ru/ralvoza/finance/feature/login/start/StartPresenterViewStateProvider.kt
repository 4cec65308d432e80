/*
 * Hands Moxy the view state for StartPresenter; each getViewState call builds a new
 * StartViewState.
 */
package ru.ralvoza.finance.feature.login.start

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.StartViewState

/**
 * Supplies [StartViewState] for [StartPresenter]
 */
class `StartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return StartViewState()
    }
}
