/*
 * Runs a code-confirmation screen for money operations. `onCreate` copies the fragment arguments
 * into inherited and local state and then logs the screen to analytics. `submitOtp` asks the
 * presenter to send a code, choosing the push or non-push path, and starts the matching timer.
 * `resendOtp` passes a typed 4-digit pin to `presenter.confirmDocument`. The presenter reports
 * back through `showSigned`, `showError` and `showPinSentMessage`, and `navigateBackToInput`
 * clears `SessionStore` and picks a return route from `operationType`, `operationSource` and the
 * back stack size.
 */
package ru.ralvoza.finance.feature.otp.confirm_money_document

import android.os.Bundle
import android.view.View

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.otp.OtpFragment

import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.DisposableUtils
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.NetworkUtils
import unnamed.OtpConfirmMoneyView
import unnamed.ProductAnalytics
import unnamed.SessionStore
import unnamed.TextSpanHelper

class OtpConfirmMoneyFragment : OtpFragment(), OtpConfirmMoneyView {

    private var source: String? = null

    /**
     * Route selector for `navigateBackToInput`; `resendOtp` sends "CREATE_ASSIGNMENT" in its place
     * when this is null.
     */
    private var operationSource: String? = null

    /**
     * Makes the back navigation treat the stack as if it came from a deeplink, forcing the 3-entry
     * pop for transfers and the 4-entry pop for outputs.
     */
    private var supportDeeplink: Boolean? = false

    @InjectPresenter
    lateinit var presenter: OtpConfirmMoneyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle getters return 0L or false for a missing key, so an absent id becomes 0
            // rather than failing.
            attemptId = it.getLong("SIGN_DOCUMENT_ID")
            startTime = it.getLong("CP_ID", 0L)
            operationType = it.getString("SIGN_DOCUMENT_TYPE")
            source = it.getString("SOURCE")
            supportDeeplink = it.getBoolean("ARG_IS_SUPPORT_DEEPLINK")
            operationSource = it.getString("OPERATION_SOURCE_SCREEN")
        }
        // Must run after the argument reads so both trackers receive the `operationType` just set.
        initSignDocument()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subtitle starts as the hint until `showPinSentMessage` replaces it with the
        // sent-code text.
        setHeaderText()
    }

    override fun navigateBackToInput() {
        exiting = true
        // Types other than these three leave navigation untouched; only the dialog check below
        // still runs.
        when (operationType) {
            "ASSIGNMENT_INPUT" -> {
                SessionStore.reset()
                activity?.let { FragmentNavigator.returnCreateAssignmentInit(it) }
            }
            "ASSIGNMENT_TRANSFER" -> {
                SessionStore.reset()
                if (operationSource == "CREATE_ASSIGNMENTS_LIST") {
                    activity?.let { FragmentNavigator.returnCreateAssignmentInit(it) }
                } else if (operationSource == "SUPPORT_CHAT") {
                    FragmentNavigator.popBackTo(
                        this,
                        SupportChatFragment::class.java.name
                    )
                } else {
                    // Pops 3 entries when the stack holds exactly 3 or the screen came from a
                    // support deeplink, otherwise 4. For example, a stack of 5 without the
                    // deeplink pops 4, and a null `fragmentManager` also gives 4 unless the
                    // deeplink flag is set.
                    FragmentNavigator.popBack(
                        this,
                        if (fragmentManager?.backStackEntryCount == 3 || supportDeeplink == true) 3
                        else 4
                    )
                }
            }
            "ASSIGNMENT_OUTPUT" -> {
                SessionStore.reset()
                if (operationSource == "CREATE_ASSIGNMENTS_LIST") {
                    activity?.let { FragmentNavigator.returnCreateAssignmentInit(it) }
                } else if (operationSource == "SUPPORT_CHAT") {
                    FragmentNavigator.popBackTo(
                        this,
                        SupportChatFragment::class.java.name
                    )
                } else {
                    // Pops 4 only when the stack holds exactly 4 or the deeplink flag is set. For
                    // example, a stack of 3 without the deeplink goes back to assignment creation
                    // instead.
                    if (fragmentManager?.backStackEntryCount != 4 && supportDeeplink != true) {
                        activity?.let { FragmentNavigator.returnCreateAssignmentInit(it) }
                    } else {
                        FragmentNavigator.popBack(
                            this,
                            4
                        )
                    }
                }
            }
        }
        // `fetchingSms` is set by `showSigned`, so dialogs are dismissed only after a signed
        // result, and never for "ACCEPTANCE_PUSH_OTP_RULES".
        if (fetchingSms && operationType != "ACCEPTANCE_PUSH_OTP_RULES") {
            dismissAllDialogs()
        }
    }

    override fun showSigned() {
        KeyboardHelper.hideKeyboard(this)
        fetchingSms = true
        // Swaps the input area for the status area and leaves only the Done button visible.
        otpToolbar.visibility = View.INVISIBLE
        otpContainerMain.visibility = View.GONE
        otpStatusDoneBtn.visibility = View.VISIBLE
        otpStatusCancelBtn.visibility = View.GONE
        otpProgressBar.visibility = View.INVISIBLE
        otpProgressBackground.visibility = View.INVISIBLE
        otpTimer.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(R.drawable.ic_otp_success)
        otpStatusTitle.text = getString(R.string.registration_succeed)
        Analytics2.logDocumentSigned(
            operationType,
            attemptId.toString()
        )
    }

    /**
     * Unlike `showSigned`, this leaves the toolbar, progress views and timer as they were and
     * shows Cancel instead of Done.
     */
    override fun showError(text: String) {
        KeyboardHelper.hideKeyboard(this)
        otpContainerMain.visibility = View.GONE
        otpStatusCancelBtn.visibility = View.VISIBLE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.VISIBLE
        otpStatusImage.setImageResource(R.drawable.ic_otp_error)
        otpStatusTitle.text = getString(R.string.otp_error)
        showServerError(text)
    }

    /**
     * Fills the `otp_send_pin` template with the phone number first and the `confirm_money_sender`
     * text second.
     */
    override fun showPinSentMessage(phoneNumber: String) {
        // Символы 9..21 подсвечиваются цветом
        otpSubtitle.text = TextSpanHelper.colorize(
            context,
            String.format(
                getString(R.string.otp_send_pin),
                phoneNumber,
                getString(R.string.confirm_money_sender)
            ),
            R.color.white, 9, 21
        )
    }

    override fun resendOtp() {
        confirmOnClick = false
        val type = operationType
        val pin = otpPinText.text.toString()
        // Nothing is sent when the type is unknown or the pin is not exactly 4 characters, for
        // example "123".
        if (type != null && pin.length == 4) {
            // A null operation id from the controller also skips confirmation silently.
            val accountId = controller.getOperationId()
            if (accountId != null) {
                presenter.confirmDocument(
                    pin,
                    attemptId,
                    accountId,
                    type,
                    resendAllowed,
                    operationSource ?: "CREATE_ASSIGNMENT"
                )
            }
        }
    }

    override fun submitOtp() {
        confirmOnClick = true
        val type = operationType
        if (type != null) {
                // When offline, no request is sent and no timer starts; only the message is shown.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // The push path needs all four checks to pass. For example, `resendAllowed`
                    // true with notifications off clears `resendAllowed`, sends with false, then
                    // shows the keyboard and starts the resend timer.
                    if (resendAllowed && DisposableUtils.isPushAvailable(
                            context
                        ) && DisposableUtils.areNotificationsEnabled(context) && secureStorage
                            .isPushNotificationsEnabled()
                    )
                        presenter.sendDocument(
                            type,
                            true,
                            attemptId
                        )
                    else {
                        resendAllowed =
                            false
                        presenter.sendDocument(
                            type,
                            false,
                            attemptId
                        )
                    }
                    // Reads resendAllowed after the possible reset above, so this order must
                    // stay.
                    if (resendAllowed) startPushTimer()
                    else {
                        showKeyboard()
                        startResendTimer()
                    }
                } else {
                    showMessage(resources.getString(R.string.no_internet_connection))
                }
        }
    }

    private fun initSignDocument() {
        ProductAnalytics.trackOtpScreen(operationType, this)
        AccountAnalytics.trackOtpScreen(operationType, this)
    }

    private fun setHeaderText() {
        otpSubtitle.text = getString(R.string.confirm_money_hint)
    }

    companion object {
        val TAG4: String = OtpConfirmMoneyFragment::class.java.simpleName
    }
}
