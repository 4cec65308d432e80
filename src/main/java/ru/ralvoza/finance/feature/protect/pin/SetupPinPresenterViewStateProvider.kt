package ru.ralvoza.finance.feature.protect.pin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PinSetupViewState

/**
 * Supplies [PinSetupViewState] for [SetupPinPresenter]
 */
class `SetupPinPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new PinSetupViewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return PinSetupViewState()
    }
}
