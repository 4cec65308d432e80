/*
 * An abstract base fragment for entering a four-digit one-time code, with subclasses supplying
 * submitOtp, resendOtp and navigateBackToInput. onViewCreated binds every view first, then wires
 * the input watcher, the buttons, the push-code subscription and the keyboard scroll, and finally
 * calls submitOtp to request the first code. A 60 s countdown (resendTimer, tracked by
 * timerRunning) and a 15 s push wait (pushTimer) decide whether the retry label or the retry
 * button shows, and resetRetryState cancels both. The flags pushCompleted and pushArrived gate
 * which pushes fill the input. onResume/onStop and onViewCreated/onDestroyView pair up to restore
 * window mode and release subscriptions, timers and dialogs.
 */
package ru.ralvoza.finance.feature.otp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.widgets.PinText
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.network.model.PushDataResponse

import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.KeyboardState
import unnamed.PushDispatcher
import unnamed.SecureStorage
import unnamed.SessionTracker
import unnamed.SimpleTextWatcher
import unnamed.TextSpanHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable

abstract class OtpFragment : AtonBaseFragment(), OtpView, BackButtonHandler {

    val layoutResId: Int = R.layout.fragment_otp
    var confirmOnClick: Boolean = true
    var resendAllowed: Boolean = true
    /**
     * Starts true, so the first push emission after subscribing never fills the code; every
     * emission then sets it to false.
     */
    var pushCompleted: Boolean = true
    val controller: FilterController = FilterController.getInstance()
    val secureStorage: SecureStorage = controller.secureStorage
    lateinit var pushMessage: Disposable
    var scrollSubscription: Disposable? = null
    lateinit var otpScreen: FrameLayout
    lateinit var otpScroll: ScrollView
    lateinit var otpToolbar: ToolbarTwoIconView2
    lateinit var otpContainerMain: LinearLayout
    lateinit var otpTitle: TextView
    lateinit var otpSubtitle: TextView
    lateinit var otpPinText: PinText
    lateinit var otpRetryTitle: TextView
    lateinit var otpRetryBtn: ActionButtonView
    lateinit var otpShowAssignmentBtn: ActionButtonView
    lateinit var otpConfirmBtn: ActionButtonView
    lateinit var otpContainerStatus: LinearLayout
    lateinit var otpStatusImage: ImageView
    lateinit var otpStatusTitle: TextView
    lateinit var otpStatusComment: TextView
    lateinit var otpStatusDoneBtn: ActionButtonView
    lateinit var otpStatusCancelBtn: ActionButtonView
    lateinit var otpTimer: TextView
    lateinit var otpProgressBar: ProgressBar
    lateinit var otpProgressBackground: View
    var startTime: Long = 0L
    var operationType: String? = null
    /**
     * Holds the window's soft-input mode from onResume so onStop can put it back; null means
     * onStop falls back to ADJUST_PAN.
     */
    var savedSoftInputMode: Int? = null
    /**
     * Reused by showError and showCodeError so the helper can replace an existing dialog, and
     * dismissed in onDestroyView.
     */
    var errorDialog: AlertDialog? = null
    var snackbar: Snackbar? = null
    var fetchingSms: Boolean = false
    /**
     * Set when a push has filled the code; within this class only startPushTimer clears it, so
     * later pushes are ignored until a new push wait begins.
     */
    var pushArrived: Boolean = false
    /**
     * Guards startResendTimer against running two countdowns at once; cancelResendTimer is the
     * only other place that clears it.
     */
    var timerRunning: Boolean = false
    var resendTimer: CountDownTimer? = null
    private var pushTimer: CountDownTimer? = null
    var exiting: Boolean = false
    /**
     * Logged as its string form, so "-1" is sent until something assigns a real id.
     */
    var attemptId: Long = -1L

    override fun getLayoutId(): Int = layoutResId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: every later step reads lateinit view fields, and a missing id throws at
        // the !! instead of later.
        bindViews(view)
        setupPinTextWatcher()
        setupClickListeners()
        initPushSubscription()
        observeKeyboardState()
        // Requests the first code as soon as the view is wired, before the user does anything.
        submitOtp()
    }

    private fun bindViews(view: View) {
        otpScreen = view.findViewById(R.id.container)!!
        otpScroll = view.findViewById(R.id.otp_scroll)!!
        otpToolbar = view.findViewById(R.id.otp_toolbar)!!
        otpContainerMain = view.findViewById(R.id.otp_container_main)!!
        otpTitle = view.findViewById(R.id.otp_title)!!
        otpSubtitle = view.findViewById(R.id.otp_subtitle)!!
        otpPinText = view.findViewById(R.id.otp_pin_text)!!
        otpRetryTitle = view.findViewById(R.id.otp_retry_title)!!
        otpRetryBtn = view.findViewById(R.id.otp_retry_btn)!!
        otpShowAssignmentBtn = view.findViewById(R.id.otp_show_assignment)!!
        otpConfirmBtn = view.findViewById(R.id.otp_confirm)!!
        otpContainerStatus = view.findViewById(R.id.otp_container_status)!!
        otpStatusImage = view.findViewById(R.id.otp_status_image)!!
        otpStatusTitle = view.findViewById(R.id.otp_status_title)!!
        otpStatusComment = view.findViewById(R.id.otp_status_comment)!!
        otpStatusDoneBtn = view.findViewById(R.id.otp_status_done_btn)!!
        otpStatusCancelBtn = view.findViewById(R.id.otp_status_cancel_btn)!!
        otpProgressBar = view.findViewById(R.id.otp_progress_bar)!!
        otpProgressBackground = view.findViewById(R.id.otp_progress_bg)!!
        otpTimer = view.findViewById(R.id.otp_timer)!!
    }

    private fun setupPinTextWatcher() {
        // The button starts disabled and gray; only the watcher below can enable it.
        setButtonEnabled(otpConfirmBtn, false)
        otpConfirmBtn.setTextColorResId(R.color.gray_300)
        otpPinText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Exactly four characters enables confirm; for example three or five characters
                // both disable it again.
                if (s.toString().length == 4) {
                    otpConfirmBtn.setTextColorResId(R.color.white)
                    setButtonEnabled(otpConfirmBtn, true)
                } else {
                    otpConfirmBtn.setTextColorResId(R.color.gray_300)
                    setButtonEnabled(otpConfirmBtn, false)
                }
            }
        })
    }

    private fun setupClickListeners() {
        otpToolbar.setOnLeftClickListener {
            FragmentNavigator.popBack(this, 1)
        }
        otpShowAssignmentBtn.setOnClickListener {
            FragmentNavigator.popBack(this, 1)
        }
        otpStatusCancelBtn.setOnClickListener {
            FragmentNavigator.popBack(this, 1)
        }
        // A user retry clears any partial code, hides the overlay, marks resendAllowed true and
        // requests a new code via submitOtp.
        otpRetryBtn.setOnClickListener {
            if (otpPinText.text.isNotEmpty()) {
                otpPinText.text.clear()
            }
            hideProgress()
            resendAllowed = true
            submitOtp()
        }
        // The confirm button hands the entered code path to the subclass through resendOtp.
        otpConfirmBtn.setOnClickListener {
            resendOtp()
        }
        otpStatusDoneBtn.setOnClickListener {
            navigateBackToInput()
        }
    }

    private fun initPushSubscription() {
        // A push carrying the code fills it in unless the first push was already handled or the push wait has restarted
        pushMessage = PushDispatcher.shared.observePushData().subscribe { otpResponse: PushDataResponse? ->
            if (otpResponse != null && !pushCompleted && !pushArrived) {
                // Set before filling the input so a second push arriving while this one is handled
                // is skipped.
                pushArrived = true
                hideProgress()
                resetRetryState()
                // Setting the text fires the watcher, so a four-digit push code enables confirm
                // without user input.
                otpPinText.setText(otpResponse.otp)
                controller.setOperationId(otpResponse.operationId)
            }
            pushCompleted = false
        }
    }

    fun observeKeyboardState() {
        otpScreen.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first layout pass so the keyboard subscription is created once,
                // after otpScreen has a size.
                otpScreen.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollSubscription = KeyboardHelper.keyboardStates(otpScreen)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        if (state == KeyboardState.OPEN) {
                            // Posting defers the scroll until after the layout resizes for the
                            // keyboard (ADJUST_RESIZE from onResume), so it reaches the real
                            // bottom.
                            otpScroll.post {
                                otpScroll.fullScroll(ScrollView.FOCUS_DOWN)
                            }
                        }
                    }
            }
        })
    }

    override fun showOtpSent(message: String) {
        otpTitle.text = resources.getString(R.string.otpDialogTitleSent)
        otpSubtitle.text = resources.getString(R.string.otpDialogSubtitle)
        logMessage(message)
    }

    open fun startResendTimer() {
        otpRetryTitle.visibility = View.VISIBLE
        otpRetryBtn.visibility = View.INVISIBLE
        // A call while the countdown runs only resets the label and button visibility; the running
        // timer keeps its time.
        if (!timerRunning) {
            timerRunning = true
            resendTimer = object : CountDownTimer(60_000L, 1_000L) {
                override fun onFinish() {
                    timerRunning = false
                    otpRetryTitle.visibility = View.INVISIBLE
                    otpRetryBtn.visibility = View.VISIBLE
                }

                override fun onTick(millisUntilFinished: Long) {
                    context?.let { ctx ->
                        val seconds = millisUntilFinished / 1_000L
                        // Pads single digits: 9,400 ms left gives 9 seconds, shown as "09"; 12,000
                        // ms gives "12".
                        val secondsStr = if (millisUntilFinished < 10_000L) "0$seconds" else seconds.toString()
                        val text = ctx.getString(R.string.otpDialogStatusMain, secondsStr)
                        // Colors the text from offset 35 to its end.
                        val spannable = TextSpanHelper.colorize(ctx, text, R.color.green_light, 35, text.length)
                        otpRetryTitle.text = spannable
                    }
                }
            }.start()
        }
    }

    open fun startPushTimer() {
        otpRetryTitle.visibility = View.INVISIBLE
        otpRetryBtn.visibility = View.INVISIBLE
        otpTimer.visibility = View.VISIBLE
        // Opens the window for the next push to fill the code.
        pushArrived = false
        // The push timeout has its own field, apart from the 60 s countdown, and resetRetryState
        // cancels both.
        pushTimer?.cancel()
        pushTimer = object : CountDownTimer(15_000L, 1_000L) {
            override fun onFinish() {
                // When the push wait expires, resendAllowed becomes false and submitOtp runs
                // whenever operationType is set, even if the fragment is no longer added; the UI
                // part below runs only while added.
                resendAllowed = false
                operationType?.let { submitOtp() }
                if (isAdded) {
                    otpTimer.visibility = View.INVISIBLE
                    hideProgress()
                    showMessage(resources.getString(R.string.time_wait_push_error))
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                context?.let { ctx ->
                    otpTimer.text = ctx.getString(R.string.otpDialogStatusPush, (millisUntilFinished / 1000).toString())
                }
            }
        }.start()
    }

    /**
     * Shows the retry button, stops both timers and clears timerRunning; the timer label is
     * touched only while added, since this also runs from timer callbacks.
     */
    open fun resetRetryState() {
        otpRetryBtn.visibility = View.VISIBLE
        pushTimer?.cancel()
        cancelResendTimer()
        if (isAdded) {
            otpTimer.visibility = View.INVISIBLE
        }
    }

    open fun showServerError(error: String) {
        // Picks the title by comparing operationType with "REPORT"; any other value, including
        // null, gets the transfer title, and the server text follows on a new line.
        val message = if (operationType == "REPORT") {
            java.lang.StringBuffer(resources.getString(R.string.otpDialogTitleErrorReport))
        } else {
            java.lang.StringBuffer(resources.getString(R.string.otpDialogTitleErrorTransfer))
        }.append("\n").append(error).toString()
        showErrorDialog(message)
    }

    override fun showError(message: String) {
        activity?.let {
            errorDialog = ErrorDisplayHelper.showErrorDialog(it, errorDialog, message)
        }
    }

    override fun showErrorDialog(errorMessage: String) {
        val title = getString(R.string.ok)
        // Not cancelable, so the only way out is OK, which pops two back-stack entries.
        ErrorDisplayHelper.showDialog(activity, null as String?, errorMessage, title, null, ErrorDisplayHelper.ButtonCallback { dialog ->
                FragmentNavigator.popBack(this@OtpFragment, 2)
                dialog.dismiss()
        })?.setCancelable(false)
    }

    override fun showMessage(message: String, closeOnConfirm: Boolean) {
        activity?.let {
            val title = getString(R.string.ok)
            ErrorDisplayHelper.showDialog(it, null as String?, message, title, null as String?, ErrorDisplayHelper.ButtonCallback { dialog ->
                    if (closeOnConfirm) {
                        FragmentNavigator.popBack(this@OtpFragment, 2)
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                    }
            })?.setCancelable(!closeOnConfirm)
        }
    }

    override fun showSnackbar(message: String) {
        if (context != null) {
            snackbar = ErrorDisplayHelper.showErrorSnackbar(this.view, snackbar, message) {
                // confirmOnClick is true unless a subclass changes it, so the snackbar action
                // normally re-requests the code.
                if (confirmOnClick) {
                    submitOtp()
                } else {
                    resendOtp()
                }
            }
        }
    }

    /**
     * Hides every action and the status block under the overlay; onBackPressed reads
     * otpProgressBackground's visibility to know the overlay is up.
     */
    override fun showProgress() {
        otpProgressBar.visibility = View.VISIBLE
        otpProgressBackground.visibility = View.VISIBLE
        otpRetryTitle.visibility = View.INVISIBLE
        otpRetryBtn.visibility = View.INVISIBLE
        otpShowAssignmentBtn.visibility = View.INVISIBLE
        otpConfirmBtn.visibility = View.INVISIBLE
        otpStatusCancelBtn.visibility = View.GONE
        otpStatusDoneBtn.visibility = View.GONE
        otpContainerStatus.visibility = View.GONE
    }

    override fun hideProgress() {
        // Shows the retry button regardless of timerRunning and leaves otpRetryTitle as it was;
        // updateRetryVisibility re-aligns the two with the countdown.
        otpRetryBtn.visibility = View.VISIBLE
        otpShowAssignmentBtn.visibility = View.VISIBLE
        otpConfirmBtn.visibility = View.VISIBLE
        otpProgressBar.visibility = View.INVISIBLE
        otpProgressBackground.visibility = View.INVISIBLE
        otpContainerStatus.visibility = View.GONE
    }

    override fun showKeyboard() {
        otpPinText.requestFocus()
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(otpPinText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Its OK only dismisses: no navigation follows.
     */
    override fun showAttemptsExhausted() {
        activity?.let {
            val message = getString(R.string.exhausted_attempts_sms_input_error)
            val title = getString(R.string.ok)
            ErrorDisplayHelper.showDialog(it, null as String?, message, title, null as String?, ErrorDisplayHelper.ButtonCallback { dialog ->
                    dialog.dismiss()
            })
        }
    }

    override fun showCodeError(message: String) {
        // Clearing the text also disables confirm through the watcher.
        otpPinText.text.clear()
        // The code input stays for the next try, under the code's message: the screens' own showError ends the
        // operation (its OK goes back past the order's confirmation).
        otpContainerStatus.visibility = View.GONE
        otpContainerMain.visibility = View.VISIBLE
        otpToolbar.visibility = View.VISIBLE
        activity?.let {
            errorDialog = ErrorDisplayHelper.showErrorDialog(it, errorDialog, message)
        }
    }

    override fun updateRetryVisibility() {
        if (timerRunning) {
            otpRetryTitle.visibility = View.VISIBLE
            otpRetryBtn.visibility = View.INVISIBLE
        } else {
            otpRetryTitle.visibility = View.INVISIBLE
            otpRetryBtn.visibility = View.VISIBLE
        }
    }

    fun dismissAllDialogs() {
        fragmentManager?.let {
            // dismissAllowingStateLoss lets this run even after the fragment state has been saved.
            it.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { d -> d.dismissAllowingStateLoss() }
        }
    }

    override fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun logMessage(logMessage: String) {
        Analytics2.logOtpMessage(operationType, attemptId.toString(), logMessage)
    }

    override fun onPushFallback() {
        // Falls back from waiting for a push to requesting a code directly, with timers stopped
        // and resendAllowed false.
        resendAllowed = false
        resetRetryState()
        submitOtp()
    }

    override fun onBackPressed(): Boolean {
        // While the progress overlay shows, back does nothing; true is returned in every case.
        if (otpProgressBackground.visibility != View.VISIBLE) {
            if (otpContainerStatus.visibility == View.VISIBLE) {
                navigateBackToInput()
            } else {
                FragmentNavigator.popBack(this, 1)
            }
        }
        return true
    }

    abstract fun submitOtp()

    abstract fun resendOtp()

    abstract fun navigateBackToInput()

    /**
     * Only records the id on the shared controller; no request is sent here.
     */
    override fun cancelOperation(operationId: String) {
        controller.setOperationId(operationId)
    }

    override fun onStop() {
        super.onStop()
        // Restores a white status bar and the saved soft-input mode whenever the fragment stops,
        // and hides the keyboard.
        activity?.window?.statusBarColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.white)
        // exiting is never set in this class; when true, the session tracker is told of the exit.
        if (exiting) {
            SessionTracker.onExit()
        }
        KeyboardHelper.hideKeyboard(this)
        activity?.window?.setSoftInputMode(savedSoftInputMode ?: WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    open fun setButtonEnabled(button: ActionButtonView, enabled: Boolean) {
        button.isEnabled = enabled
    }

    private fun cancelResendTimer() {
        timerRunning = false
        resendTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Saved before overriding so onStop can restore whatever mode the activity used.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetRetryState()
        // Also clears timerRunning. Without this, a recreated
        // view could never start the resend countdown.
        cancelResendTimer()
        snackbar?.dismiss()
        // The subscription is created per view in onViewCreated, so disposing it here pairs with
        // that and stops pushes writing into dead views.
        pushMessage.dispose()
        scrollSubscription?.dispose()
        errorDialog?.dismiss()
    }

    companion object {
        /**
         * Always "OtpFragment", also for subclasses, because it names this class rather than the
         * runtime one.
         */
        val TAG: String = OtpFragment::class.java.simpleName
    }
}
