/*
 * Lists the calls a presenter makes to drive the generic order details screen: progress,
 * permission, header, order data, the fields and title of the chosen step, the step list, and the
 * outcome of a step action. GenericTradeDetailsViewState implements these calls and records each
 * one for replay. Null arguments are allowed wherever a parameter is nullable.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.genericAssignments.Field
import ru.ralvoza.finance.network.model.genericAssignments.Step

/** A generic order (assignment) with its steps: header, fields of the chosen step, sign and reject of a step. */
interface GenericTradeDetailsView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun clearSteps()
    fun setPermission(permissionGranted: Boolean?, permissionErrorDescription: String?)
    fun setHeader(header: String?, title: String?, date: String?, statusCode: Int?)
    fun setStepId(stepId: String?)
    fun setTextToSign(textToSign: String?)
    fun setOrderInfo(portfolio: Long?, issuer: String?, orderId: String?)
    fun setFields(fields: List<@JvmSuppressWildcards Field>)
    fun setStatusCodeView(statusCode: Int?)
    fun setStepTitle(title: String?, stepTime: String?, statusCode: Int?)
    fun showStepList(steps: List<@JvmSuppressWildcards Step>, currentStepId: String)
    fun onStepActionDone()
    fun showAuthError(message: String)
    fun showError(message: String, action: Int)
}
