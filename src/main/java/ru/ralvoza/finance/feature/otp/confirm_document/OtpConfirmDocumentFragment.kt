/*
 * Drives the OTP screen for signing single documents: repo, IIA, client service, trade
 * cancellation, common widget documents and acceptance of the push OTP rules. onCreate reads the
 * launch arguments into fields, including the widget identifiers and the parcelable
 * SmsDocumentData. submitOtp asks OtpConfirmDocumentPresenter to send a code, choosing the channel
 * and arguments per type, and resendOtp passes the typed four-character code to
 * presenter.confirmDocument. The presenter reports back through showPinSent, showSuccess,
 * showError2 and navigateBackToInput. These switch to the status screen, record per-type side
 * effects and pop a per-type number of back-stack entries.
 */
package ru.ralvoza.finance.feature.otp.confirm_document

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.otp.OtpFragment
import ru.ralvoza.finance.network.model.SmsDocumentData
import unnamed.Analytics2
import unnamed.AccountAnalytics
import unnamed.DisposableUtils
import unnamed.DocumentEvents
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.NetworkUtils
import unnamed.OtpConfirmDocumentView
import unnamed.ProductAnalytics
import unnamed.TextSpanHelper

class OtpConfirmDocumentFragment : OtpFragment(), OtpConfirmDocumentView {

    /**
     * The widget fields and smsDocumentData are used only for "COMMON_DOCUMENT". A null
     * widgetDocumentType blocks its confirmation in resendOtp, and submitOtp falls back to the
     * operation type instead.
     */
    private var widgetDocumentType: String? = null

    private var widgetId: String? = null

    private var widgetInstanceId: String? = null

    private var widgetMessageId: String? = null

    /**
     * Forwarded with the confirmations of "COMMON_DOCUMENT", "ASSIGNMENT_IIA" and
     * "CLIENT_SERVICE".
     */
    private var assignmentText: String? = null

    private var source: String? = null

    private var smsDocumentData: SmsDocumentData? = null

    /**
     * When true, onViewCreated gives the show-assignment button its click listener; false when the
     * argument is absent.
     */
    private var needShowFileRepeatedly: Boolean = false

    @InjectPresenter
    lateinit var presenter: OtpConfirmDocumentPresenter

    companion object {

        val TAG: String = OtpConfirmDocumentFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            attemptId = it.getLong("SIGN_DOCUMENT_ID")
            // "CP_ID" defaults to 0, and a missing SIGN_DOCUMENT_ID also yields 0, which fails the
            // attemptId > 0 checks later.
            startTime = it.getLong("CP_ID", 0)
            operationType = it.getString("SIGN_DOCUMENT_TYPE")
            widgetDocumentType = it.getString("SIGN_WIDGET_DOCUMENT_TYPE")
            widgetId = it.getString("SIGN_WIDGET_ID")
            widgetInstanceId = it.getString("SIGN_WIDGET_INSTANCE_ID")
            widgetMessageId = it.getString("SIGN_WIDGET_MESSAGE_ID")
            assignmentText = it.getString("ASSIGNMENT_TEXT")
            smsDocumentData = it.getParcelable("SMS_DOCUMENT_DATA")
            needShowFileRepeatedly = it.getBoolean("NEED_SHOW_FILE_REPEATEDLY")
            source = it.getString("SOURCE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle()
        // The done button leads straight into the per-type back navigation.
        otpStatusDoneBtn.setOnClickListener {
            navigateBackToInput()
        }
        if (needShowFileRepeatedly) {
            // Pops one entry, then sends a local broadcast with action ACTION_SHOW_FILE; only
            // receivers registered with LocalBroadcastManager in this process get it.
            otpShowAssignmentBtn.setOnClickListener {
                FragmentNavigator.popBack(this, 1)
                LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("ACTION_SHOW_FILE"))
            }
        }
    }

    private fun updateTitle() {
        // Rule acceptance and common documents get the security-rules title; every other type gets
        // the plain OTP title.
        if (operationType == "ACCEPTANCE_PUSH_OTP_RULES" ||
                operationType == "COMMON_DOCUMENT") {
            val smsSentText: String = getString(R.string.otp_security_rules_acceptance_title)
            otpSubtitle.text = smsSentText
        } else {
            val smsSentText: String = getString(R.string.otp_title)
            otpSubtitle.text = smsSentText
        }
    }

    /**
     * Confirms the typed code only when a type is set and exactly four characters are entered;
     * each branch also needs a non-null operation id from controller.
     */
    override fun resendOtp() {
        confirmOnClick = false
        val opType = operationType
        val inputText = otpPinText.text.toString()

        if (opType != null && inputText.length == 4) {
            when (opType) {
                "ASSIGNMENT_REPO" -> {
                    // Repo sends no assignment text, passes its type as a literal and needs
                    // attemptId > 0.
                    controller.getOperationId()?.let { qty ->
                        if (attemptId > 0) {
                            presenter.confirmDocument(
                                inputText, attemptId, null, qty,
                                "ASSIGNMENT_REPO",
                                resendAllowed
                            )
                        }
                    }
                }
                "COMMON_DOCUMENT" -> {
                    // Common documents need attemptId > 0 and a widget document type. They also
                    // pass the context, widget identifiers and SMS document data.
                    controller.getOperationId()?.let { qty ->
                        if (attemptId > 0 && widgetDocumentType != null) {
                            presenter.confirmDocument(
                                inputText, attemptId, assignmentText, qty, opType,
                                resendAllowed, context, widgetDocumentType, widgetId,
                                widgetInstanceId, widgetMessageId, smsDocumentData
                            )
                        }
                    }
                }
                "ACCEPTANCE_PUSH_OTP_RULES" -> {
                    // Rule acceptance sends a null attempt id and false in place of resendAllowed,
                    // so no attemptId check applies.
                    controller.getOperationId()?.let { qty ->
                        presenter.confirmDocument(
                            inputText, null, null, qty, opType, false
                        )
                    }
                }
                "ASSIGNMENT_TRADE_CANCELLATION" -> {
                    // Trade cancellation forwards attemptId without a positivity check.
                    controller.getOperationId()?.let { qty ->
                        presenter.confirmDocument(
                            inputText, attemptId, null, qty, opType, resendAllowed
                        )
                    }
                }
                "ASSIGNMENT_IIA" -> {
                    // IIA passes the assignment text and false in place of resendAllowed.
                    controller.getOperationId()?.let { qty ->
                        if (attemptId > 0) {
                            presenter.confirmDocument(
                                inputText, attemptId, assignmentText, qty,
                                "ASSIGNMENT_IIA", false
                            )
                        }
                    }
                }
                "CLIENT_SERVICE" -> {
                    controller.getOperationId()?.let { qty ->
                        if (attemptId > 0) {
                            presenter.confirmDocument(
                                inputText, attemptId, assignmentText, qty, opType, resendAllowed
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showPinSent(
        to: String
    ) {
        // Rule acceptance names push as the channel in the subtitle; all other types name SMS.
        val sms: String = if (operationType == "ACCEPTANCE_PUSH_OTP_RULES") {
            getString(R.string.push)
        } else {
            getString(R.string.otp_sms)
        }

        otpSubtitle.text = TextSpanHelper.colorize(
            context,
            String.format(
                getString(R.string.otp_send_pin),
                to,
                sms
            ),
            R.color.white_smoke,
            9,
            21
        )
    }

    /**
     * Shows the done status. IIA gets the questionnaire success title, rule acceptance and common
     * documents get the signed title, and others get the generic success title; fetchingSms is set
     * for navigateBackToInput.
     */
    override fun showSuccess() {
        KeyboardHelper.hideKeyboard(this)
        fetchingSms = true
        otpToolbar.visibility = View.INVISIBLE
        otpContainerMain.visibility = View.GONE
        otpStatusDoneBtn.visibility = View.VISIBLE
        otpStatusCancelBtn.visibility = View.GONE
        otpProgressBar.visibility = View.INVISIBLE
        otpProgressBackground.visibility = View.INVISIBLE
        otpTimer.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        val drawable: Int = R.drawable.ic_done
        val title: String =
        if (operationType == "ASSIGNMENT_IIA") {
            getString(R.string.assignment_iia_fill_questionary_success)
        } else {
            if (operationType == "ACCEPTANCE_PUSH_OTP_RULES" ||
                    operationType == "COMMON_DOCUMENT") {
                getString(R.string.otp_signed)
            } else {
                getString(R.string.otp_success)
            }
        }
        otpStatusImage.setImageResource(drawable)
        otpStatusTitle.text = title
        if (operationType == "ACCEPTANCE_PUSH_OTP_RULES") {
            // The accepted flag is written to secureStorage before the push settings refresh runs.
            secureStorage.setPushOtpRulesAccepted(true)
            DisposableUtils.refreshPushSettings()
        }
        if (operationType == "ASSIGNMENT_IIA") {
            // An IIA signature is recorded in both analytics holders.
            AccountAnalytics.setIiaSigned(true)
            ProductAnalytics.markIiaSigned(true)
        }
        Analytics2.logDocumentSigned(operationType, attemptId.toString())
    }

    override fun showError2(error: String) {
        KeyboardHelper.hideKeyboard(this)
        val drawable: Int = R.drawable.ic_error
        // Rule acceptance and common documents get the signing-error title; others get the generic
        // error title.
        val title: String =
        if (operationType == "ACCEPTANCE_PUSH_OTP_RULES" ||
                operationType == "COMMON_DOCUMENT") {
            getString(R.string.otp_signed_error)
        } else {
            getString(R.string.otp_error)
        }
        otpContainerMain.visibility = View.GONE
        otpStatusCancelBtn.visibility = View.VISIBLE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(drawable)
        otpStatusTitle.text = title

        showServerError(error)
    }

    /**
     * Sets exiting first. Trade cancellation, repo and client service reload documents and pop 3
     * entries, rule acceptance reloads and pops 2, and common documents pop 2 without a reload;
     * any other type stays.
     */
    override fun navigateBackToInput() {
        exiting = true
        when (operationType) {
            "ASSIGNMENT_TRADE_CANCELLATION",
            "ASSIGNMENT_REPO",
            "CLIENT_SERVICE" -> {
                DocumentEvents.notifyChanged()
                FragmentNavigator.popBack(this, 3)
            }
            "ASSIGNMENT_IIA" -> {
                // IIA pops 2 when the fragment manager holds exactly 2 entries and 3 otherwise, so
                // 4 entries pop 3; a null fragmentManager compares unequal to 2 and also pops 3.
                if (fragmentManager?.backStackEntryCount == 2) {
                    FragmentNavigator.popBack(this, 2)
                } else {
                    FragmentNavigator.popBack(this, 3)
                }}
            "COMMON_DOCUMENT" ->
                FragmentNavigator.popBack(this, 2)
            "ACCEPTANCE_PUSH_OTP_RULES" -> {
                DocumentEvents.notifyChanged()
                FragmentNavigator.popBack(this, 2)
            }
        }
        // For rule acceptance, dialogs stay open even after success.
        if (fetchingSms && operationType != "ACCEPTANCE_PUSH_OTP_RULES")
            dismissAllDialogs()
    }

    /**
     * Requests a code. Nothing happens without a type, and when offline only the no-connection
     * message appears.
     */
    override fun submitOtp() {
        confirmOnClick = true
        val opType = operationType

        if (opType != null) {
            if (NetworkUtils.isOnline(activity)) {
                when (opType) {
                    "ASSIGNMENT_TRADE_CANCELLATION",
                    "CLIENT_SERVICE" -> {
                        // Push is used only when resends are allowed, push is available,
                        // notifications are enabled and the app's push setting is on; otherwise
                        // resendAllowed is cleared and SMS is requested.
                        if (resendAllowed && DisposableUtils.isPushAvailable(context) &&
                            DisposableUtils.areNotificationsEnabled(context) &&
                            secureStorage.isPushNotificationsEnabled()
                        ) {
                            presenter.sendOperation(opType, true, attemptId)
                        } else {
                            resendAllowed = false
                            presenter.sendOperation(opType, false, attemptId)
                        }
                    }
                    "ASSIGNMENT_REPO" -> {
                        if (resendAllowed && DisposableUtils.isPushAvailable(context) &&
                            DisposableUtils.areNotificationsEnabled(context) &&
                            secureStorage.isPushNotificationsEnabled()
                        ) {
                            // Repo passes -1 as the attempt id on both channels.
                            presenter.sendOperation(opType, true, -1)
                        } else {
                            resendAllowed = false
                            presenter.sendOperation(opType, false, -1)
                        }
                    }
                    "ACCEPTANCE_PUSH_OTP_RULES" -> {
                        // Rule acceptance and IIA always take the SMS path, so the keyboard and
                        // resend timer follow.
                        resendAllowed = false
                        presenter.sendOperation(opType, false)
                    }
                    "ASSIGNMENT_IIA" -> {
                        resendAllowed = false
                        presenter.sendOperation(opType, false, attemptId)
                    }
                    "COMMON_DOCUMENT" -> {
                        // Same as widgetDocumentType ?: opType: a widget type X sends X, and with
                        // no widget type "COMMON_DOCUMENT" is sent.
                        val documentType = if (widgetDocumentType != null) {
                            widgetDocumentType!!
                        } else {
                            opType
                        }
                        // The chosen type is stored in FilterController.documentType before the
                        // request is made.
                        FilterController.documentType = documentType

                        if (resendAllowed && DisposableUtils.isPushAvailable(context) &&
                            DisposableUtils.areNotificationsEnabled(context) &&
                            secureStorage.isPushNotificationsEnabled()
                        ) {
                            presenter.sendOperation(documentType, true, attemptId, smsDocumentData)
                        } else {
                            resendAllowed = false
                            presenter.sendOperation(documentType, false, attemptId, smsDocumentData)
                        }
                    }
                }
                // Runs for every type once the device is online, including types with no send
                // branch; resendAllowed still true means push was chosen.
                if (resendAllowed) {
                    startPushTimer()
                } else {
                    showKeyboard()
                    startResendTimer()
                }
            } else {
                showMessage(resources.getString(R.string.no_internet_connection))
            }
        }
    }
}
