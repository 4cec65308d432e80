/*
 * Drives a screen where the user confirms an operation with a one-time code sent by push or SMS.
 * sendOperationRequest asks the server to send the code. sendConfirmedOperation posts the code the
 * user entered, then either requests an assignment report or signs a questionnaire, depending on
 * the operation type. A successful report also refreshes two unsigned-assignment counters in
 * SessionStore. Each request is held in its own Disposable field, which is disposed before it is
 * replaced and again in onDestroy. Failures go through handleError, which maps server error codes
 * to view commands.
 */
package ru.ralvoza.finance.feature.otp.reports

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.CommonDocsException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.exceptions.ValidateException
import ru.ralvoza.finance.network.model.AssignmentReportsRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireSignRequest
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.AccountAnalytics
import unnamed.AssignmentFilterRequest
import unnamed.AssignmentsResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.DocumentRequest
import unnamed.DocumentResponse
import unnamed.EmptyResponse
import unnamed.OperationRequest
import unnamed.OtpReportsView
import unnamed.PortfolioHolder
import unnamed.RequestParams
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.SessionStore

/**
 * Moxy routes every viewState call through the view state that the provider class in the same
 * package creates.
 */
@InjectViewState
class OtpReportsPresenter : MvpPresenter<OtpReportsView>() {

    /**
     * Subscription for the code-delivery request; each sendOperationRequest call replaces it.
     */
    private var operationDisposable: Disposable? = null
    /**
     * Shared by requestAssignmentReport and signQuestionnaire, so starting either one cancels a
     * pending call of the other.
     */
    private var reportDisposable: Disposable? = null
    private var repoTradeDisposable: Disposable? = null
    /**
     * Subscription for the REPORTS counter refresh started after a successful report.
     */
    private var reportsListDisposable: Disposable? = null
    /**
     * Subscription for submitting the entered code in sendConfirmedOperation.
     */
    private var codeOperationDisposable: Disposable? = null

    companion object {
        val TAG = OtpReportsPresenter::class.java.simpleName
    }

    /**
     * An assignmentId of -1 means no document is attached to the request; any other value is sent
     * as the document parameter.
     */
    fun sendOperationRequest(operationType: String, isPush: Boolean, assignmentId: Long) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val channel = getChannelType(isPush)

        // For example, assignmentId 42 becomes requestParams.document "42"; -1 produces a request
        // with only the type and channel.
        val request = if (assignmentId == -1L)
            DocumentRequest(operationType, channel)
        else {
            val requestParams = RequestParams()
            requestParams.document = assignmentId.toString()
            DocumentRequest(operationType, channel, requestParams)
        }

        // The previous request is disposed first, so only the latest request's callbacks reach the
        // view.
        operationDisposable?.dispose()
        operationDisposable = QuestionnaireCache.instance
            .sendDocumentRequest(request)
            .compose(RxTransformers.singleTransformer().withErrors().build<DocumentResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { documentResponse ->
                    // The operation the code signs: the screen confirms the code for it (as the other code screens keep it)
                    documentResponse.trackingId?.let { viewState.cancelOperation(it) }
                    // Progress is hidden and the PIN-sent message shown only on the SMS channel;
                    // on success the push path leaves progress as it is.
                    if (!isPush) {
                        viewState.hideProgress()
                        val successMessage = documentResponse.getSuccessMessage()
                        if (successMessage != null) {
                            viewState.showPinSent(successMessage)
                        }
                    }
                    // The operation message is shown for both channels whenever the response
                    // carries one.
                    val operationMessage = documentResponse.getOperationMessage()
                    if (operationMessage != null) {
                        viewState.showOtpSent(operationMessage)
                    }
                },
                { throwable ->
                    if (isPush) {
                        // A push failure with code 40162 is shown on the code field; any other
                        // push failure calls onPushFallback instead of the generic error handling
                        // used for SMS.
                        if (throwable is ServerException && throwable.code == 40162) {
                            viewState.showCodeError(throwable.message ?: "")
                        } else {
                            viewState.onPushFallback()
                        }
                    } else {
                        viewState.hideProgress()
                        handleError(throwable)
                    }
                }
            )
    }

    /**
     * assignmentId is sent as the document parameter only when non-null.
     * questionnairesSummaryResponse is read only when operationType is QUESTIONNAIRE.
     */
    fun sendConfirmedOperation(
        code: String, assignmentId: Long?, operationId: String,
        operationType: String, isPush: Boolean, questionnairesSummaryResponse: QuestionnairesSummaryResponse? = null
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val channel = getChannelType(isPush)

        val request = if (assignmentId != null) {
            val requestParams = RequestParams()
            requestParams.document = assignmentId.toString()
            OperationRequest(operationId, code, operationType, channel, requestParams)
        } else {
            OperationRequest(operationId, code, operationType, channel)
        }

        // The previous submission is disposed so that an earlier code attempt cannot deliver a
        // late result.
        codeOperationDisposable?.dispose()
        codeOperationDisposable = QuestionnaireCache.instance
            .sendOperation(request)
            .compose(RxTransformers.singleTransformer().withErrors().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { emptyResponse ->
                    if (operationType == "ASSIGNMENT_REGISTRY") {
                        // Progress is not hidden on this success path; the follow-up request shows
                        // and hides it itself.
                        assignmentId?.let { requestAssignmentReport(it, operationId) }
                    } else if (operationType == "QUESTIONNAIRE") {
                        questionnairesSummaryResponse?.let { signQuestionnaire(it, operationId) }
                    }
                },
                { throwable ->
                    viewState.hideProgress()
                    // Retry visibility is updated before any error text so the user can request a
                    // new code.
                    viewState.updateRetryVisibility()
                    // Only ServerException goes through the code mapping in handleError; other
                    // errors show their raw message, or an empty string.
                    if (throwable is ServerException) {
                        handleError(throwable)
                    } else {
                        viewState.showError(throwable?.message ?: "")
                    }
                }
            )
    }

    /**
     * The keyboard is reopened so the user can type the code again right away.
     */
    private fun showAssignmentErrorMessage(errorMessage: String) {
        viewState.showCodeError(errorMessage)
        viewState.showKeyboard()
    }

    /**
     * Shows the error as a plain message rather than on the code field.
     */
    private fun showSmsErrorMessage(errorMessage: String) {
        viewState.showMessage(errorMessage)
    }

    /**
     * The assignment id is sent as reportId, together with the operationId that the confirmed code
     * was issued for.
     */
    private fun requestAssignmentReport(assignmentId: Long, operationId: String) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val reportsRequest = AssignmentReportsRequest()
        reportsRequest.reportId = assignmentId

        reportDisposable?.dispose()
        reportDisposable = QuestionnaireCache.instance
            .requestAssignmentReport(reportsRequest, operationId)
            .compose(RxTransformers.singleTransformer().withErrors().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    AccountAnalytics.setReportError(null)
                    // The analytics report error was cleared just before this, so a stale failure
                    // is not kept after a success.
                    viewState.hideProgress()
                    viewState.showSuccess()
                    // The two counter refreshes run independently; their results go only to
                    // SessionStore, not to the view.
                    loadRepoTradeReports()
                    loadReports()
                },
                { throwable ->
                    AccountAnalytics.setReportError(throwable.message)
                    viewState.hideProgress()
                    // AuthException and ValidateException skip the code mapping in handleError and
                    // go straight to showError6.
                    when (throwable) {
                        is AuthException -> viewState.showError6(throwable.message ?: "")
                        is ValidateException -> viewState.showError6(throwable.message ?: "")
                        else -> {
                            handleError(throwable)
                            viewState.showError6(throwable.message ?: "")
                        }
                    }
                }
            )
    }

    /**
     * Copies five fields of the summary into the sign request and sends it under the confirmed
     * operationId.
     */
    private fun signQuestionnaire(
        questionnaire: QuestionnairesSummaryResponse,
        operationId: String
    ) {
        viewState.showProgress()
        viewState.dismissSnackbar()
        val request = QuestionnaireSignRequest(
            questionnaire.juridicalStatus,
            questionnaire.relationType,
            questionnaire.file,
            questionnaire.docListId,
            questionnaire.fullName
        )

        // Uses the same field as requestAssignmentReport, which cancels any report request still
        // in flight.
        reportDisposable?.dispose()
        reportDisposable = QuestionnaireCache.instance
            .signQuestionnaire(request, operationId)
            .compose(RxTransformers.singleTransformer().withErrors().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _: EmptyResponse? ->
                    viewState.hideProgress()
                    viewState.showSuccess()
                },
                { throwable ->
                    viewState.hideProgress()
                    handleError(throwable)
                }
            )
    }

    /**
     * context is read only for CommonDocsException, to resolve string resources; without it those
     * messages fall back to an empty string.
     */
    fun handleError(throwable: Throwable, context: Context? = null) {
        when (throwable) {
            is ServerException -> {
                // Codes 40063, 50042, 50043 and 401137 open a dialog, 40162 and 50026 mark the
                // code field, 50040 shows a message, and 40122, 40020 and 50052 use showError6;
                // any other code uses showError.
                when (throwable.code) {
                    40162 -> {
                        viewState.showCodeError(throwable.message ?: "")
                    }

                    40063 -> {
                        viewState.showErrorDialog(throwable.message ?: "")
                    }

                    50026 -> {
                        showAssignmentErrorMessage(throwable.message ?: "")
                    }

                    50040 -> {
                        showSmsErrorMessage(throwable.message ?: "")
                    }

                    50042 -> {
                        viewState.showErrorDialog(throwable.message ?: "")
                    }

                    50043 -> {
                        viewState.showErrorDialog(throwable.message ?: "")
                    }

                    40122,
                    40020,
                    50052 -> {
                        viewState.showError6(throwable.message ?: "")
                    }

                    401137 -> {
                        viewState.showErrorDialog(throwable.message ?: "")
                    }

                    else -> {
                        viewState.showError(throwable.message ?: "")
                    }
                }
            }

            is CommonDocsException -> {
                // Code 400306 sets the session state to 1 and shows the session-expired text with
                // the second flag set to true.
                if (throwable.code == 400306) {
                    SessionStore.instance.setSessionState(1)
                    val message =
                        context?.getString(R.string.session_chat_expired) ?: ""
                    viewState.showMessage(message, true)
                } else {
                    // The exception message takes precedence, then the generic resource string,
                    // then an empty string.
                    val message = throwable.message ?: context?.getString(R.string.message_getting_error) ?: ""
                    viewState.showErrorDialog(message)
                }
            }

            else -> viewState.showError(throwable.message ?: "")
        }
    }

    /**
     * Every in-flight request is cancelled when the presenter is destroyed; a view that reattaches
     * gets the results that came meanwhile.
     */
    override fun onDestroy() {
        super.onDestroy()
        operationDisposable?.dispose()
        reportDisposable?.dispose()
        repoTradeDisposable?.dispose()
        reportsListDisposable?.dispose()
        codeOperationDisposable?.dispose()
    }

    /**
     * The channel name sent with both the code request and the confirmation must match: "PUSH"
     * when isPush is true, otherwise "SMS".
     */
    private fun getChannelType(isPush: Boolean): String {
        return if (isPush) "PUSH" else "SMS"
    }

    /**
     * Counts REPO and TRADE assignments across every account in PortfolioHolder and saves the
     * count; failures are only printed and leave the stored count unchanged.
     */
    private fun loadRepoTradeReports() {
        repoTradeDisposable = QuestionnaireCache.instance
            .loadFilteredAssignments(AssignmentFilterRequest(
                PortfolioData.fromList(PortfolioHolder.instance.accounts),
                arrayOf("REPO", "TRADE")
            ))
            .compose(RxTransformers.singleTransformer().withErrors().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { unsigned: AssignmentsResult ->
                    SessionStore.instance
                        .saveRepoTrade(unsigned.count)
                },
                { e: Throwable ->
                    e.printStackTrace()
                    TAG
                }
            )
    }

    /**
     * Same query as loadRepoTradeReports but filtered to REPORTS; the count is saved through
     * saveReport.
     */
    private fun loadReports() {
        reportsListDisposable = QuestionnaireCache.instance
            .loadFilteredAssignments(AssignmentFilterRequest(
                PortfolioData.fromList(PortfolioHolder.instance.accounts),
                arrayOf("REPORTS")
            ))
            .compose(RxTransformers.singleTransformer().withErrors().build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { unsigned: AssignmentsResult ->
                    SessionStore.instance.saveReport(unsigned.count)
                },
                { e: Throwable ->
                    e.printStackTrace()
                    TAG
                }
            )
    }
}
