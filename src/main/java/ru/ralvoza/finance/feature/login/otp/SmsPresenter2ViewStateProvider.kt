/*
 * Gives Moxy a new SmsViewState each time a view state is requested for SmsPresenter2.
 */
package ru.ralvoza.finance.feature.login.otp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SmsViewState

class `SmsPresenter2$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SmsViewState()
    }
}
