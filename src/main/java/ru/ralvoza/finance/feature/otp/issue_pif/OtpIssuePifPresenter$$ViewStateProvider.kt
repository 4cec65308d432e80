package ru.ralvoza.finance.feature.otp.issue_pif

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpIssuePifViewState

/** Each call returns a new OtpIssuePifViewState for Moxy. */
class `OtpIssuePifPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OtpIssuePifViewState()
    }
}
