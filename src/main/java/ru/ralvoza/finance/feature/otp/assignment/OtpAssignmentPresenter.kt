/*
 * Drives a one-time-code screen: it asks the backend to send a code by SMS or push, checks the
 * code the user enters, and then signs or cancels the matching order. sendOtp stores the operation
 * type and whether the flow came from a push, and the sign methods later read that shared state to
 * decide whether to report a push operation to analytics. confirmOtp builds the check request and,
 * only after the code is accepted, hands off to one sign method chosen by operation type, step id
 * and status code. Each network call keeps its own Disposable, disposes the previous one before
 * resubscribing, runs on the io scheduler and delivers results on the main thread, while
 * handleError turns error types and codes into view messages.
 */
package ru.ralvoza.finance.feature.otp.assignment

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.CommonDocsException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.AssignmentFxRequest
import ru.ralvoza.finance.network.model.AssignmentRepoRequest
import ru.ralvoza.finance.network.model.AssignmentTradeRequest
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderBody
import unnamed.Analytics2
import unnamed.DocumentRequest
import unnamed.OperationRequest
import unnamed.OtpAssignmentView
import unnamed.ProductAnalytics
import unnamed.RequestParams
import unnamed.RxTransformers
import unnamed.SessionStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class OtpAssignmentPresenter : MvpPresenter<OtpAssignmentView>() {

    /**
     * Each request kind has its own handle, so calling a method again cancels only its own pending
     * request; loadTrade and loadSpecialTrade share tradeSubscription, so starting one cancels a
     * pending call of the other.
     */
    private var sendSubscription: Disposable? = null
    private var confirmSubscription: Disposable? = null
    private var tradeSubscription: Disposable? = null
    private var repoSubscription: Disposable? = null
    private var genericOrderSubscription: Disposable? = null
    private var cancelSubscription: Disposable? = null
    private var fxSubscription: Disposable? = null

    /**
     * Lazy with OperationTypesProvider as initializer: the types are read from secure storage
     * once, on first use, and then reused; if storage returns null the list is empty and only the
     * literal "GENERIC_ORDER" reaches the generic-order branches.
     */
    private val operationTypes by lazy(OperationTypesProvider)

    /**
     * Set only by sendOtp and read by the sign methods; confirmOtp takes its own operationType
     * argument and does not update this field, so it stays null if sendOtp was never called.
     */
    private var operationType: String? = null

    /**
     * Copied from isFromPush in sendOtp; the sign methods report to Analytics2 only while this is
     * true.
     */
    private var pushFlow = false

    /**
     * Метод отправляет СМС/PUSH
     *
     * @param operationType тип операции
     * @param assignmentId идентификатор поручения, -1 если отсутствует
     * @param isPush флаг push соощения
     */
    fun sendOtp(
        operationType: String,
        isPush: Boolean,
        assignmentId: Long,
        description: String?,
        isFromPush: Boolean,
        isGenericOrder: Boolean,
        orderId: String?,
        statusCode: Int?,
        executedLots: Long?,
        comment: String?
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        this.operationType = operationType
        pushFlow = isFromPush
        val channel = channelOf(isPush)
        // Branches are tried in order: a generic order with an id wins whatever operationType is,
        // then a special trade with an assignment, then any operation with an assignment, else a
        // bare request. Example: isGenericOrder true, orderId "A", statusCode 8 gives type
        // "GENERIC_ORDER_CANCELLATION" with document "A".
        val documentRequest = when {
            isGenericOrder && orderId != null -> DocumentRequest(
                when (statusCode) {
                    1 -> "GENERIC_ORDER"
                    8 -> "GENERIC_ORDER_CANCELLATION"
                    else -> ""
                },
                channel,
                RequestParams().apply {
                    document = orderId
                    // toInt keeps only the low 32 bits of the Long, so counts above Int.MAX_VALUE
                    // wrap around.
                    this.executedLots = executedLots?.toInt()
                    this.comment = comment
                }
            )
            // An assignmentId of -1 means there is no assignment; only the special trade also
            // sends the description.
            operationType == "ASSIGNMENT_SPECIAL_TRADE" &&
                    assignmentId != -1L ->
                DocumentRequest(
                    operationType,
                    channel,
                    RequestParams().apply {
                        this.description = description
                        document = "$assignmentId"
                    }
                )
            assignmentId != -1L ->
                DocumentRequest(
                    operationType,
                    channel,
                    RequestParams().apply { document = "$assignmentId" }
                )
            else -> DocumentRequest(operationType, channel)
        }
        // Dropping the previous send means a resend cannot deliver two results to the view.
        sendSubscription?.dispose()
        sendSubscription = QuestionnaireCache.api.requestOtp(documentRequest)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For push, progress stays shown and no sent or timeout message appears; only the
                // tracking id below is handled.
                if (!isPush) {
                    viewState.hideProgress()
                    it.getSuccessMessage()?.let { to -> viewState.showPinSent(to) }
                    val minutesTillNextSms = it.minutesTillNextSms
                    // The resend timeout is shown only when the server returns a value.
                    if (minutesTillNextSms != null) {
                        viewState.showResendTimeout(minutesTillNextSms)
                    }
                }
                val trackingId = it.trackingId
                // Handled for both channels, so a push request with a tracking id also reaches
                // cancelOperation.
                if (trackingId != null) {
                    viewState.cancelOperation(trackingId)
                }
            }, {
                // A push failure falls back through onPushFallback, except server code 40162,
                // whose message is shown instead; an SMS failure hides progress and goes through
                // handleError.
                if (isPush) {
                    when (it) {
                        is ServerException -> {
                            if (it.code == 40162) {
                                viewState.showError2(it.message ?: "")
                            } else {
                                viewState.onPushFallback()
                            }
                        }
                        else -> viewState.onPushFallback()
                    }
                } else {
                    viewState.hideProgress()
                    handleError(it)
                }
            })
    }

    /**
     * Checks the entered code for operationId and, on success, moves to the signing step;
     * parameters that a given operation type does not need default to null.
     */
    fun confirmOtp(
        code: String,
        assignmentId: Long?,
        operationId: String,
        operationType: String,
        isPush: Boolean,
        description: String? = null,
        stepId: String? = null,
        orderId: String? = null,
        statusCode: Int? = null,
        executedCount: Long? = null,
        comment: String? = null
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val channel = channelOf(isPush)
        val accessRequest = when {
            // Any type from the provider list, or "GENERIC_ORDER", is checked as a generic order.
            // Example: operationType "GENERIC_ORDER", statusCode 1, orderId "A" gives type
            // "GENERIC_ORDER" with document "A".
            operationTypes.contains(operationType)
                    || operationType == "GENERIC_ORDER" -> OperationRequest(
                operationId,
                code,
                when (statusCode) {
                    1 -> "GENERIC_ORDER"
                    8 -> "GENERIC_ORDER_CANCELLATION"
                    else -> ""
                },
                channel,
                RequestParams().apply {
                    document = orderId
                    executedLots = executedCount?.toInt()
                    this.comment = comment
                }
            )
            operationType == "ASSIGNMENT_SPECIAL_TRADE" -> OperationRequest(
                operationId,
                code,
                operationType,
                channel,
                RequestParams().apply {
                    // String interpolation of a null assignmentId writes the text "null" into the
                    // document.
                    document = "$assignmentId"
                    this.description = description
                }
            )
            // Only FX and trade carry the assignment document here; repo and other types fall
            // through to the bare request.
            assignmentId != null && (operationType == "ASSIGNMENT_FX" ||
                    operationType == "ASSIGNMENT_TRADE") -> OperationRequest(
                operationId, code, operationType, channel, RequestParams().apply {
                    document = "$assignmentId"
                }
            )
            else -> OperationRequest(operationId, code, operationType, channel)
        }
        confirmSubscription?.dispose()
        confirmSubscription = QuestionnaireCache.api.checkOtp(accessRequest)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Analytics is recorded before dispatch, with the provider list passed along so
                // the tracker sees which types counted as generic.
                ProductAnalytics.events.trackCodeConfirmed(operationType, stepId, statusCode, operationTypes)
                // Generic orders are signed by step id; without it the assignment types are checked
                if ((operationTypes.contains(operationType)
                            || operationType == "GENERIC_ORDER") && stepId != null
                ) {
                    // Status 1 signs and 8 cancels; any other status is only logged and no signing
                    // call is made.
                    when (statusCode) {
                        // The step id is passed as the orderId argument, so the signed body is
                        // built from the step id.
                        1 -> confirmGenericOrder(stepId, operationId)
                        8 -> {
                            ProductAnalytics.events.trackCancelStarted(stepId, operationId)
                            cancelGenericOrder(stepId, operationId)
                        }
                        else -> ProductAnalytics.events.trackUnknownStatus(operationType, statusCode)
                    }
                } else if (operationType == "ASSIGNMENT_SPECIAL_TRADE" &&
                    assignmentId != null
                ) {
                    // Special trade is tested before plain trade; repo is signed here even though
                    // its check request carried no assignment document.
                    loadSpecialTrade(assignmentId, operationId)
                } else if (operationType == "ASSIGNMENT_TRADE"
                    && assignmentId != null
                ) {
                    loadTrade(assignmentId, operationId)
                } else if (operationType == "ASSIGNMENT_REPO" &&
                    assignmentId != null
                ) {
                    loadRepo(assignmentId, operationId)
                } else if (operationType == "ASSIGNMENT_FX" &&
                    assignmentId != null
                ) {
                    loadFx(assignmentId, operationId)
                }
            }, {
                // The exception message goes to analytics before the view is updated.
                ProductAnalytics.events.trackCodeConfirmError(
                    operationType, stepId,
                    statusCode, operationTypes, it.message
                )
                viewState.hideProgress()
                // The keyboard is reopened so the user can type the code again after any failure.
                viewState.showKeyboard()
                if (it is ServerException) {
                    handleError(it)
                } else {
                    // Errors that are not ServerException skip handleError's code mapping, so a
                    // CommonDocsException gets no session handling on this path.
                    viewState.showError(it.message ?: "")
                }
            })
    }

    /**
     * Sends the generic order body to the signing endpoint under the confirmed operationId and
     * shows success when it completes.
     */
    fun confirmGenericOrder(orderId: String, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val order = GenericOrderBody(orderId)
        // Read once before subscribing, so the callback reports the type as it was when signing
        // started, even if sendOtp changes the field meanwhile.
        val operation = operationType
        genericOrderSubscription?.dispose()
        genericOrderSubscription = QuestionnaireCache.api.signGenericOrder(order, operationId)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ProductAnalytics.events.trackGenericOrderSuccess()
                viewState.hideProgress()
                viewState.showSuccess()
                // run with a function reference calls trackPushOperation(operation), and the null
                // check skips it when no type was stored.
                if (pushFlow) operation?.run(
                    Analytics2.tracker::trackPushOperation
                )
            }, {
                ProductAnalytics.events.trackGenericOrderError(it.message)
                viewState.hideProgress()
                handleError(it)
            })
    }

    /**
     * Same flow as confirmGenericOrder, but it calls the cancellation endpoint and records cancel
     * events in ProductAnalytics.
     */
    fun cancelGenericOrder(orderId: String, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val order = GenericOrderBody(orderId)
        val operation = operationType
        cancelSubscription?.dispose()
        cancelSubscription = QuestionnaireCache.api.signGenericOrderCancellation(order, operationId)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ProductAnalytics.events.trackCancelSuccess()
                viewState.hideProgress()
                viewState.showSuccess()
                if (pushFlow) operation?.run(
                    Analytics2.tracker::trackPushOperation
                )
            }, {
                ProductAnalytics.events.trackCancelError(it.message)
                viewState.hideProgress()
                handleError(it)
            })
    }

    /**
     * Of all the sign methods, only repo notifies the view through onRepoSigned, before progress
     * is hidden and success shown.
     */
    fun loadRepo(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val repoRequest = AssignmentRepoRequest().also { it.assignmentId = assignmentId }
        val operation = operationType
        repoSubscription?.dispose()
        repoSubscription = QuestionnaireCache.api.signRepoAssignment(repoRequest, operationId)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.onRepoSigned()
                viewState.hideProgress()
                viewState.showSuccess()
                if (pushFlow) operation?.run(
                    Analytics2.tracker::trackPushOperation
                )
            }, {
                viewState.hideProgress()
                handleError(it)
            })
    }

    /**
     * Signs a trade assignment by id; on failure, progress is hidden and the error goes through
     * handleError.
     */
    fun loadTrade(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val tradeRequest = AssignmentTradeRequest().also { it.assignmentId = assignmentId }
        val operation = operationType
        tradeSubscription?.dispose()
        tradeSubscription = QuestionnaireCache.api.signTradeAssignment(tradeRequest, operationId)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showSuccess()
                if (pushFlow) operation?.run(
                    Analytics2.tracker::trackPushOperation
                )
            }, {
                viewState.hideProgress()
                handleError(it)
            })
    }

    /**
     * Uses the same request model as loadTrade but a different endpoint, and shares its
     * subscription handle.
     */
    fun loadSpecialTrade(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val autoTradeRequest = AssignmentTradeRequest().also { it.assignmentId = assignmentId }
        val operation = operationType
        tradeSubscription?.dispose()
        tradeSubscription = QuestionnaireCache.api.signSpecialTradeAssignment(autoTradeRequest, operationId)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showSuccess()
                if (pushFlow) operation?.run(
                    Analytics2.tracker::trackPushOperation
                )
            }, {
                viewState.hideProgress()
                handleError(it)
            })
    }

    /**
     * Signs an FX assignment by id with its own subscription handle; a push flow is reported to
     * analytics on success.
     */
    fun loadFx(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val fxRequest = AssignmentFxRequest().also { it.assignmentId = assignmentId }
        val operation = operationType
        fxSubscription?.dispose()
        fxSubscription = QuestionnaireCache.api.signFxAssignment(fxRequest, operationId)
            .compose(RxTransformers.getInstance().getProvider().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showSuccess()
                if (pushFlow) operation?.run(
                    Analytics2.tracker::trackPushOperation
                )
            }, {
                viewState.hideProgress()
                handleError(it)
            })
    }

    /**
     * The message is shown at the code field and the entered code is cleared so a new one can be
     * typed.
     */
    fun showWrongCodeError(message: String) {
        viewState.showCodeError(message)
        viewState.clearCode()
    }

    /**
     * Used by handleError for server code 50040.
     */
    fun showMessageError(message: String) {
        viewState.showMessage(message)
    }

    /**
     * Any value other than true, which can only be false, maps to "SMS".
     */
    fun channelOf(isPush: Boolean) = when (isPush) {
        true -> "PUSH"
        else -> "SMS"
    }

    /**
     * All requests are dropped on destroy, so no result arrives after the presenter is gone.
     */
    override fun onDestroy() {
        // tradeSubscription covers both trade and special-trade signing, so disposing it stops
        // whichever is pending.
        super.onDestroy()
        confirmSubscription?.dispose()
        sendSubscription?.dispose()
        tradeSubscription?.dispose()
        repoSubscription?.dispose()
        genericOrderSubscription?.dispose()
        cancelSubscription?.dispose()
        fxSubscription?.dispose()
    }

    /**
     * Maps the error first by exception type, then by code. Example: a ServerException with code
     * 50026 goes to showWrongCodeError, which marks the code field and clears it. context is
     * optional, and none of this class's own calls pass one, so resource texts resolve only for
     * outside callers.
     */
    fun handleError(it: Throwable, context: Context? = null) {
        when (it) {
            is ServerException -> {
                when (it.code) {
                    // These codes open a dialog rather than an inline error.
                    40020,
                    40122,
                    50052 ->
                        viewState.showErrorDialog(it.message ?: "")
                    40063, 50042,
                    50043, 401137 ->
                        viewState.showError2(it.message ?: "")
                    // Same view call as the group above, listed on its own.
                    40162 -> viewState.showError2(it.message ?: "")
                    50026 -> showWrongCodeError(it.message ?: "")
                    50040 -> showMessageError(it.message ?: "")
                    else -> viewState.showError(it.message ?: "")
                }
            }
            is CommonDocsException -> {
                if (it.code == 400306) {
                    // Code 400306 first sets the session state to 1 and then shows the login-again
                    // text with the flag true; without a context that text is empty.
                    SessionStore.instance.setSessionState(1)
                    viewState.showMessage(
                        context?.getString(R.string.error_abandoned_token_login_again) ?: "",
                        true
                    )
                } else {
                    // The exception's own message is preferred, and the resource text is used only
                    // when that is null and a context was given.
                    viewState.showError2(
                        it.message ?: run {
                            context?.getString(R.string.error_abandoned_token)
                        } ?: ""
                    )
                }
            }
            else -> viewState.showError(it.message ?: "")
        }
    }
}
