package ru.ralvoza.finance.feature.protect.pin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ConfirmSetupPinViewState

/**
 * Supplies [ConfirmSetupPinViewState] for [ConfirmSetupPinPresenter]
 */
class `ConfirmSetupPinPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new ConfirmSetupPinViewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ConfirmSetupPinViewState()
    }
}
