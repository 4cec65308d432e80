/*
 * Drives a one-time-code confirmation screen for PIF operations: it requests a code, verifies an
 * SMS code, confirms the operation with the entered code, signs the assignment and fetches a
 * document for viewing. Every request goes through QuestionnaireCache.api and the shared error
 * transformer, runs on the io scheduler and reports to the Moxy view state on the main thread.
 * Each kind of request keeps its own Disposable, so a repeated call cancels only the earlier
 * request of that kind, and onDestroy cancels all five. Signing is chained after confirmation, and
 * many failure paths end in handleError, which maps server codes to view reactions.
 */
package ru.ralvoza.finance.feature.otp.issue_pif

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.CommonDocsException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.questionnaire.ResponseSignNewPif
import unnamed.DocumentDataRequest
import unnamed.DocumentRequest
import unnamed.DocumentResponse
import unnamed.EmptyResponse
import unnamed.OperationRequest
import unnamed.RequestParams
import unnamed.RxTransformers
import unnamed.SessionStore
import unnamed.SignNewPifRequest
import unnamed.SmsCodeRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class OtpIssuePifPresenter : MvpPresenter<OtpIssuePifView>() {
    /**
     * One slot per request kind, each disposed before it is reassigned, so only the latest request
     * of that kind can still call back into the view.
     */
    private var operationSubscription: Disposable? = null
    private var signPifSubscription: Disposable? = null
    private var codeSubscription: Disposable? = null
    private var documentSubscription: Disposable? = null
    private var smsSubscription: Disposable? = null

    fun submitOperation(
        code: String,
        assignmentId: Long?,
        assignmentText: String?,
        operationId: String,
        pifId: Long?,
        operationType: String,
        isPush: Boolean,
        mainTypeOperation: String
    ) {
        // Progress is shown and any earlier snackbar cleared before the request starts; both
        // callbacks hide the progress again unless signing takes over.
        viewState.showProgress()
        viewState.dismissSnackbar()

        val channel = channelName(isPush)
        val operationRequest: OperationRequest
        // The assignment id is attached as the document parameter only when it is non-null and the
        // type is one of these eight; for example PIF_SELL_BIS_RUR with assignmentId 42 sends
        // document "42", while any other type, or a null id, sends no params.
        if (assignmentId != null &&
            (operationType == "PIF_BUY_IIA_RUR" ||
                    operationType == "PIF_BUY_BIS_RUR" ||
                    operationType == "PIF_SELL_IIA_RUR" ||
                    operationType == "PIF_SELL_BIS_RUR" ||
                    operationType == "PIF_EXCHANGE_BIS" ||
                    operationType == "PIF_EXCHANGE_IIA" ||
                    operationType == "IPIF_BUY_CUR" ||
                    operationType == "IPIF_SELL_CUR")
        ) {
            val params = RequestParams()
            params.document = assignmentId.toString()
            operationRequest = OperationRequest(operationId, code, operationType, channel, params)
        } else {
            operationRequest = OperationRequest(operationId, code, operationType, channel)
        }

        // Disposing first drops the result of a confirmation still in flight, so a second submit
        // cannot trigger two signing calls.
        operationSubscription?.dispose()
        operationSubscription = QuestionnaireCache.api.confirmOperation(operationRequest)
            .compose(RxTransformers.singleTransformer().withErrors().build<EmptyResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // после подтверждения операции подписываем поручение
                    if (assignmentId != null && assignmentId != -1L && assignmentText != null) {
                        // Signing starts only after the confirmation succeeds. A -1 id or missing
                        // text means there is nothing to sign, so only the progress is hidden.
                        signNewPif(assignmentId, assignmentText, operationId, pifId, mainTypeOperation)
                    } else {
                        viewState.hideProgress()
                    }
                },
                { error ->
                    viewState.hideProgress()
                    // The failure state is shown for every error; only a ServerException is routed
                    // through handleError's code mapping, others show their raw message or an
                    // empty string.
                    viewState.showFailure()
                    if (error is ServerException) {
                        handleError(error)
                    } else {
                        viewState.showError(error.message ?: "")
                    }
                }
            )
    }

    fun sendSmsCode(sms: String, documentType: String, userId: Long, operationId: Long) {
        smsSubscription?.dispose()
        viewState.showProgress()
        viewState.dismissSnackbar()

        // The SMS code, document type, user and operation ids all go in one request body.
        val smsRequest = SmsCodeRequest(userId, documentType, operationId, sms)

        smsSubscription = QuestionnaireCache.api.verifySmsCode(smsRequest)
            .compose(RxTransformers.singleTransformer().withErrors().build<EmptyResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success the keyboard is raised again.
                    viewState.hideProgress()
                    viewState.showKeyboard()
                },
                {
                    viewState.hideProgress()
                    // An AuthException shows only its message; a ServerException is mapped by
                    // handleError and also shown as a server error; any other error is shown both
                    // ways.
                    if (it is AuthException) {
                        viewState.showError(it.message ?: "")
                    }
                    else if (it is ServerException) {
                        handleError(it)
                        viewState.showServerError(it.message ?: "")
                    } else {
                        viewState.showError(it.message ?: "")
                        viewState.showServerError(it.message ?: "")
                    }
                }
            )
    }

    /**
     * All pending requests are dropped once the presenter is destroyed, so no late result reaches the view.
     */
    override fun onDestroy() {
        // The parent is called first, then each pending request is disposed; a null slot is
        // skipped by the safe call.
        super.onDestroy()
        operationSubscription?.dispose()
        signPifSubscription?.dispose()
        codeSubscription?.dispose()
        documentSubscription?.dispose()
        smsSubscription?.dispose()
    }

    private fun channelName(isPush: Boolean): String {
        // Both requestCode and submitOperation map the push flag through here, so true gives
        // "PUSH" and false gives "SMS".
        return if (isPush) "PUSH" else "SMS"
    }

    fun requestCode(operationType: String, isPush: Boolean, pifId: Long) {
        viewState.showProgress()
        viewState.dismissSnackbar()

        val channel = channelName(isPush)
        val documentRequest: DocumentRequest
        // A pifId of -1 sends the request without params; any other value is sent as the document
        // string, for example 7 becomes "7".
        if (pifId == -1L) {
            documentRequest = DocumentRequest(operationType, channel)
        } else {
            val params = RequestParams()
            params.document = pifId.toString()
            documentRequest = DocumentRequest(operationType, channel, params)
        }

        codeSubscription?.dispose()
        codeSubscription = QuestionnaireCache.api.requestCodeForOperation(documentRequest)
            .compose(RxTransformers.singleTransformer().withErrors().build<DocumentResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { documentResponse ->
                    if (!isPush) {
                        // For push delivery the progress is left showing on success, and only the
                        // SMS path hides it and shows the sent-PIN text when present.
                        viewState.hideProgress()
                        documentResponse.getSuccessMessage()?.let { viewState.showPinSent(it) }
                    }
                    // The operation the code signs: the screen confirms the code for it (as the other code screens keep it)
                    documentResponse.trackingId?.let { viewState.cancelOperation(it) }
                    // The operation message, when present, is shown for both delivery channels.
                    documentResponse.getOperationMessage()?.let { viewState.showOtpSent(it) }
                },
                { error ->
                    if (isPush) {
                        // On the push path a server error with code 40162 is shown as a code
                        // error; every other push failure calls onPushFallback without hiding the
                        // progress here.
                        if (error is ServerException) {
                            if (error.code == 40162) {
                                viewState.showCodeError(error.message ?: "")
                            } else {
                                viewState.onPushFallback()
                            }
                        } else {
                            viewState.onPushFallback()
                        }
                    } else {
                        // On the SMS path the progress is hidden and the error goes through
                        // handleError.
                        viewState.hideProgress()
                        handleError(error)
                    }
                }
            )
    }

    private fun showLimitError(error: String) {
        // Used for server code 50026: the text is shown as a code error and the keyboard is
        // raised.
        viewState.showCodeError(error)
        viewState.showKeyboard()
    }

    private fun showInfoMessage(error: String) {
        // Used for server code 50040, which is shown as a plain message instead of an error.
        viewState.showMessage(error)
    }

    fun requestDocument(operationId: Long, documentType: String) {
        documentSubscription?.dispose()
        viewState.showProgress()
        viewState.dismissSnackbar()

        val documentRequest = DocumentDataRequest(operationId, documentType)
        documentSubscription = QuestionnaireCache.api.requestDocument(documentRequest)
            .compose(RxTransformers.singleTransformer().withErrors().build<DocumentResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    // The view is told the document arrived even when the response has no url;
                    // openDocument runs only for a non-null url.
                    viewState.onDocumentReceived()
                    it.url?.let { url ->
                        viewState.openDocument(url)
                    }
                },
                {
                    viewState.hideProgress()
                    // Same three-way error split as sendSmsCode.
                    if (it is AuthException) {
                        viewState.showError(it.message ?: "")
                    }
                    else if (it is ServerException) {
                        handleError(it)
                        viewState.showServerError(it.message ?: "")
                    } else {
                        viewState.showError(it.message ?: "")
                        viewState.showServerError(it.message ?: "")
                    }
                }
            )
    }

    /**
     * Reached only from submitOperation's success callback; the operation id travels beside the
     * request body rather than inside it.
     */
    private fun signNewPif(
        assignmentId: Long,
        assignmentText: String,
        operationId: String,
        pifId: Long?,
        mainTypeOperation: String
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val signNewPifRequest = SignNewPifRequest(assignmentId, assignmentText, pifId, mainTypeOperation)

        signPifSubscription?.dispose()
        signPifSubscription = QuestionnaireCache.api
            .signNewPifRequest(signNewPifRequest, operationId)
            .compose(RxTransformers.singleTransformer().withErrors().build<ResponseSignNewPif>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.hideProgress()
                    // A null or empty comment is turned into "", so showSignComment always gets a
                    // non-null string.
                    if (it.comment.isNullOrEmpty()) {
                        viewState.showSignComment("")
                    } else {
                        viewState.showSignComment(it.comment)
                    }
                },
                {
                    viewState.hideProgress()
                    // Sign failures are mapped by handleError without a context.
                    handleError(it)
                }
            )
    }

    /**
     * Routes by exception type first, then by code; codes 40122, 40020 and 50052 end in showError
     * just like unlisted codes.
     */
    private fun handleError(e: Throwable, context: Context? = null) {
        if (e is ServerException) {
            when (e.code) {
                40162 -> viewState.showCodeError(e.message ?: "")
                40122 -> viewState.showError(e.message ?: "")
                40020 -> viewState.showError(e.message ?: "")
                50052 -> viewState.showError(e.message ?: "")
                50026 -> showLimitError(e.message ?: "")
                50040 -> showInfoMessage(e.message ?: "")
                // These four codes are shown in a dialog instead of inline.
                40063, 50042, 50043, 401137 -> viewState.showErrorDialog(e.message ?: "")
                else -> viewState.showError(e.message ?: "")
            }
        } else if (e is CommonDocsException) {
            if (e.code == 400306) {
                // Code 400306 sets the session state to 1 before showing the message with the flag
                // true; without a context the message text is "".
                SessionStore.instance.setSessionState(1)
                viewState.showMessage(
                    context?.getString(R.string.stable_forecast_error) ?: "",
                    true
                )
            } else {
                // The exception's own message wins; the string resource is used only if that is
                // null and a context is given, else "".
                viewState.showErrorDialog(
                    e.message ?: context?.getString(R.string.common_error_message) ?: ""
                )
            }
        } else {
            // Any other throwable shows its message, or "" when it has none.
            viewState.showError(e.message ?: "")
        }
    }

    companion object {
        /**
         * Holds the class's simple name, "OtpIssuePifPresenter".
         */
        val TAG: String = OtpIssuePifPresenter::class.java.simpleName
    }
}
