/*
 * Moxy calls getViewState for the object that records the presenter's view commands and replays
 * them to the view when it attaches.
 */
package ru.ralvoza.finance.feature.protect.fingerprint.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ReadFingerprintViewState

/**
 * Supplies [ReadFingerprintViewState] for [ReadFingerprintDialogPresenter]
 */
class `ReadFingerprintDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ReadFingerprintViewState()
    }
}
