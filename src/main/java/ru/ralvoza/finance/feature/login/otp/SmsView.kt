package ru.ralvoza.finance.feature.login.otp

import moxy.MvpView

/**
 * The one-time-code screen (SmsFragment2) as SmsPresenter2 sees it.
 */
interface SmsView : MvpView {
    /** Hides the keyboard. */
    fun closeScreen()
    fun goToMain()
    fun openInvalidPhone(phone: String)
    fun updateRetryAttempts(attempts: Int)
    fun showPhoneNumber()
    fun showWrongCode(attempts: Int)
    /** false (the default) ends the loading: the retry controls come back. */
    fun setLoadingState(loading: Boolean = false)
    fun showRequestError(message: String)
    fun showErrorDialog(message: String, openStartOnDismiss: Boolean)
    fun setCodeEntryEnabled(enabled: Boolean)
    fun showProgress()
    fun startCountdown()
}
