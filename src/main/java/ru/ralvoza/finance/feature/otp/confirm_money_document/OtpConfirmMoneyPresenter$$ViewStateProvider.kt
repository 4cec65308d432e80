package ru.ralvoza.finance.feature.otp.confirm_money_document

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpConfirmMoneyViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `OtpConfirmMoneyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OtpConfirmMoneyViewState()
}
