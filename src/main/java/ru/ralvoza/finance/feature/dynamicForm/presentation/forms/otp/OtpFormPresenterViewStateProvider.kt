/*
 * Gives Moxy a new OtpFormViewState each time the OTP presenter asks for its view state.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.otp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpFormViewState

class `OtpFormPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OtpFormViewState()
    }
}
