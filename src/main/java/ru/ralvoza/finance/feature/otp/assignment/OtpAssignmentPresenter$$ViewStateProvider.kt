package ru.ralvoza.finance.feature.otp.assignment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpAssignmentViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `OtpAssignmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OtpAssignmentViewState()
}
