/*
 * Drives a one-time-code confirmation screen: it asks the backend to send a code by SMS or push,
 * checks the code the user enters, then runs a follow-up call chosen by operation type that signs,
 * cancels or confirms an assignment or document. Every call goes through QuestionnaireCache,
 * subscribes on the io scheduler and delivers to the Moxy view state on the main thread, showing
 * progress first. confirmDocument is the hub: its success handler picks the follow-up method, and
 * most failures go through handleError, which maps server codes to different view messages. Each
 * request kind owns one Disposable, disposed before a new request of that kind and again on
 * destroy.
 */
package ru.ralvoza.finance.feature.otp.confirm_document

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.CommonDocsException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.AssignmentRepoRequest
import ru.ralvoza.finance.network.model.AssignmentSign
import ru.ralvoza.finance.network.model.SmsDocumentData
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AssignmentRequest
import unnamed.DocumentRequest
import io.reactivex.disposables.Disposable
import unnamed.FilterController
import unnamed.OperationRequest
import unnamed.OtpConfirmDocumentView
import unnamed.RequestParams
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.SessionStore

/**
 * Moxy presenter whose viewState commands go through OtpConfirmDocumentViewState, which the
 * provider class in this package creates.
 */
@InjectViewState
class OtpConfirmDocumentPresenter : MvpPresenter<OtpConfirmDocumentView>() {

    /**
     * Shared singleton; sendOperation stores the returned tracking id here as the operation id.
     */
    private val controller = FilterController.getInstance()
    private val secureStorage = controller.secureStorage
    /**
     * One subscription slot per request kind. Each method disposes its own slot before subscribing
     * again, so a repeated call cancels only the earlier request of the same kind and leaves the
     * others running.
     */
    private var operationDisposable: Disposable? = null
    private var documentDisposable: Disposable? = null
    private var repoDisposable: Disposable? = null
    private var assignmentRepoDisposable: Disposable? = null
    private var signDisposable: Disposable? = null
    private var assignmentDisposable: Disposable? = null
    private var commonDocumentDisposable: Disposable? = null
    private var verifyDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null

    /**
     * Channel tag sent with every request: true gives "PUSH", false gives "SMS".
     */
    fun channelName(isPush: Boolean): String = if (isPush) "PUSH" else "SMS"

    /**
     * Sends the code to QuestionnaireCache.verifyOtp. Success shows the success state; failure
     * goes to handleError with no context, so any resource-based CommonDocsException text resolves
     * to an empty string.
     */
    fun verifyCode(code: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        // Cancels a verification still in flight so only the newest result reaches the view.
        verifyDisposable?.dispose()
        verifyDisposable = QuestionnaireCache.instance
            .verifyOtp(code)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both callbacks run on the main thread because of observeOn, which viewState
                    // calls need.
                    viewState.hideProgress()
                    viewState.showSuccess()
                },
                {
                    viewState.hideProgress()
                    handleError(it)
                }
            )
    }

    /**
     * Follow-up for ASSIGNMENT_REPO once the code is accepted: wraps the id in an
     * AssignmentRepoRequest and signs it under the confirmed operation id.
     */
    fun loadAssignmentRepo(
        assignmentId: Long,
        operationId: String
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val request = AssignmentRepoRequest().apply {
            this.assignmentId = assignmentId
        }
        repoDisposable?.dispose()
        repoDisposable = QuestionnaireCache.instance
            .signRepoAssignment(request, operationId)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.showSuccess()
                },
                {
                    viewState.hideProgress()
                    handleError(it)
                }
            )
    }

    /**
     * Requests a code for operationType. assignmentId -1 means no assignment: with document data
     * as well, the document's fields go into params; with only an id, params carry just that id;
     * otherwise no params are sent. Example: assignmentId 42 and no document data sends params
     * with id "42".
     */
    fun sendOperation(
        operationType: String,
        isPush: Boolean,
        assignmentId: Long = -1L,
        smsDocumentData: SmsDocumentData? = null
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val channel = channelName(isPush)
        val request = if (assignmentId != -1L && smsDocumentData != null) {
            DocumentRequest(
                operationType,
                channel,
                RequestParams().apply {
                    // The document id is sent as text, and the document's issuerShortName goes
                    // into the request's issueShortName field.
                    id = smsDocumentData.id.toString()
                    cpId = smsDocumentData.cpId
                    secondCpId = smsDocumentData.secondCpId
                    intAccountNum = smsDocumentData.intAccountNum
                    issueShortName = smsDocumentData.issuerShortName
                    assetType = smsDocumentData.assetType
                    quantity = smsDocumentData.quantity
                }
            )
        } else if (assignmentId != -1L) {
            DocumentRequest(
                operationType,
                channel,
                RequestParams().apply {
                    id = assignmentId.toString()
                }
            )
        } else {
            DocumentRequest(operationType, channel)
        }
        // A new code request drops the response of an earlier one still pending.
        operationDisposable?.dispose()
        operationDisposable = QuestionnaireCache
            .instance
            .requestOtp(request)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // For push, progress is left on screen after success because confirmation
                    // happens elsewhere. Only SMS hides it and shows the sent-code message. A push
                    // message is shown for either channel. The code's operation is kept for the
                    // confirmation (the screen reads it from the controller).
                    it.trackingId?.let { operationId -> controller.setOperationId(operationId) }
                    if (!isPush) {
                        viewState.hideProgress()
                        it.getSuccessMessage()?.let { message ->
                            viewState.showPinSent(message)
                        }
                    }
                    it.getOperationMessage()?.let { message ->
                        viewState.showOtpSent(message)
                    }
                },
                {
                    // Push failures are handed to the view's onPushFallback, except
                    // ServerException code 40162, whose message is shown instead. Progress is not
                    // hidden on this path.
                    if (isPush) {
                        if (it is ServerException) {
                            when (it.code) {
                                40162 -> {
                                    viewState.showError2(it.message ?: "")
                                }
                                else -> {
                                    viewState.onPushFallback()
                                }
                            }
                        } else {
                            viewState.onPushFallback()
                        }
                    } else {
                        // SMS failures hide progress and take the general error mapping.
                        viewState.hideProgress()
                        handleError(it)
                    }
                }
            )
    }

    // Показ сообщения и закрытие диалога
    fun showAssignmentMessage(text: String) {
        // Also reached from handleError for server code 50026.
        viewState.showCodeError(text)
        viewState.hideProgress()
    }

    // Показ сообщения о статусе
    fun showStatusMessage(text: String) {
        // Also reached from handleError for server code 50040.
        viewState.showMessage(text)
    }

    // Отправка общего документа
    fun confirmCommonDocument(
        assignmentId: Long,
        widgetDocumentType: String,
        idWidget: String?,
        idWidgetInstance: String?,
        idWidgetMessage: String?,
        operationId: String,
        context: Context?
    ) {
        // context is used only to resolve string resources inside handleError for
        // CommonDocsException; when it is null, those resource texts become empty.
        viewState.showProgress()
        viewState.dismissSnackbar()
        commonDocumentDisposable?.dispose()
        commonDocumentDisposable = QuestionnaireCache.instance
            .confirmCommonDocument(assignmentId,
                widgetDocumentType,
                idWidget,
                idWidgetInstance,
                idWidgetMessage,
                operationId)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.showSuccess()
                },
                {
                    viewState.hideProgress()
                    handleError(it, context)
                }
            )
    }

    // Подтверждение операции CLIENT_SERVICE
    fun confirmAssignmentRepo(
        assignmentId: Long,
        signature: String,
        operationId: String
    ) {
        // For CLIENT_SERVICE, confirmDocument passes its assignmentText in as signature.
        viewState.showProgress()
        viewState.dismissSnackbar()
        // Same request shape as signAssignment, but sent through confirmAssignmentRepo.
        val request = AssignmentSign(assignmentId, signature)
        assignmentRepoDisposable?.dispose()
        assignmentRepoDisposable = QuestionnaireCache.instance
            .confirmAssignmentRepo(request, operationId)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.showSuccess()
                },
                {
                    viewState.hideProgress()
                    handleError(it)
                }
            )
    }

    // Отмена поручения
    fun confirmAssignment(assignmentId: Long, operationId: String) {
        // Follow-up for ASSIGNMENT_TRADE_CANCELLATION once the code is accepted; only the id is
        // sent, wrapped in an AssignmentRequest.
        viewState.showProgress()
        viewState.dismissSnackbar()
        val request = AssignmentRequest(assignmentId)
        assignmentDisposable?.dispose()
        assignmentDisposable = QuestionnaireCache.instance
            .confirmAssignment(request, operationId)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    viewState.showSuccess()
                },
                {
                    viewState.hideProgress()
                    handleError(it)
                }
            )
    }

    /**
     * Maps a failure to exactly one view command. ServerException codes choose the error dialog,
     * showError2, the assignment message or the status message, and any other code falls to
     * showError. CommonDocsException 400306 changes the session state and shows a resource string;
     * other CommonDocsException codes go to showError2. Any other throwable shows its message. A
     * null message becomes an empty string, so for example ServerException 50052 with no message
     * opens an empty error dialog.
     */
    private fun handleError(tr: Throwable, context: Context? = null) {
        if (tr is ServerException) {
            when (tr.code) {
                40020,
                40122,
                50052                                   -> {
                    viewState.showErrorDialog(tr.message ?: "")
                }
                40063,
                50042,
                50043,
                401137                                  -> {
                    viewState.showError2(tr.message ?: "")
                }
                40162                                   -> {
                    viewState.showError2(tr.message ?: "")
                }
                50026                                   -> {
                    // Goes through the presenter method, which also hides progress.
                    showAssignmentMessage(tr.message ?: "")
                }
                50040                                   -> {
                    showStatusMessage(tr.message ?: "")
                }
                else                                    -> {
                    viewState.showError(tr.message ?: "")
                }
            }
        } else if (tr is CommonDocsException) {
            // The session state is changed before the message is shown. The second argument of
            // showMessage is true only on this path.
            if (tr.code == 400306) {
                SessionStore.instance.setSessionState(1)
                viewState.showMessage(
                    context?.getString(R.string.error_incorrect_reading_post_business) ?: "",
                    true
                )
            } else {
                // The exception text wins. The resource string is used only when the message is
                // null and a context was given; otherwise the text is empty.
                viewState.showError2(
                    tr.message ?: context?.getString(R.string.error_document_confirmed) ?: ""
                )
            }
        } else {
            // Covers network and other non-mapped failures.
            viewState.showError(tr.message ?: "")
        }
    }

    // Подтверждение операции кодом; при успехе выполняется действие по типу операции
    fun confirmDocument(
        code: String,
        assignmentId: Long?,
        assignmentText: String?,
        operationId: String,
        operationType: String,
        isPush: Boolean,
        context: Context? = null,
        widgetDocumentType: String? = null,
        widgetId: String? = null,
        widgetInstanceId: String? = null,
        widgetMessageId: String? = null,
        smsDocumentData: SmsDocumentData? = null
    ) {
        // Checks the entered code with checkOtp. On success it chains the follow-up for
        // operationType, which shows progress again and ends in showSuccess or handleError. This
        // method hides progress itself only on failure.
        viewState.showProgress()
        viewState.dismissSnackbar()
        val channel = channelName(isPush)
        // The two assignment types and CLIENT_SERVICE send the assignment id as params.
        // COMMON_DOCUMENT sends the document id and cpId, and uses widgetDocumentType as the type
        // when one is given. Every other type, including ASSIGNMENT_REPO, is sent without params.
        // Example: ASSIGNMENT_IIA with id 7 sends params id "7".
        val request = if (assignmentId != null &&
            (operationType == "ASSIGNMENT_TRADE_CANCELLATION" ||
                    operationType == "ASSIGNMENT_IIA" ||
                    operationType == "CLIENT_SERVICE")
        ) {
            val paramsObj = RequestParams()
            paramsObj.id = assignmentId.toString()
            OperationRequest(operationId, code, operationType, channel, paramsObj)
        } else if (operationType == "COMMON_DOCUMENT") {
            val paramsObj = RequestParams()
            paramsObj.id = smsDocumentData?.id.toString()
            paramsObj.cpId = smsDocumentData?.cpId
            OperationRequest(operationId, code, widgetDocumentType ?: operationType, channel, paramsObj)
        } else {
            OperationRequest(operationId, code, operationType, channel)
        }
        // Re-entering a code cancels a check still in flight for the previous one.
        documentDisposable?.dispose()
        documentDisposable = QuestionnaireCache.instance
            .checkOtp(request)
            .compose(RxTransformers.get().singleIo().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With an id present, the follow-up is chosen by operation type. IIA,
                // CLIENT_SERVICE and COMMON_DOCUMENT also need the id not to be -1 and their text
                // or document type to be non-null; otherwise no follow-up runs.
                if (assignmentId != null) {
                    if (operationType == "ASSIGNMENT_REPO") {
                        loadAssignmentRepo(assignmentId, operationId)
                    } else if (operationType == "ASSIGNMENT_IIA") {
                        if (assignmentId != -1L && assignmentText != null) {
                            signAssignment(assignmentId, assignmentText, operationId)
                        }
                    } else if (operationType == "ASSIGNMENT_TRADE_CANCELLATION") {
                        confirmAssignment(assignmentId, operationId)
                    } else if (operationType == "CLIENT_SERVICE") {
                        if (assignmentId != -1L && assignmentText != null) {
                            confirmAssignmentRepo(assignmentId, assignmentText, operationId)
                        }
                    } else if (operationType == "COMMON_DOCUMENT") {
                        if (assignmentId != -1L && widgetDocumentType != null) {
                            confirmCommonDocument(
                                assignmentId,
                                widgetDocumentType,
                                widgetId,
                                widgetInstanceId,
                                widgetMessageId,
                                operationId,
                                context
                            )
                        }
                    }
                } else {
                    // Without an assignment id, only ACCEPTANCE_PUSH_OTP_RULES has a follow-up,
                    // verifyCode.
                    if (operationType == "ACCEPTANCE_PUSH_OTP_RULES") {
                        verifyCode(operationId)
                    }
                }
            }, {
                // The retry control is updated before the error is shown. Only ServerException
                // reaches the code mapping; any other throwable, a CommonDocsException included,
                // shows its raw message through showError.
                viewState.hideProgress()
                viewState.updateRetryVisibility()
                if (it is ServerException) {
                    handleError(it)
                } else {
                    viewState.showError(it.message ?: "")
                }
            })
    }


    /**
     * Every in-flight request is cancelled on destroy, so no result arrives after the presenter is gone.
     * Disposing a null or already-disposed subscription does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        operationDisposable?.dispose()
        documentDisposable?.dispose()
        repoDisposable?.dispose()
        assignmentRepoDisposable?.dispose()
        signDisposable?.dispose()
        assignmentDisposable?.dispose()
        commonDocumentDisposable?.dispose()
        verifyDisposable?.dispose()
        pendingDisposable?.dispose()
    }

    /**
     * Follow-up for ASSIGNMENT_IIA once the code is accepted. The signature is the assignmentText
     * from confirmDocument, sent with the id as an AssignmentSign.
     */
    fun signAssignment(assignmentId: Long, signature: String, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val request = AssignmentSign(assignmentId, signature)
        signDisposable?.dispose()
        signDisposable = QuestionnaireCache.instance
            .signAssignment(request, operationId)
            .compose(
                RxTransformers.get()
                    .singleIo()
                    .transformer()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showSuccess()
            }, {
                viewState.hideProgress()
                handleError(it)
            })
    }
}
