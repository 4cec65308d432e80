package ru.ralvoza.finance.feature.otp

import moxy.MvpView

/** What every one-time-code screen (OtpFragment) shows: progress, sent code, errors and messages. */
interface OtpView : MvpView {
    fun showOtpSent(message: String)
    fun showError(message: String)
    fun showErrorDialog(errorMessage: String)
    fun showMessage(message: String, closeOnConfirm: Boolean = false)
    fun showSnackbar(message: String)
    fun showProgress()
    fun hideProgress()
    fun showKeyboard()
    fun showAttemptsExhausted()
    fun updateRetryVisibility()
    fun dismissSnackbar()
    fun logMessage(logMessage: String)
    fun onPushFallback()
    fun cancelOperation(operationId: String)
    /** The entered code was wrong: [message] is shown and the code is cleared. */
    fun showCodeError(message: String)
}
