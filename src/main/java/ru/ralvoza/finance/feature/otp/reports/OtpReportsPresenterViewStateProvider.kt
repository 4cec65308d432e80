package ru.ralvoza.finance.feature.otp.reports

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpReportsViewState

/**
 * Each call returns a new OtpReportsViewState for Moxy.
 */
class `OtpReportsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OtpReportsViewState()
    }
}
