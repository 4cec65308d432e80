package ru.ralvoza.finance.feature.otp.reports

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.otp.OtpFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.Analytics2
import unnamed.ConnectionManager
import unnamed.DisposableUtils
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.OtpReportsView
import unnamed.QuestionnaireStore
import unnamed.SessionStore
import unnamed.TextHighlighter

class OtpReportsFragment : OtpFragment(), OtpReportsView {

    @InjectPresenter
    lateinit var presenter: OtpReportsPresenter

    private var questionnaireSummary: QuestionnairesSummaryResponse? = null

    private var source: String? = null

    override fun resendOtp() {
        setConfirmOnClick(false)

        // Copied to a local so the null check smart-casts; the property is mutable and cannot be
        // smart-cast.
        val documentType = documentType
        val pin = otpPinText.text.toString()

        // Only a 4-digit PIN is sent; any other length, or a missing document type, sends nothing.
        if (documentType != null && pin.length == 4) {
            when (documentType) {
                "REPORT" -> {
                    val token = operationController.getToken()

                    // getLong returns 0 when the id argument is absent, so 0 means there is no
                    // report to confirm and the request is skipped.
                    if (token != null && attemptId > 0) {
                        presenter.sendConfirmedOperation(
                            pin = pin,
                            id = attemptId,
                            token = token,
                            operationType = "ASSIGNMENT_REGISTRY",
                            isConfirmed = isResendAllowed
                        )
                    }
                }
                "QUESTIONNAIRE" -> {
                    val token = operationController.getToken()
                    // Questionnaires are confirmed by the summary's docListId rather than
                    // attemptId; with no summary argument nothing is sent.
                    val docListId = questionnaireSummary?.docListId

                    if (token != null && docListId != null) {
                        presenter.sendConfirmedOperation(
                            pin = pin,
                            id = docListId,
                            token = token,
                            operationType = documentType,
                            isConfirmed = isResendAllowed,
                            docSummary = questionnaireSummary
                        )
                    }
                }
            }
        }
    }

    /**
     * Arguments are read once, on creation; missing keys leave attemptId at 0 and the nullable
     * fields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            attemptId = getLong("SIGN_DOCUMENT_ID")
            documentType = getString("SIGN_DOCUMENT_TYPE")
            startTime = getLong("CP_ID", 0L)
            source = getString("SOURCE")
            questionnaireSummary = getParcelable("ARG_QUESTIONNAIRE_SUMMARY")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleText()
    }

    fun setTitleText() {
        otpSubtitle.text = getString(R.string.report_confirmation_title)
    }

    override fun showPinSent(phoneNumber: String) {

        // Every type other than "REPORT", including null, gets the questionnaire wording.
        val docType = if (documentType == "REPORT") {
            getString(R.string.top_up_iss_report_document_type)
        } else {
            getString(R.string.document_questionnaire2)
        }

        val subtitle = String.format(getString(R.string.otp_send_pin), phoneNumber, docType)

        otpSubtitle.text = TextHighlighter.highlight(
            context,
            subtitle,
            R.color.colorPrimary,
            9,
            21
        )
    }

    override fun showSuccess() {

        KeyboardHelper.hideKeyboard(this)
        // Set here so navigateBackToInput dismisses open dialogs only after a successful
        // signature.
        isFetchingSms = true

        otpToolbar.visibility = View.INVISIBLE
        otpContainerMain.visibility = View.GONE
        otpStatusDoneBtn.visibility = View.VISIBLE
        otpStatusCancelBtn.visibility = View.GONE
        otpProgressBar.visibility = View.INVISIBLE
        otpProgressBackground.visibility = View.INVISIBLE
        otpTimer.visibility = View.GONE

        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(R.drawable.ic_report_success)
        otpStatusTitle.text = getString(R.string.report_confirmation_operation_success)

        Analytics2.trackDocumentSigned(documentType, attemptId.toString())
    }

    override fun showError6(error: String) {

        KeyboardHelper.hideKeyboard(this)

        otpContainerMain.visibility = View.GONE
        otpStatusCancelBtn.visibility = View.VISIBLE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(R.drawable.ic_report_error)
        otpStatusTitle.text = getString(R.string.report_confirmation_operation_error)

        showServerError(error)
    }

    override fun navigateBackToInput() {

        // Set before navigating, for any document type.
        isExiting = true

        when (documentType) {
            "REPORT" -> {
                // Marked signed before the pop, so the screen returning with request code 2
                // already sees the new state.
                SessionStore.markReportSigned()
                FragmentNavigator.popBackStack(
                    fragment = this,
                    requestCode = 2
                )
            }
            "QUESTIONNAIRE" -> {
                QuestionnaireStore.update(1)

                val activity = activity

                // The activity is null once the fragment is detached; then nothing is finished.
                if (activity != null) {
                    FragmentNavigator.finishActivity(activity)
                }
            }
        }

        // Runs even for an unknown document type, which navigates nowhere.
        if (isFetchingSms) {
            dismissAllDialogs()
        }
    }

    override fun submitOtp() {
        setConfirmOnClick(true)

        val documentType = documentType

        if (documentType != null) {
            val connected = ConnectionManager.isNetworkAvailable(activity)

            if (connected) {
                when (documentType) {
                    "REPORT" -> {
                        // Push confirmation is used only when the resend flag, device push support
                        // and the server setting all allow it.
                        if (isResendAllowed && DisposableUtils.isPushEnabled(context) && DisposableUtils.isPushAvailable(context) && operationController.getSettings().isPushConfirmationEnabled()) {
                            presenter.sendOperationRequest(
                                operationType = "ASSIGNMENT_REGISTRY",
                                isConfirmed = true,
                                id = attemptId
                            )
                        } else {
                            // Clearing the flag switches this screen to SMS mode; the timer choice
                            // below depends on it.
                            isResendAllowed = false
                            presenter.sendOperationRequest(
                                operationType = "ASSIGNMENT_REGISTRY",
                                isConfirmed = false,
                                id = attemptId
                            )
                        }
                    }
                    "QUESTIONNAIRE" -> {

                        val docListId = questionnaireSummary?.docListId

                        if (docListId != null) {
                            if (isResendAllowed && DisposableUtils.isPushEnabled(context) && DisposableUtils.isPushAvailable(context) && operationController.getSettings().isPushConfirmationEnabled()) {
                                presenter.sendOperationRequest(
                                    operationType = documentType,
                                    isConfirmed = true,
                                    id = docListId
                                )
                            } else {
                                isResendAllowed = false
                                presenter.sendOperationRequest(
                                    operationType = documentType,
                                    isConfirmed = false,
                                    id = docListId
                                )
                            }
                        }
                    }
                }

                // Runs after any branch, so a questionnaire with no docListId still starts a timer
                // though no request was sent.
                if (isResendAllowed) {
                    startPushTimer()
                } else {
                    showKeyboard()
                    startResendTimer()
                }
            } else {
                // Without a network no request is sent and no timer starts.
                showMessage(getString(R.string.no_internet_connection))
            }
        }
    }

    companion object {

        val tag: String = OtpReportsFragment::class.java.simpleName
    }
}
