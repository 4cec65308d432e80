/*
 * Drives a one-time-code screen that asks the server for a code over push or SMS, counts down
 * while waiting, and passes the typed four-character code to the presenter for confirmation.
 * onViewCreated picks the starting channel, wires the buttons, subscribes to incoming push data
 * and calls requestOtp. requestOtp sends the form's onRequest action with the channel and starts a
 * 15-second push countdown or a 60-second SMS countdown. If the push countdown runs out, the
 * channel switches to SMS and a new request is sent; a push carrying a code fills the input and
 * stops the countdown. The return methods hand results to the calling form as fragment results and
 * then leave the screen.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.otp

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.interfaces.ReturnFormListener
import ru.ralvoza.finance.core.fragments.interfaces.SubscribeOnReturnFormData
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import ru.ralvoza.finance.feature.network.dynamicForm.forms.OtpForm
import ru.ralvoza.finance.network.model.PushDataResponse
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupButtons
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import unnamed.Analytics
import unnamed.AppSession
import unnamed.FormRequestType
import unnamed.NetworkChecker
import unnamed.OtpFormBinding
import unnamed.ProgressAnimator
import unnamed.PushDataSource
import unnamed.SimpleTextWatcher
import unnamed.SnackbarHandle
import unnamed.SnackbarHelper
import unnamed.SubscriptionHandle
import unnamed.TextFormatter
import unnamed.areNotificationsEnabled
import unnamed.dismissSnackbar
import unnamed.hideKeyboard
import unnamed.isPushServicesAvailable
import unnamed.popScreens
import unnamed.putMap
import unnamed.showDialogFragment

class OtpFormFragment : BaseFormFragment<OtpForm, OtpFormBinding>(), OtpFormView,
    ReturnFormListener {
    companion object {

        private val TAG = OtpFormFragment::class.java.simpleName

    }
    override val viewBinder: (LayoutInflater) -> OtpFormBinding = OtpFormBinding::inflate

    private val session = AppSession.getInstance()

    /**
     * True while codes are requested over push. After a timeout or onSmsFallback sets it false,
     * only onViewCreated sets it true again, so later requests go by SMS.
     */
    private var pushChannel = true
    /**
     * Lets requestOtp skip the resend analytics event for the very first request only.
     */
    private var firstRequest = true
    private var snackbar: SnackbarHandle? = null
    private lateinit var progressAnimator: ProgressAnimator

    /**
     * Holds whichever countdown, push or SMS, started last. Both share this field, so cancelling
     * it stops either one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Keeps startSmsTimer from starting a second SMS countdown while one is running. It is cleared
     * when that countdown finishes or is cancelled.
     */
    private var smsTimerStarted = false
    private var pushRetryAllowed = false
    /**
     * Set by requestOtp and cleared by submitOtp; onSnackbarAction reads it to choose which of the
     * two to run next.
     */
    private var manualSubmit = true
    /**
     * Starts true, so the first push-data emission after subscribing only clears it and never
     * fills in a code.
     */
    private var initialPushPending = true

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun makeFieldParams(fields: List<String>): Map<String, Any> = mapOf()

    /**
     * The presenter comes from the injected provider, so initializeForm must have run its
     * injection before this delegate is first read. The new instance gets this screen's root
     * screen, form and previous analytics id.
     */
    override val presenter: OtpFormPresenter by moxyPresenter {
        presenterProvider.get().apply {
            setRootScreen(this@OtpFormFragment.rootScreen)
            setForm(this@OtpFormFragment.form)
            setPreviousAnalyticsId(this@OtpFormFragment.previousAnalyticsId)
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<OtpFormPresenter>

    override fun showPushHint(message: String) {
        binding?.pushHintView?.text = message
        binding?.smsHintView?.text = resources.getString(R.string.press_to_get_sms)
    }

    /**
     * Switches to SMS before stopping the countdown and re-requesting, so the new request carries
     * the SMS channel and starts the SMS countdown.
     */
    override fun onSmsFallback() {
        pushChannel = false
        presenter.setPushChannel(false)
        stopPushTimer()
        requestOtp()
    }

    private fun setupCodeWatcher() {
        setButtonEnabled(binding!!.otpConfirm, false)
        binding?.otpConfirm?.setTextColorResId(R.color.bg_gray_m)
        binding?.codeInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The confirm button is enabled only for exactly four characters: 123 and 12345
                // leave it disabled and grey, while 1234 enables it and turns its text white.
                if (text.toString().length == 4) {
                    binding?.otpConfirm?.setTextColorResId(R.color.bg_white)
                    setButtonEnabled(binding!!.otpConfirm, true)
                } else {
                    binding?.otpConfirm?.setTextColorResId(R.color.bg_gray_m)
                    setButtonEnabled(binding!!.otpConfirm, false)
                }
            }
        })
    }

    private fun onSubmitClick(v: View) = submitOtp()
    
    private fun onCancelClick(v: View) {
        hideKeyboard()
        presenter.onBackClick()
    }

    private fun onResendClick(v: View) { presenter.onBackClick() }

    /**
     * Clears any typed code and asks for a fresh one through requestOtp, which also logs a resend
     * event.
     */
    private fun onClearClick(v: View) {
        if (binding?.codeInput?.text?.length != 0) binding?.codeInput?.text?.clear()
        hideProgress()
        requestOtp()
    }

    override fun showKeyboard() {
        binding?.codeInput?.requestFocus()
        context?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding?.codeInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private var subscription: SubscriptionHandle? = null

    private fun initSubscriptions() {
        // A push is used only when it carries a code, the first emission has already passed and
        // pushRetryAllowed is false. The code is then typed in for the user and the operation id
        // is stored in the session. The error handler only reads the message.
        subscription = PushDataSource.observePushData()
            .subscribe({ response: PushDataResponse? ->
                if (response?.otp != null && !initialPushPending && !pushRetryAllowed) {
                    hideProgress()
                    stopPushTimer()
                    binding?.codeInput?.setText(response.otp)
                    session.setOperationId(response.operationId)
                }
                // Runs for every emission, including ones without a code, so only the first
                // emission is skipped.
                initialPushPending = false
            }, { e -> e.message })
    }

    private fun setupButtons() {
        // The assignment button is hidden only when the form explicitly sets false; a null value
        // shows it.
        binding?.assignmentButton?.visibility = if (form.showAssignmentButton == false) View.GONE else View.VISIBLE
        binding?.assignmentButton?.setOnClickListener(::onCancelClick)
        binding?.resendButton?.setOnClickListener(::onResendClick)
        binding?.clearButton?.setOnClickListener(::onClearClick)
        binding?.otpConfirm?.setOnClickListener(::onSubmitClick)
    }

    /**
     * After requestOtp this submits the typed code; after submitOtp it requests a new code.
     */
    private fun onSnackbarAction(v: View) { if (manualSubmit) submitOtp() else requestOtp() }

    override fun scrollToElementWithGravity(id: String, seek: String, isForce: Boolean?) {}
    override fun invokeAction(action: DynamicAction) { }
    override fun invokeSetVariable(variables: List<Variable>) {}
    override fun invokeUploadFileAction(action: UploadFileAction) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push is chosen only when push services are available, notifications are enabled and the
        // session settings turn push codes on; a null setting counts as off.
        pushChannel = isPushServicesAvailable(context) && areNotificationsEnabled(context) && session.getSettings().isPushOtpEnabled() == true
        presenter.setRouter(router)

        // progressAnimator is lateinit and created here, so showProgress, hideProgress and
        // onDestroyView depend on this line having run.
        progressAnimator = ProgressAnimator(binding?.progressContainer)
        setupCodeWatcher()

        view.isFocusableInTouchMode = true
        view.requestFocus()

        setupButtons()
        initSubscriptions()

        // requestOtp runs last, so the watcher, the buttons and the push subscription exist before
        // any code can arrive.
        requestOtp()
    }

    override fun startPushTimer() {
        binding?.smsTimerView?.visibility = View.INVISIBLE
        binding?.clearButton?.visibility = View.INVISIBLE
        binding?.pushTimerView?.visibility = View.VISIBLE
        binding?.assignmentButton?.visibility = View.INVISIBLE
        // Set false whenever a push countdown starts, which lets the subscription accept a pushed
        // code.
        pushRetryAllowed = false

        // Counts 15 seconds in one-second ticks. On finish it moves to SMS and calls requestOtp
        // again, which then starts the SMS countdown. The wait error is shown only while the
        // fragment is attached.
        timer = object : CountDownTimer(15000,  1000) {
            override fun onFinish() {
                pushChannel = false
                presenter.setPushChannel(false)
                binding?.pushTimerView?.visibility = View.GONE
                binding?.assignmentButton?.visibility = if (form.showAssignmentButton == false) View.GONE else View.VISIBLE

                requestOtp()

                if (isAdded) {
                    hideProgress()
                    showErrorPopup(resources.getString(R.string.time_wait_push_error))
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                context?.let {
                    // Shows the whole seconds left; for example, 14500 ms gives 14.
                    binding?.pushTimerView?.text = it.getString(2131887319, (millisUntilFinished / 1000).toString())
                }
            }
        }.start()
    }

    override fun startSmsTimer() {
        binding?.smsTimerView?.visibility = View.VISIBLE
        binding?.clearButton?.visibility = View.INVISIBLE

        if (!smsTimerStarted) {
            smsTimerStarted = true
            // Counts 60 seconds in one-second ticks. When it ends, the clear button reappears, so
            // the user can ask for a new code.
            timer = object : CountDownTimer(60000,  1000) {
                override fun onFinish() {
                    smsTimerStarted =  false
                    binding?.smsTimerView?.visibility = View.INVISIBLE
                    binding?.clearButton?.visibility = View.VISIBLE
                }

                override fun onTick(millisUntilFinished: Long) {
                    context?.let {
                        // Seconds below ten get a leading zero, so the text keeps two digits: 9500
                        // ms gives 09, and 12000 ms gives 12.
                        val timerText = if (millisUntilFinished >= 10000) {
                            it.getString(2131886999, (millisUntilFinished / 1000).toString())
                        } else {
                            it.getString(2131886999, "0${millisUntilFinished / 1000}")
                        }
                        // Colours the text from a fixed character offset to its end.
                        binding?.smsTimerView?.text = TextFormatter.colorize(it,  timerText, 2131100415, 35, timerText.length)
                    }
                }
            }.start()
        }
    }

    /**
     * Because timer is shared, this also cancels a running SMS countdown, which is why
     * smsTimerStarted is reset here.
     */
    override fun stopPushTimer() {
        binding?.clearButton?.visibility = View.VISIBLE
        timer?.cancel()
        smsTimerStarted = false
        // The pushed-code path and presenter callbacks can reach this while the fragment is
        // detached; the view is changed only when it is attached.
        if (isAdded){
            binding?.pushTimerView?.visibility = View.INVISIBLE
        }
    }

    private fun requestOtp() {
        // A null form.analyticId is sent to the event as the literal text null.
        if (!firstRequest) Analytics.trackOtpResend(form.analyticId ?: "null")
        firstRequest = false
        manualSubmit = true

        // Without a network, nothing is sent and no countdown starts. If the form has no onRequest
        // event, both the request and the countdown are skipped as well.
        if (NetworkChecker.isNetworkAvailable(activity)) {
            form.events?.onRequest?.let { action ->
                presenter.sendAction(action,
                    FormRequestType.REQUEST_OTP,
                    mapOf("channel" to getChannel())
                )
                if (pushChannel) startPushTimer()
                else {
                    showKeyboard()
                    startSmsTimer()
                }
            }
        } else {
            showErrorPopup(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Besides naming the channel, each call tells the presenter which channel is in use, so
     * requestOtp and submitOtp keep the presenter in step.
     */
    fun getChannel(): String {
        return if (pushChannel) {
            presenter.setPushChannel(true)
            "PUSH"
        } else {
            presenter.setPushChannel(false)
            "SMS"
        }
    }

    /**
     * manualSubmit is cleared even when the code is not four characters long and nothing is sent.
     */
    private fun submitOtp(){
        manualSubmit = false
        val code = binding?.codeInput?.text.toString()
        if (code.length == 4) {
            hideKeyboard()
            presenter.confirmOtp(getChannel(), code)
        }
    }

    fun setButtonEnabled(button: ActionButtonView, enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * Cancelling the running countdown keeps its ticks and `onFinish` from touching views that no
     * longer exist, and disposing the push subscription keeps it from outliving them;
     * `onViewCreated` subscribes again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator.hide()
        dismissSnackbar(snackbar)
        timer?.cancel()
        smsTimerStarted = false
        subscription?.dispose()
    }

    override val analyticsId: String
        get() = formAnalyticsId

    override fun openContextPopup(targetElement: String, showClose: Boolean, useNotSelectable: Boolean, contextList: List<BaseElement>, selectedIndex: Int) { }
    override fun updateForm(body: BaseForm?, action: UpdateAction?, shimmerLoadingType: BaseFormStore.ShimmerLoadingType) {}
    override fun redraw() {}

    override fun returnForm(returnForm: BaseForm, reloadAction: UpdateAction?) {
        // The result key is derived from this form, so the listener registered under that key
        // receives the form and reload action; router.exit then leaves the screen.
        activity?.supportFragmentManager?.setFragmentResult(FormFragment.getOnReturnFormResultKey(form), Bundle().apply {
            putParcelable("form", returnForm)
            putParcelable("reloadAction", reloadAction)
        })
        router.exit()
    }

    override fun returnUpdateForm(returnForm: BaseForm, reloadAction: UpdateAction?) {
        activity?.supportFragmentManager?.setFragmentResult(FormFragment.getOnReturnUpdateFormResultKey(form), Bundle().apply {
            putParcelable("form", returnForm)
            putParcelable("reloadAction", reloadAction)
        })
        router.exit()
    }

    override fun returnPartialUpdate(action: ReturnPartialUpdateAction) {
        // Fields from the screen arguments come first, then the action's fields. makeFieldParams
        // here returns an empty map, so the fields entry holds no values.
        val fields = baseFormArguments.resultFields ?: listOf()
        val newFields = fields + (action.fields ?: listOf())
        activity?.supportFragmentManager?.setFragmentResult(FormFragment.getOnReturnPartialUpdateResultKey(form), Bundle().apply {
            putParcelable("action", action)
            putMap("fields", makeFieldParams(newFields))
        })
        router.exit()
    }

    override fun returnRequestAction(action: ReturnRequestAction) {
    }

    override fun returnFormAction(action: ReturnFormAction) {
        // Uses the same merge and the same empty field map as returnPartialUpdate, under the
        // return-form-action key.
        val fields = baseFormArguments.resultFields ?: listOf()
        val newFields = fields + (action.fields ?: listOf())
        activity?.supportFragmentManager?.setFragmentResult(FormFragment.getOnReturnFormActionResultKey(form), Bundle().apply {
            putParcelable("action", action)
            putMap("fields", makeFieldParams(newFields))
        })
        router.exit()
    }

    override fun returnUpdateAction(action: ReturnUpdateAction) { }

    override fun subscribeOnReturnForm(subscribeData: SubscribeOnReturnFormData){}

    override fun toggleBiometric(action: DynamicAction) {}

    override fun updateFormElements(
        headerElements: List<BaseElement>,
        bodyElements: List<BaseElement>,
        footerElements: List<BaseElement>,
        fieldBottomNavBar: BottomNavBarElement?,
        event: Event?,
        settings: UpdateSettings
    ) {}

    override fun onWaitReturnFormServerAnswer(wait: Boolean) {}
    override fun onReturnFormWait(wait: Boolean) {}

    override fun updateLeftIcon(show: Boolean) {
        binding?.toolbar?.let { toolbar ->
            if (show) {
                toolbar.setLeftIcon(2131231229)
                // The back arrow goes through the presenter, as the cancel and resend buttons do.
                toolbar.setOnLeftClickListener { presenter.onBackClick() }
            } else {
                toolbar.setLeftIcon(null)
            }
        }
    }

    override fun setConfirmEnabled(disabled: Boolean) {
        // The flag is inverted: the button is enabled only when it is not disabled and the input
        // holds exactly four characters.
        binding?.otpConfirm?.isEnabled = !disabled && binding?.codeInput?.text?.length == 4
    }

    override fun initializeForm() {
        // Fills presenterProvider, which the presenter delegate reads on first access.
        App.getComponent(requireContext()).inject(this)
    }

    override fun showErrorPopup(message: String, closeScreen: Boolean) {
        val okButton = PopupButtons.Button.create(
            requireContext(),
            getString(R.string.popup_button_title_ok),
            margins = PopupButtons.Button.Companion.Margins(20, 19, 19, 20)
        )
        // A single OK button dismisses the popup; when closeScreen is true, it also pops one
        // screen.
        showDialogFragment(BottomPopupFragment.newInstance(
                null,
                PopupSettings.Standard(true, true),
                PopupContent.Info(
                    title = "",
                    subtitle = message,
                    iconId = 2131231375,
                ),
                buttons = PopupButtons.Column(
                    listOf(okButton to { dialog: BottomPopupFragment ->
                        dialog.dismiss()
                        if (closeScreen) {
                            popScreens(1)
                        }
                    })
                ),
            )
        )
    }

    override fun showMessage(message: String, requestType: FormRequestType) {
        // Every message routed here closes the screen once OK is pressed.
        showErrorPopup(message, true)
    }

    override fun handleError(throwable: Throwable, refreshForm: (() -> Unit)?) {
        val defaultText = throwable.message ?: ""
        showMessage(defaultText, FormRequestType.BASE)
    }

    override fun showSnackbar(message: String) {
        if (context != null) {
            // The previous handle is passed in and the returned one is stored, so onDestroyView
            // can dismiss it. The action button runs onSnackbarAction.
            snackbar = SnackbarHelper.show(view, snackbar, message, ::onSnackbarAction)
        }
    }

    override fun showSmsSent(phoneNumber: String) {
        // Custom description text gets a leading space; otherwise a string resource is used. The
        // formatted text is coloured over a fixed character range.
        val description = if (form.smsDescriptionText != null)
            " " + form.smsDescriptionText
        else getString(R.string.for_sign_assignment2)

        val smsSent = String.format( getString(R.string.otp_send_pin), phoneNumber, description)
        binding?.smsHintView?.text = TextFormatter.colorize(context, smsSent, 2131100415, 9, 21)
    }

    override fun showAttemptsExhausted(){
        // Running out of attempts closes the screen once the popup is dismissed.
        showErrorPopup(getString(2131886545), true)
    }
}
