/*
 * Drives the OTP signing screen for assignment-type operations on top of the shared OtpFragment
 * base. onCreate copies the launch arguments into fields. submitOtp asks OtpAssignmentPresenter to
 * send a code by push or SMS, and resendOtp passes the typed four-character code to
 * presenter.confirmOtp with an argument set chosen by operation type. The presenter answers
 * through the view callbacks here, which swap the input and status containers and then pop the
 * back stack. Types in the OperationTypesProvider list, plus "GENERIC_ORDER", form one group that
 * hides the show-assignment button, shows generic texts and returns to Assignments2Fragment.
 */
package ru.ralvoza.finance.feature.otp.assignment

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignment.Assignments2Fragment
import ru.ralvoza.finance.feature.otp.OtpFragment
import unnamed.Analytics2
import unnamed.DisposableUtils
import unnamed.DocumentEvents
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.NetworkUtils
import unnamed.OtpAssignmentView
import unnamed.TextSpanHelper

class OtpAssignmentFragment : OtpFragment(), OtpAssignmentView {

    /**
     * Read from the arguments in onCreate and only forwarded to the presenter; if this is null,
     * resendOtp drops the grouped-type confirmation.
     */
    private var stepId: String? = null

    /**
     * Bundle.getInt yields 0 when STATUS_CODE is absent, so this is non-null once onCreate has
     * seen any arguments, and stays null only when there are no arguments.
     */
    private var statusCode: Int? = null

    private var assetName: String? = null

    private var orderNum: String? = null

    private var issuerShortName: String? = null

    /**
     * Only forwarded to presenter.sendOtp; false when the argument is absent.
     */
    private var fromTradingChat: Boolean = false

    @InjectPresenter
    lateinit var presenter: OtpAssignmentPresenter

    /**
     * Built on first use. Membership in this list, or the type "GENERIC_ORDER", selects the
     * grouped path in each method below that branches on type.
     */
    private val assignmentTypes: List<String> by lazy {
        OperationTypesProvider()
    }

    companion object {

        val TAG2: String = OtpAssignmentFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            attemptId = it.getLong("SIGN_DOCUMENT_ID")
            // The start time comes from the "CP_ID" key and is 0 when that key is missing;
            // attemptId likewise becomes 0 without its key.
            startTime = it.getLong("CP_ID", 0)
            operationType = it.getString("SIGN_DOCUMENT_TYPE")
            stepId = it.getString("STEP_ID")
            statusCode = it.getInt("STATUS_CODE")
            assetName = it.getString("ASSET_NAME")
            issuerShortName = it.getString("ISSUER_SHORT_NAME")
            orderNum = it.getString("ORDER_NUM")
            fromTradingChat = it.getBoolean("FROM_TRADING_CHAT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (assignmentTypes.contains(operationType) || operationType == "GENERIC_ORDER") {
            // INVISIBLE rather than GONE keeps the button's layout space.
            otpShowAssignmentBtn.visibility = View.INVISIBLE
        }
        showTitle()
    }

    private fun showTitle() {
        otpSubtitle.text = getString(R.string.otp_title)
    }

    /**
     * Confirms the typed code rather than sending a new one, and clears confirmOnClick first.
     * Nothing happens unless an operation type is set and exactly four characters are typed: "123"
     * is ignored, while "1234" goes to the presenter.
     */
    override fun resendOtp() {
        confirmOnClick = false
        val opType = operationType
        val inputText = otpPinText.text.toString()

        if (opType != null && inputText.length == 4) {
            if (assignmentTypes.contains(opType) || opType == "GENERIC_ORDER") {
                // Grouped types need the operation id, stepId and statusCode all present, and any
                // null silently drops the call; attemptId is not checked on this path.
                controller.getOperationId()?.let { qty ->
                    stepId?.let { stepId ->
                        statusCode?.let { statusCode ->
                            presenter.confirmOtp(
                                inputText, attemptId, qty, opType, resendAllowed, assetName,
                                stepId, orderNum, statusCode, startTime, issuerShortName
                            )
                        }
                    }
                }
            } else {
                // Listed types require attemptId > 0, and "ASSIGNMENT_SPECIAL_TRADE" also passes
                // assetName; a type not listed here sends nothing.
                when (opType) {
                    "ASSIGNMENT_FX",
                    "ASSIGNMENT_REPO",
                    "ASSIGNMENT_TRADE" ->
                        controller.getOperationId()?.let { qty ->
                            if (attemptId > 0) presenter.confirmOtp(
                                inputText, attemptId, qty, opType, resendAllowed
                            )
                        }
                    "ASSIGNMENT_SPECIAL_TRADE" -> {
                        controller.getOperationId()?.let { qty ->
                            if (attemptId > 0) presenter.confirmOtp(
                                inputText, attemptId, qty, opType, resendAllowed, assetName
                            )
                        }
                    }
                }
            }
        }
    }

    override fun hideProgress() {
        // The button is hidden again after the base progress handling, so grouped types end with
        // it hidden whatever super.hideProgress() set.
        super.hideProgress()
        if (assignmentTypes.contains(operationType) || operationType == "GENERIC_ORDER")
            otpShowAssignmentBtn.visibility = View.INVISIBLE
    }

    override fun showPinSent(
        to: String
    ) {
        // Grouped types get a fixed text without the destination; other types format `to` and the
        // SMS label into a colorized subtitle.
        if (assignmentTypes.contains(operationType) || operationType == "GENERIC_ORDER") {
            val smsSentText: String = getString(R.string.otp_generic_send_pin)
            otpSubtitle.text = smsSentText
        } else {
            otpSubtitle.text = TextSpanHelper.colorize(
                context,
                String.format(
                    getString(R.string.otp_send_pin),
                    to,
                    getString(R.string.otp_sms)
                ),
                R.color.white_smoke,
                9,
                21
            )
        }
    }

    /** The code went by SMS: the retry button waits for the resend countdown. */
    override fun showResendTimeout(minutes: Int) {
        startResendTimer()
    }

    /** A signed repo changes the assignment list, which reloads. */
    override fun onRepoSigned() {
        DocumentEvents.notifyChanged()
    }

    override fun clearCode() {
        otpPinText.text.clear()
    }

    override fun showSuccess() {
        KeyboardHelper.hideKeyboard(this)
        // fetchingSms is set here so that navigateBackToInput later dismisses open dialogs.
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
        val title: String = getString(R.string.otp_success)
        otpStatusImage.setImageResource(drawable)
        otpStatusTitle.text = title
        Analytics2.logDocumentSigned(operationType, attemptId.toString())
    }

    /**
     * Shows the error status with a cancel button in place of done, then hands the server message
     * to showServerError.
     */
    override fun showError2(error: String) {
        KeyboardHelper.hideKeyboard(this)
        val drawable: Int = R.drawable.ic_error
        val title: String = getString(R.string.otp_error)
        otpContainerMain.visibility = View.GONE
        otpStatusCancelBtn.visibility = View.VISIBLE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(drawable)
        otpStatusTitle.text = title

        showServerError(error)
    }

    /**
     * Sets exiting before popping. Grouped types reload documents and pop back to
     * Assignments2Fragment. FX, trade and special trade pop 2 entries, and repo pops 3; any other
     * type leaves the back stack unchanged.
     */
    override fun navigateBackToInput() {
        exiting = true
        if (assignmentTypes.contains(operationType) || operationType == "GENERIC_ORDER") {
            DocumentEvents.notifyChanged()
            FragmentNavigator.popBackTo(this, Assignments2Fragment::class.java.name)
        } else {
            when (operationType) {
                "ASSIGNMENT_FX",
                "ASSIGNMENT_TRADE" -> {
                    DocumentEvents.notifyChanged()
                    FragmentNavigator.popBack(this, 2)
                }
                "ASSIGNMENT_REPO" -> {
                    DocumentEvents.notifyChanged()
                    FragmentNavigator.popBack(this, 3)
                }
                "ASSIGNMENT_SPECIAL_TRADE" -> {
                    DocumentEvents.notifyChanged()
                    FragmentNavigator.popBack(this, 2)
                }
                else -> if (assignmentTypes.contains(operationType) || operationType == "GENERIC_ORDER") {
                    DocumentEvents.notifyChanged()
                    FragmentNavigator.popBack(this, 2)
                }
            }
        }
        // Dialogs are dismissed only when fetchingSms is true, as showSuccess leaves it.
        if (fetchingSms) dismissAllDialogs()
    }

    /**
     * Requests a code for the current type. Nothing happens without an operation type, and when
     * offline only the no-connection message is shown.
     */
    override fun submitOtp() {
        confirmOnClick = true
        val opType = operationType

        if (opType != null) {
            if (NetworkUtils.isOnline(activity)) {
                // Push is chosen only when resends are still allowed, push is available, system
                // notifications are enabled and the app's own push setting is on; the boolean
                // after opType tells the presenter which channel to use.
                if (resendAllowed && DisposableUtils.isPushAvailable(context) &&
                    DisposableUtils.areNotificationsEnabled(context) &&
                    secureStorage.isPushNotificationsEnabled()
                ) {
                    presenter.sendOtp(
                        opType, true, attemptId, assetName, fromTradingChat,
                        (assignmentTypes.contains(opType) || opType == "GENERIC_ORDER"),
                        orderNum, statusCode, startTime, issuerShortName
                    )
                } else {
                    // resendAllowed is cleared before the check below, which sends this case to
                    // the SMS flow: with notifications disabled, for example, the keyboard opens
                    // and startResendTimer runs.
                    resendAllowed = false
                    presenter.sendOtp(
                        opType, false, attemptId, assetName, fromTradingChat,
                        (assignmentTypes.contains(opType) || opType == "GENERIC_ORDER"),
                        orderNum, statusCode, startTime, issuerShortName
                    )
                }
                // If resendAllowed is still true, the push path was taken, so the push timer runs
                // instead.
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
