/*
 * Runs the one-time-code screen of login. It shows where the code was sent, takes a four-digit
 * code and passes it to the presenter, and runs a 60-second countdown before the retry button
 * appears. It also carries out the presenter's SmsView callbacks for attempts, errors, progress
 * and navigation. newInstance stores the login and phone; createPresenter hands the login to the
 * presenter and onCreate reads the phone. onViewCreated binds the views before anything else
 * touches them. The timer, the timerRunning flag and the retry views are shared by startCountdown,
 * its onFinish and cancelTimer.
 */
package ru.ralvoza.finance.feature.login.otp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.dynamic.smsPin.PinText
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.login.invlid.InvalidPhoneFragment
import ru.ralvoza.finance.feature.login.start.StartFragment
import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.SimpleTextWatcher
import unnamed.TextSpanHelper
import unnamed.InsetsHelper
import unnamed.StatusBarUtils
import unnamed.WindowUtils

class SmsFragment2 : AtonBaseFragment(), SmsView, BackButtonHandler {

    private val layoutRes = R.layout.fragment_sms

    /**
     * Read in onCreate; when null, showPhoneNumber falls back to a generic subtitle instead of
     * highlighting a number.
     */
    private var phoneNumber: String? = null
    private lateinit var toolbar: ToolbarTwoIconView2
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    @InjectPresenter
    lateinit var presenter: SmsPresenter2
    private lateinit var pinText: PinText
    private lateinit var retryTitle: TextView
    private lateinit var retryButton: ActionButtonView
    private lateinit var progressBar: ProgressBar
    /**
     * Stops startCountdown from creating a second timer. It is cleared by onFinish and by
     * cancelTimer.
     */
    private var timerRunning = false
    private var timer: CountDownTimer? = null

    override fun getLayoutId() = layoutRes

    /**
     * Sets the title and subtitle to the push texts and replaces the retry line with the attempts
     * text.
     */
    fun showAttemptsState(attempts: Int) {
        title.setText(R.string.otp_title_text)
        subtitle.setText(R.string.otp_push_subtitle)
        retryTitle.text = getAttemptsText(attempts)
    }

    fun openStartFragment() {
        val fragment = StartFragment.newInstance(false, true, null, null, null, false, false, null)
        // The back stack is cleared before the replace, so the start screen is left with no
        // entries beneath it.
        FragmentNavigator.clearBackStack(this)
        FragmentNavigator.replaceFragment(this, fragment)
    }

    fun setupClickListeners() {
        toolbar.setOnLeftClickListener { openStartFragment() }

        retryButton.setOnClickListener { presenter.resendByChannel() }
    }

    fun setupPinWatcher() {
        pinText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Submits only at the moment the text length is exactly 4. Deleting a digit and
                // retyping it submits again, and clearing the field with setText(null) gives
                // length 0, which submits nothing.
                if (s.length == 4) {
                    presenter.submitCode(s.toString())
                }
            }
        })
    }

    @ProvidePresenter
    fun createPresenter(): SmsPresenter2 {
        // Reads the login under the same key newInstance used. The presenter gets it only when
        // that argument exists.
        val presenter = App.getComponent(context).smsPresenter
        val arguments = arguments
        arguments?.getString("LOGIN_OR_PHONE")?.let {
            presenter.setLoginOrPhone(it)
        }
        return presenter
    }

    /**
     * The string is chosen by count alone and takes no format argument. For example, 0 or −2 gives
     * otp_attempts_none, 1 gives otp_attempts_one, and 3 gives otp_attempts_many.
     */
    private fun getAttemptsText(attempts: Int) = resources.getString(
            when {
                attempts <= 0 -> R.string.otp_attempts_none
                attempts == 1 -> R.string.otp_attempts_one
                else -> R.string.otp_attempts_many
            }
    )

    override fun closeScreen() {
        KeyboardHelper.hideKeyboard(this)
    }

    override fun goToMain() {
        // Shows the progress bar and hides the retry controls before MainActivity is started.
        showProgress()

        activity?.let {
            MainActivity.start(it, {}, { setLoadingState() })
        }
    }

    override fun openInvalidPhone(phone: String) {
        // Pops one back-stack entry first, then replaces this fragment with the invalid-phone
        // screen.
        FragmentNavigator.popBack(this, 1)
        FragmentNavigator.replaceFragment(this, InvalidPhoneFragment.newInstance(phone))

        Analytics2.instance.trackInvalidPhone()
    }

    override fun updateRetryAttempts(attempts: Int) {
        // Only makes the title visible; it never hides it, so later calls just update the text.
        if (retryTitle.visibility == View.INVISIBLE) {
            retryTitle.visibility = View.VISIBLE
        }
        retryTitle.text = getAttemptsText(attempts)
    }

    override fun showPhoneNumber() {
        if (phoneNumber != null) {
            val phoneStr = String.format(getString(R.string.otp_sms_sent), phoneNumber)
            // Highlights the phone within the formatted text.
            val phoneStart = phoneStr.indexOf(phoneNumber!!)
            val styledPhone = TextSpanHelper.colorize(context, phoneStr, R.color.primary_black_950, phoneStart, phoneStart + phoneNumber!!.length)
            subtitle.text = styledPhone
        } else {
            subtitle.text = getString(R.string.otp_sms_subtitle)
        }
    }

    override fun showWrongCode(attempts: Int) {
        showAttemptsState(attempts)
        // Clearing the field lets the user type the code again without a stale digit setting off a
        // submit.
        pinText.setText(null)
    }

    override fun setLoadingState(loading: Boolean) {
        if (loading) {
            progressBar.visibility = View.VISIBLE
        } else {
            // Ending the loading state shows the retry title and button whether or not the
            // countdown is still running.
            retryTitle.visibility = View.VISIBLE
            retryButton.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            WindowUtils.setProgressVisible(activity, false)
        }
    }

    override fun showRequestError(message: String) {
        // The retry button clears the entered code and asks for a resend. The go-back button pops
        // this fragment's manager's back stack.
        val dialog = ErrorDisplayHelper.showDialog(
                activity,
                null,
                message,
                getString(R.string.action_retry),
                getString(R.string.go_back),
                ErrorDisplayHelper.ButtonCallback {
                    pinText.setText(null)
                    presenter.resendByChannel()
                    it.dismiss()
                },
                ErrorDisplayHelper.ButtonCallback {
                    val sms = fragmentManager
                    sms?.popBackStack()
                    it.dismiss()
                }
        )
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog?.setCancelable(false)
    }

    override fun showErrorDialog(message: String, openStartOnDismiss: Boolean) {
        val dialog = ErrorDisplayHelper.showDialog(
                activity,
                null,
                message,
                getString(R.string.ok_close)
        )

        // The start screen opens on dismiss only when asked for and when a dialog was actually
        // shown.
        if (openStartOnDismiss && dialog != null) {
            dialog.setOnDismissListener { openStartFragment() }
        }
    }

    override fun setCodeEntryEnabled(enabled: Boolean) {
        // Only the retry button is toggled; the code field stays editable. The attempts text is
        // then reset as for zero attempts and the code cleared.
        retryButton.isEnabled = enabled

        showAttemptsState(0)

        pinText.setText(null)
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the layout space of the hidden controls.
        retryButton.visibility = View.INVISIBLE
        retryTitle.visibility = View.INVISIBLE
        WindowUtils.setProgressVisible(activity, true)
    }

    override fun onBackPressed(): Boolean {
        openStartFragment()
        // Returning true marks back as handled here, so it always leads to the start screen.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resize mode lets the layout shrink above the soft keyboard shown in onViewCreated.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        StatusBarUtils.setStatusBarColor(activity, false, R.color.primary_blue)

        arguments?.let {
            phoneNumber = it.getString("ARG_PHONE_NUMBER")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content = view.findViewById<View>(androidx.biometric.R.id.content)
        InsetsHelper.applyInsets(content)

        // Must come before the calls below, since they all use lateinit views that bindViews
        // assigns.
        bindViews(view)

        showPhoneNumber()

        setupPinWatcher()
        setupClickListeners()

        showKeyboard()

        startCountdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops onTick from writing to destroyed views. Resetting the flag lets a
        // recreated view start a fresh countdown.
        cancelTimer()
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun onStop() {
        super.onStop()

        // Each time the fragment stops, the presenter is asked to reset its attempt count.
        presenter.resetAttemptCount()
    }

    private fun cancelTimer() {
        timerRunning = false
        timer?.cancel()
    }

    override fun startCountdown() {
        retryTitle.visibility = View.VISIBLE
        retryButton.visibility = View.INVISIBLE

        // The visibility is reset even when a timer is running, but no second timer is made.
        if (timerRunning) return

        timerRunning = true

        // Counts down 60 000 ms in ticks of 1 000 ms.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                context?.let {

                    // Seconds always come out as two digits. For 42 500 ms the text is "42". For 9
                    // 500 ms it is "0" joined with 9, giving "09".
                    val message: String = if (millisUntilFinished >= 10000)
                        it.getString(R.string.otp_timer, (millisUntilFinished / 1000).toString())
                    else
                        it.getString(R.string.otp_timer, 0.toString() + millisUntilFinished / 1000)

                    // Colours the message from a fixed index of 35 through to its end.
                    val startIndex = 35
                    val endIndex = message.length
                    val styledMessage = TextSpanHelper.colorize(it, message, R.color.primary_black_950, startIndex, endIndex)

                    retryTitle.text = styledMessage
                }
            }

            override fun onFinish() {
                // Clearing the flag lets the next startCountdown call begin a new timer.
                timerRunning = false

                retryTitle.visibility = View.INVISIBLE
                retryButton.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun showKeyboard() {
        // Focus comes first so the soft keyboard is shown for the code field.
        pinText.requestFocus()

        val view = context
        view?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(pinText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun bindViews(view: View) {
        // The non-null assertions throw when the layout lacks any of these seven ids.
        toolbar = view.findViewById(R.id.sms_toolbar)!!
        title = view.findViewById(R.id.sms_title)!!
        subtitle = view.findViewById(R.id.sms_subtitle)!!
        pinText = view.findViewById(R.id.sms_pin_text)!!
        retryTitle = view.findViewById(R.id.sms_retry_title)!!
        retryButton = view.findViewById(R.id.sms_retry_btn)!!
        progressBar = view.findViewById(R.id.sms_progress_bar)!!
    }

    companion object {

        /**
         * The login is stored with putSerializable and read back with getString in
         * createPresenter. A null phone falls back to the generic subtitle.
         */
        fun newInstance(loginOrPhone: String, phoneNumber: String?): SmsFragment2 {
            val args = Bundle().apply {
                putSerializable("LOGIN_OR_PHONE", loginOrPhone)
                putString("ARG_PHONE_NUMBER", phoneNumber)
            }
            return SmsFragment2().apply {
                arguments = args
            }
        }
    }
}
