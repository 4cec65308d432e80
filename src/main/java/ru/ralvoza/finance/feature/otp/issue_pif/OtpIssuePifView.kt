package ru.ralvoza.finance.feature.otp.issue_pif

import ru.ralvoza.finance.feature.otp.OtpView

/** The one-time-code screen that signs a fund (PIF) buy, sell or exchange application (OtpIssuePifFragment). */
interface OtpIssuePifView : OtpView {
    /** The code went by SMS to [phoneNumber]. */
    fun showPinSent(phoneNumber: String)
    /** The application was not signed: the status panel, with [error] as its comment when there is one. */
    fun showFailure(error: String? = null)
    /** An error text under the code field (the base fragment's showServerError). */
    fun showServerError(error: String)
    /** The fund document the code signs arrived (the code request of the currency funds). */
    fun onDocumentReceived()
    /** Opens the fund document at [url]. */
    fun openDocument(url: String)
    /** The application was signed: the status panel with the broker's [comment]. */
    fun showSignComment(comment: String)
}
