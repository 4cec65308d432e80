/*
 * Runs one-time-code signing of either a report or a questionnaire on top of the shared OTP
 * screen. onCreate reads the signing target from the fragment arguments. submitOtp asks the
 * presenter to issue a code, by push when allowed and otherwise by SMS, and starts the matching
 * timer. resendOtp sends the entered code back with the operation id from the controller. The
 * presenter answers through the view callbacks, which switch the screen to a success or error
 * status, and navigateBackToInput leaves in a way that depends on the operation type.
 */
package ru.ralvoza.finance.feature.otp.reports

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.otp.OtpFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.Analytics2
import unnamed.NetworkUtils
import unnamed.DisposableUtils
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.OtpReportsView
import unnamed.ProfileEventBus
import unnamed.SessionStore
import unnamed.TextSpanHelper

class OtpReportsFragment : OtpFragment(), OtpReportsView {

    @InjectPresenter
    lateinit var presenter: OtpReportsPresenter

    /**
     * Its docListId is the assignment id for questionnaire operations, so while it is null no
     * questionnaire request or confirmation is sent.
     */
    private var questionnaireSummary: QuestionnairesSummaryResponse? = null

    private var source: String? = null

    /**
     * Submits the entered code for confirmation rather than asking for a new one. Nothing is sent
     * unless the type is set and the pin is exactly four characters, and types other than REPORT
     * and QUESTIONNAIRE are ignored. isPush reuses resendAllowed, so it is false once submitOtp
     * has fallen back to SMS.
     */
    override fun resendOtp() {
        confirmOnClick = false

        val operationType = operationType
        val pin = otpPinText.text.toString()

        if (operationType != null && pin.length == 4) {
            when (operationType) {
                "REPORT" -> {
                    val token = controller.getOperationId()

                    // Reports are confirmed under the server type ASSIGNMENT_REGISTRY with
                    // attemptId as assignment id. An attemptId of 0, which getLong returns when
                    // the argument is missing, blocks the call.
                    if (token != null && attemptId > 0) {
                        presenter.sendConfirmedOperation(
                            code = pin,
                            assignmentId = attemptId,
                            operationId = token,
                            operationType = "ASSIGNMENT_REGISTRY",
                            isPush = resendAllowed
                        )
                    }
                }
                "QUESTIONNAIRE" -> {
                    val token = controller.getOperationId()
                    val docListId = questionnaireSummary?.docListId

                    // Questionnaires keep their own type name, use docListId as the assignment id
                    // and also pass the whole summary along.
                    if (token != null && docListId != null) {
                        presenter.sendConfirmedOperation(
                            code = pin,
                            assignmentId = docListId,
                            operationId = token,
                            operationType = operationType,
                            isPush = resendAllowed,
                            questionnairesSummaryResponse = questionnaireSummary
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every field keeps its default. A missing SIGN_DOCUMENT_ID leaves
        // attemptId at 0, which resendOtp treats as no report to confirm.
        arguments?.run {
            attemptId = getLong("SIGN_DOCUMENT_ID")
            operationType = getString("SIGN_DOCUMENT_TYPE")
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

        // Any type other than REPORT, including null, gets the questionnaire wording.
        val docType = if (operationType == "REPORT") {
            getString(R.string.top_up_iss_report_document_type)
        } else {
            getString(R.string.document_questionnaire2)
        }

        val subtitle = String.format(getString(R.string.otp_send_pin), phoneNumber, docType)

        // Offsets 9 and 21 into the formatted text are passed to colorize as constants, so they
        // stay the same whatever the length of the phone number.
        otpSubtitle.text = TextSpanHelper.colorize(
            context,
            subtitle,
            R.color.colorPrimary,
            9,
            21
        )
    }

    override fun showSuccess() {

        KeyboardHelper.hideKeyboard(this)
        // Because this is set here, navigateBackToInput dismisses open dialogs when it leaves
        // after a success.
        fetchingSms = true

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

        // attemptId is logged for both types, so for a questionnaire it holds whatever the
        // arguments carried, or 0 if they had none.
        Analytics2.logDocumentSigned(operationType, attemptId.toString())
    }

    override fun showError6(error: String) {

        KeyboardHelper.hideKeyboard(this)

        // Unlike showSuccess, this leaves the toolbar, progress and timer views as they are.
        otpContainerMain.visibility = View.GONE
        otpStatusCancelBtn.visibility = View.VISIBLE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(R.drawable.ic_report_error)
        otpStatusTitle.text = getString(R.string.report_confirmation_operation_error)

        showServerError(error)
    }

    override fun navigateBackToInput() {

        exiting = true

        // REPORT marks the report signed in the session store and calls popBack with a count of 2.
        // QUESTIONNAIRE posts event 1 and closes the hosting activity only while the fragment is
        // attached. Any other type only sets exiting.
        when (operationType) {
            "REPORT" -> {
                SessionStore.markReportSigned()
                FragmentNavigator.popBack(this, 2)
            }
            "QUESTIONNAIRE" -> {
                ProfileEventBus.setQuestionnaireEvent(1)

                val activity = activity

                if (activity != null) {
                    FragmentNavigator.closeActivity(activity)
                }
            }
        }

        // showSuccess sets this flag, so on the error path dialogs are not dismissed here.
        if (fetchingSms) {
            dismissAllDialogs()
        }
    }

    /**
     * Requests a code for the current type. Push is used only while resendAllowed is still true
     * and push support, system notifications and the stored push setting all allow it. Otherwise
     * resendAllowed is cleared and the code goes by SMS. Without a network only a message is
     * shown.
     */
    override fun submitOtp() {
        confirmOnClick = true

        val operationType = operationType

        if (operationType != null) {
            val connected = NetworkUtils.isNetworkAvailable(activity)

            if (connected) {
                when (operationType) {
                    "REPORT" -> {
                        if (resendAllowed && DisposableUtils.isPushAvailable(context) && DisposableUtils.areNotificationsEnabled(context) && secureStorage.isPushNotificationsEnabled()) {
                            presenter.sendOperationRequest(
                                operationType = "ASSIGNMENT_REGISTRY",
                                isPush = true,
                                assignmentId = attemptId
                            )
                        } else {
                            // Clearing the flag sends both the timer choice below and the later
                            // confirmation in resendOtp down the SMS path.
                            resendAllowed = false
                            presenter.sendOperationRequest(
                                operationType = "ASSIGNMENT_REGISTRY",
                                isPush = false,
                                assignmentId = attemptId
                            )
                        }
                    }
                    "QUESTIONNAIRE" -> {

                        val docListId = questionnaireSummary?.docListId

                        if (docListId != null) {
                            if (resendAllowed && DisposableUtils.isPushAvailable(context) && DisposableUtils.areNotificationsEnabled(context) && secureStorage.isPushNotificationsEnabled()) {
                                presenter.sendOperationRequest(
                                    operationType = operationType,
                                    isPush = true,
                                    assignmentId = docListId
                                )
                            } else {
                                resendAllowed = false
                                presenter.sendOperationRequest(
                                    operationType = operationType,
                                    isPush = false,
                                    assignmentId = docListId
                                )
                            }
                        }
                    }
                }

                // This runs even when no request went out, for example with a null docListId or an
                // unknown type. Push starts the push timer, while SMS opens the keyboard for
                // typing and starts the resend timer.
                if (resendAllowed) {
                    startPushTimer()
                } else {
                    showKeyboard()
                    startResendTimer()
                }
            } else {
                showMessage(getString(R.string.no_internet_connection))
            }
        }
    }

    companion object {

        val tag: String = OtpReportsFragment::class.java.simpleName
    }
}
