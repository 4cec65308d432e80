package ru.ralvoza.finance.feature.otp.reports

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpViewState

/**
 * Each call returns a new OtpViewState for Moxy.
 */
class `OtpReportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OtpViewState()
    }
}
