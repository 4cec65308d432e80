package ru.ralvoza.finance.feature.login.pin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.LoginPinViewState

/**
 * Supplies [LoginPinViewState] for [LoginPinPresenter]
 */
class `LoginPinPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new LoginPinViewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return LoginPinViewState()
    }
}
