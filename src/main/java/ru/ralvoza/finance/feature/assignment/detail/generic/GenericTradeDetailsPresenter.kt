/*
 * Loads the details of one generic order, shows its fields and step history, and signs or rejects
 * a step. Both load entry points show progress, clear the view's steps and call loadOrderDetails
 * with an assignment id. The response decides which step to show and stores statusCode, the
 * selected and current step ids and the reversed step list, then header, order info and fields go
 * to the view. selectStep switches the shown step and shows statusCode only for the step the
 * response chose; showStepList hands the stored steps to the view. signStep and rejectStep send a
 * GenericOrderBody and report through onStepActionDone, and onDestroy cancels both disposables.
 */
package ru.ralvoza.finance.feature.assignment.detail.generic

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.genericAssignments.Field
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderDetailBody
import ru.ralvoza.finance.network.model.genericAssignments.Step
import unnamed.GenericTradeDetailsView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class GenericTradeDetailsPresenter : MvpPresenter<GenericTradeDetailsView>() {

    private var loadDisposable: Disposable? = null
    private var actionDisposable: Disposable? = null

    /**
     * Order status from the last response; shown alongside a step only when that step is the
     * selected one.
     */
    private var statusCode: Int? = null
    /**
     * Id of the step chosen from the last response; it changes only on the next load.
     */
    private var selectedStepId: String? = null
    /**
     * Id of the step now shown; it starts equal to selectedStepId, follows selectStep, and is
     * passed to the step list.
     */
    private var currentStepId: String? = null

    /**
     * Steps in reverse response order, filled only when the response has more than one step and a
     * step was chosen; emptied on each load.
     */
    private val steps = mutableListOf<Step>()

    private fun loadOrderDetails(orderDetailBody: GenericOrderDetailBody) {
        loadDisposable?.dispose()
        loadDisposable = QuestionnaireCache.instance
            .fetchOrderDetails(orderDetailBody)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.getInstance().transformers().defaultSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    viewState.hideProgress()
                    statusCode = response.statusCode
                    viewState.setPermission(response.permissionGranted, response.permissionErrorDescription)
                    val steps = response.steps
                    // With no stepToSign the first step is shown; otherwise it is the step whose
                    // id matches, or null if none does, so stepToSign s2 with steps s1 and s2
                    // picks s2.
                    val stepData = if (response.stepToSign.isNullOrEmpty()) {
                        steps?.firstOrNull()
                    } else {
                        steps?.firstOrNull { it.stepId == response.stepToSign }
                    }
                    selectedStepId = stepData?.stepId
                    currentStepId = stepData?.stepId
                    val textToSign = stepData?.textToSign
                    viewState.setHeader(
                        header = response.header,
                        title = stepData?.title,
                        date = response.registerTime,
                        statusCode = response.statusCode
                    )
                    viewState.setStepId(stepData?.stepId)
                    viewState.setTextToSign(textToSign)
                    viewState.setOrderInfo(
                            portfolio = response.cpId,
                            issuer =  response.issuerShortName,
                            orderId = response.orderNum,
                        )

                    val allFields = mutableListOf<Field>()
                    // Clearing first keeps a reload from adding steps on top of those from an
                    // earlier response.
                    this.steps.clear()
                    // A single step gets no history; the history field is added first so it comes
                    // before the step's own fields.
                    if (steps != null && steps.size > 1 && stepData != null) {
                        // step history is kept in reverse order
                        this.steps.addAll(steps.asReversed())
                        allFields.add(
                            Field(
                            type = "history")
                        )
                    }

                    // Null fields count as empty, so a step with no fields shows at most the
                    // history entry.
                    stepData?.let {
                        allFields.addAll(it.fields ?: emptyList())
                    }
                    viewState.setFields(allFields)
                    viewState.setStatusCodeView(response.statusCode)
                },
                {
                    viewState.hideProgress()
                    if (it is AuthException) {
                        viewState.showAuthError(it.message ?: "")
                    } else {
                        // Non-auth load errors pass 1 to showError, while sign and reject errors
                        // pass 7.
                        viewState.showError(it.message ?: "", 1)
                    }
                }
            )
    }

    fun loadOrderDetailsById(orderId: Long) {
        viewState.showProgress()
        viewState.clearSteps()
        loadOrderDetails(
            orderDetailBody = GenericOrderDetailBody(
                assignmentId = orderId
            )
        )
    }

    /**
     * Same as loadOrderDetailsById, but the id is taken from the Assignment and converted to Long.
     */
    fun loadAssignmentDetails(assignment: Assignment) {
        viewState.showProgress()
        viewState.clearSteps()
        loadOrderDetails(
            orderDetailBody = GenericOrderDetailBody(
                assignmentId = assignment.assignmentId.toLong()
            )
        )
    }

    /**
     * A null step is ignored; for any other step the field list always starts with a history
     * entry.
     */
    fun selectStep(step: Step?) {
        step?.let {
            currentStepId = step.stepId
            viewState.setTextToSign(step.textToSign)
            val fields = mutableListOf<Field>()
            fields.add(
                Field(
                    type = "history")
            )
            fields.addAll(
                step.fields ?: emptyList()
            )
            viewState.setFields(fields)
            // A step with a null id never matches, so only the step chosen by the response shows
            // the order status and every other step shows none.
            if (it.stepId != null && it.stepId == selectedStepId) {
                viewState.setStepTitle(step.title, step.stepTime, statusCode)
                viewState.setStatusCodeView(statusCode)
            } else {
                viewState.setStepTitle(step.title, step.stepTime, null)
                viewState.setStatusCodeView(null)
            }
        }
    }

    fun showStepList() {
        // An empty string is passed when no step is current.
        viewState.showStepList(steps, currentStepId ?: "")
    }

    /**
     * Steps are cleared from the view before the call; an earlier sign or reject request still
     * running is cancelled first.
     */
    fun signStep(stepId: String) {
        viewState.showProgress()
        viewState.clearSteps()
        val stepBody = GenericOrderBody(
            stepId = stepId
        )
        actionDisposable?.dispose()
        actionDisposable = QuestionnaireCache.instance
            .signOrder(stepBody)
            .compose(
                RxTransformers.getInstance().transformers().defaultSingle()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.onStepActionDone()
                },
                {
                    viewState.hideProgress()
                    if (it is AuthException) {
                        viewState.showAuthError(it.message ?: "")
                    } else {
                        viewState.showError(it.message ?: "", 7)
                    }
                }
            )
    }

    /**
     * Follows the same flow as signStep but calls rejectOrder; both share actionDisposable, so
     * starting one cancels the other.
     */
    fun rejectStep(stepId: String) {
        viewState.showProgress()
        viewState.clearSteps()
        val stepBody = GenericOrderBody(
            stepId = stepId
        )
        actionDisposable?.dispose()
        actionDisposable = QuestionnaireCache.instance
            .rejectOrder(stepBody)
            .compose(
                RxTransformers.getInstance().transformers().defaultSingle()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.onStepActionDone()
                },
                {
                    viewState.hideProgress()
                    if (it is AuthException) {
                        viewState.showAuthError(it.message ?: "")
                    } else {
                        viewState.showError(it.message ?: "", 7)
                    }
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDisposable?.dispose()
        actionDisposable?.dispose()
    }
}
