package ru.ralvoza.finance.feature.protect.fingerprint

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ProtectViewState

/**
 * Supplies [ProtectViewState] for [SetupFingerprintPresenter]
 */
class `SetupFingerprintPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new ProtectViewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProtectViewState()
    }
}
