/*
 * Drives an OTP screen that confirms a money document through a Moxy view. sendDocument asks the
 * server to deliver a code by push or SMS. confirmDocument submits the entered code, and for the
 * three assignment types it runs one follow-up request before reporting success through
 * showSigned. Every request is subscribed on the io scheduler and delivers its result on the main
 * thread. Failures mostly pass through showError, which maps a numeric error code to one view
 * method.
 */
package ru.ralvoza.finance.feature.otp.confirm_money_document

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.CommonDocsException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.InputAssignmentSignRequest
import unnamed.Analytics2
import unnamed.AssignmentByIdRequest
import unnamed.AssignmentRequest
import unnamed.DocumentRequest
import unnamed.FilterController
import unnamed.OperationRequest
import unnamed.OtpConfirmMoneyView
import unnamed.RequestParams
import unnamed.RxTransformers
import unnamed.SessionStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class OtpConfirmMoneyPresenter : MvpPresenter<OtpConfirmMoneyView>() {

    /**
     * Each request kind keeps its own handle. Starting a new request of that kind disposes the
     * previous one first, so a repeated tap cancels the earlier call instead of running two.
     */
    private var documentDisposable: Disposable? = null
    private var operationDisposable: Disposable? = null
    private var signDisposable: Disposable? = null
    private var assignmentDisposable: Disposable? = null
    private var transferDisposable: Disposable? = null

    /**
     * assignmentId uses -1L to mean "no assignment". For example, 42 is sent as
     * RequestParams.document = "42", while -1 leaves the params out.
     */
    fun sendDocument(documentType: String, isPush: Boolean, assignmentId: Long) {
        viewState.showProgress()
        viewState.dismissSnackbar()

        val method = getConfirmationMethod(isPush)
        val request = if (assignmentId != -1L) {
            DocumentRequest(documentType, method, RequestParams().apply { document = assignmentId.toString() })
        } else {
            DocumentRequest(documentType, method)
        }

        // Cancels any send still running, so an older response cannot reach the view after a newer
        // one.
        documentDisposable?.dispose()
        documentDisposable = QuestionnaireCache.instance
            .sendDocument(request)
            .compose(RxTransformers.provider().transformer().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // The code's operation is kept for the confirmation (the screen reads it from the controller).
                response.trackingId?.let { FilterController.getInstance().setOperationId(it) }
                // In push mode the progress stays visible on success and no pin-sent message is
                // shown. Only the operation message below is shown in both modes.
                if (!isPush) {
                    viewState.hideProgress()
                    response.getSuccessMessage()?.let { viewState.showPinSentMessage(it) }
                }
                response.getOperationMessage()?.let { viewState.showOtpSent(it) }
            }, { error ->
                if (isPush) {
                    if (error is ServerException && error.code == 40162)
                        viewState.showCodeError(error.message ?: "")
                    else
                        viewState.onPushFallback()
                } else {
                    viewState.hideProgress()
                    showError(error)
                }
            })
    }

    /**
     * Unlike sendDocument, here a null assignmentId means "no assignment". The operationId and
     * code are sent together with the confirmation method derived from isPush.
     */
    fun confirmDocument(code: String, assignmentId: Long?, operationId: String, documentType: String, isPush: Boolean, sourceScreen: String) {

        viewState.showProgress()
        viewState.dismissSnackbar()

        val method = getConfirmationMethod(isPush)
        val request = if (assignmentId != null) {
            OperationRequest(operationId, code, documentType, method,
                    RequestParams().apply { document = assignmentId.toString() })
        } else {
            OperationRequest(operationId, code, documentType, method)
        }

        operationDisposable?.dispose()
        operationDisposable = QuestionnaireCache.instance
            .confirmOperation(request)
            .compose(RxTransformers.provider().transformer().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The analytics event is logged before the follow-up branch, so it records a
                // successful code even if the later assignment request fails.
                Analytics2.instance.logDocumentEvent(documentType, true, sourceScreen)

                // Only the three assignment types, each with an id, start a second request. Any
                // other type or a null id hides progress and shows completion right away.
                when {
                    documentType == "ASSIGNMENT_INPUT" && assignmentId != null -> signAssignment(assignmentId, operationId)
                    documentType == "ASSIGNMENT_TRANSFER" && assignmentId != null -> requestTransferAssignment(assignmentId, operationId)
                    documentType == "ASSIGNMENT_OUTPUT" && assignmentId != null -> requestOutputAssignment(assignmentId, operationId)
                    else -> {
                        viewState.hideProgress()
                        viewState.showSigned()
                    }
                }

            }, { error ->
                Analytics2.instance.logDocumentEvent(documentType, false, sourceScreen)
                viewState.hideProgress()
                // Retry visibility is updated on every failure, before the error text is chosen.
                viewState.updateRetryVisibility()
                if (error is ServerException) {
                    showError(error)
                } else {
                    // Errors that are not ServerException skip showError entirely. A
                    // CommonDocsException here gets only its raw message, without the code mapping
                    // in showError.
                    viewState.showError(error.message ?: "")
                }
            })
    }

    /**
     * content is used only for CommonDocsException, to read string resources. When it is null,
     * those messages fall back to an empty string, or to t.message where one exists.
     */
    fun showError(t: Throwable, content: Context? = null) {

        when (t) {
            is ServerException -> {
                when (t.code) {
                    // Codes are compared exactly. For example, 50026 goes to showInlineError,
                    // which shows the code error and opens the keyboard, while 40162 shows the
                    // same code error without the keyboard. Any code not listed falls to
                    // showError.
                    40063,
                    50042,
                    50043,
                    401137 -> viewState.showMessage(t.message ?: "")

                    50040 -> showDialogError(t.message ?: "")

                    40162 -> viewState.showCodeError(t.message ?: "")

                    40020,
                    40122,
                    50052 -> viewState.showErrorDialog(t.message ?: "")

                    50026 -> showInlineError(t.message ?: "")
                    else -> viewState.showError(t.message ?: "")
                }
            }
            is CommonDocsException -> {
                when (t.code) {
                    // Code 400306 sets the session state to 1 before showing the login_error text.
                    // The second argument true is passed only on this path.
                    400306 -> {
                        SessionStore.instance.setSessionState(1)
                        viewState.showMessage(content?.getString(R.string.login_error) ?: "", true)
                    }
                    else -> viewState.showMessage(t.message
                            ?: content?.getString(R.string.unrecognized_otp) ?: "")
                }
            }
            else -> viewState.showError(t.message ?: "")
        }
    }

    /**
     * Disposes all five request handles when the presenter is destroyed, so none outlives it.
     */
    override fun onDestroy() {
        super.onDestroy()
        documentDisposable?.dispose()
        operationDisposable?.dispose()
        signDisposable?.dispose()
        assignmentDisposable?.dispose()
        transferDisposable?.dispose()
    }

    // ---------- Flows ----------

    // Sign input assignment; on success close screen
    private fun signAssignment(assignmentId: Long, operationId: String) {
        // The progress shown by confirmDocument is still up. These calls keep the view in the same
        // state for the second request.
        viewState.showProgress()
        viewState.dismissSnackbar()
        val request = InputAssignmentSignRequest(assignmentId)
        // Uses signDisposable, so this request is cancelled only by another sign request or by
        // onDestroy.
        signDisposable?.dispose()
        signDisposable = QuestionnaireCache.instance
                .signAssignmentRequest(request, operationId)
                .compose(RxTransformers.provider().transformer().singleTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.showSigned()
                }, { error ->
                    viewState.hideProgress()
                    showError(error)
                })
    }

    // Request output assignment; on success close screen
    private fun requestOutputAssignment(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        // This request is tracked by transferDisposable, which is separate from the handle used by
        // requestTransferAssignment.
        val request = AssignmentByIdRequest(assignmentId)
        transferDisposable?.dispose()
        transferDisposable = QuestionnaireCache.instance
                .loadAssignmentById(request, operationId)
                .compose(RxTransformers.provider().transformer().singleTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.showSigned()
                }, { error ->
                    viewState.hideProgress()
                    showError(error)
                })
    }

    // TRANSFER: request transfer assignment; on success close screen
    private fun requestTransferAssignment(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        // This request is tracked by assignmentDisposable. Like the other follow-ups, its success
        // calls showSigned and its failure goes through showError.
        val request = AssignmentRequest(assignmentId)
        assignmentDisposable?.dispose()
        assignmentDisposable = QuestionnaireCache.instance
            .loadAssignment(request, operationId)
            .compose(RxTransformers.provider().transformer().singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.showSigned()
            }, { error ->
                viewState.hideProgress()
                showError(error)
            })
    }

    // ---------- Helpers ----------

    private fun getConfirmationMethod(isPush: Boolean): String = if (isPush) "PUSH" else "SMS"

    /**
     * Also opens the keyboard, so the user can re-enter the code straight away.
     */
    private fun showInlineError(message: String) {
        viewState.showCodeError(message)
        viewState.showKeyboard()
    }

    /**
     * Used by showError for code 50040. It forwards the message to the view's error dialog
     * unchanged.
     */
    private fun showDialogError(message: String) {
        viewState.showErrorDialog(message)
    }
}
