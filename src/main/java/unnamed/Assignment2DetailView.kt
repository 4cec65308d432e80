package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.genericAssignments.Field

/**
 * The assignment detail screen (Assignment2DetailFragment) as its presenter drives it: a trade/repo/FX/cash report with its
 * header state, a generic order's step (fields, text to sign, permission), progress, errors with a retry action, and the
 * result of a reject/cancel/sign request.
 */
interface Assignment2DetailView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun clearState()
    fun showError(message: String, action: Int)
    fun showAuthError(message: String)
    fun showMessage(comment: String)
    fun onSigned()
    fun onSignedReport()
    fun showPermission(dialogAllowed: Boolean?, errorMessage: String?)
    fun showHeader(name: String?, period: String?, statusCode: Int?)
    fun showStepId(stepId: String?)
    fun showTextToSign(text: String?)
    fun showIssuer(cpId: Long?, issuerShortName: String?, orderNum: String?)
    fun showStatus(statusCode: Int?)
    fun showFields(items: List<@JvmSuppressWildcards Field>)
    fun showFieldsVisible(isTradeSignable: Boolean)
    fun showEmptyState()
    fun showReportDetail(
        details: List<@JvmSuppressWildcards ReportDetailItem>?,
        stateVO: TradeState?,
        dialogAllowed: Boolean?,
        errorMessage: String?,
        isCancelable: Boolean?,
        disclaimer: String?
    )
    fun showTradeReport(
        stateVO: TradeState?,
        dialogAllowed: Boolean?,
        errorMessage: String?,
        isCancelable: Boolean?,
        disclaimer: String?,
        reportText: String?,
        assetName: String?
    )
}
