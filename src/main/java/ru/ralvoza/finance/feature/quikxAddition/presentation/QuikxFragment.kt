/*
 * Runs a screen where the user types into a password field and submits it to QuikxAccessPresenter,
 * which calls back through the QuikxView methods to show progress, requirements, messages, field
 * errors, success, a timeout popup or the sign-document screen. The text watcher compares the
 * typed text with the last texts that showFieldError and showSuccess stored, so retyping a judged
 * value brings back its state. It also keeps the latest value from RxView.observeIds in requestId.
 * stopServiceUpdates reports that value with a reason when the app goes to the background or
 * another fragment is on top, and startServiceUpdates resubscribes on return. onViewCreated
 * switches the window to resize mode, and onDestroyView puts back the mode it saved.
 */
package ru.ralvoza.finance.feature.quikxAddition.presentation

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.edit.EditView
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.sign.doc.SignDocType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.finance.view.popup.PopupActions
import unnamed.Analytics
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ItemState
import unnamed.KeyboardHelper
import unnamed.ProgressAnimator
import unnamed.QuikxBinding
import unnamed.QuikxView
import unnamed.RxView
import unnamed.SimpleTextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class QuikxFragment : BaseBindingFragment<QuikxBinding>(),QuikxView {

    @InjectPresenter
    lateinit var presenter: QuikxAccessPresenter
    /**
     * Only one observeIds subscription is kept: subscribeStreams and startServiceUpdates dispose
     * the old one before replacing it, and stopServiceUpdates and onDestroyView dispose it.
     */
    private var timerSubscription:Disposable?=null

    /**
     * Volatile because the subscription writes it on the io scheduler, while stopServiceUpdates
     * reads it on the thread that calls it.
     */
    @Volatile
    private var requestId =0L
    override val viewBinder: (LayoutInflater) -> QuikxBinding = QuikxBinding::inflate

    val disposeBag = SubscriptionGuard()
    /**
     * errorText and successText start empty and never match the watcher, because the watcher only
     * compares non-empty text.
     */
    private var errorText = ""
    private var successText = ""

    /**
     * Stays null when there is no activity in onViewCreated, and then onDestroyView restores
     * nothing.
     */
    private var savedSoftInputMode: Int? = null

    private lateinit var progressAnimator: ProgressAnimator
    private var subscriptions: CompositeDisposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current mode is saved before ADJUST_RESIZE replaces it.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.setOnLeftClickListener { activity?.onBackPressed() }
        // A lateinit property that showProgress, hideProgress and onDestroyView read, so none of
        // them may run before this line.
        progressAnimator = ProgressAnimator(binding?.progressBar)
        presenter.loadAccess()
        binding?.actionButton?.setTouchEvent {
            // Reports whether the button was enabled when it was touched. The !! assumes the
            // binding exists while touches arrive.
            Analytics.trackButtonTouch(binding!!.actionButton.isEnabled)
        }
        // Only Enter on key-down is consumed, which hides the keyboard. Key-up and other keys
        // return false and get the default handling.
        binding?.passwordField?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardHelper.hideKeyboard(this)
                return@setOnKeyListener true
            }

            false
        }

        binding?.passwordField?.inputView?.setOnFocusChangeListener { _, hasFocus -> FocusStateCallback(hasFocus) }
        binding?.passwordField?.setEditTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editString: Editable) {
                // Takes non-empty text without a newline. For example, after showFieldError stored
                // "abc", retyping "abc" disables the button and marks the error again, and any
                // other text asks for the button to be enabled. setButtonEnabled reads the field's
                // current state, and these branches change that state only after calling it.
                if (editString!= null  && editString.isNotEmpty() && !editString.toString().contains("\n")) {
                    when (editString.toString()) {
                        errorText -> {
                            setButtonEnabled(false)
                            binding?.passwordField?.setErrorState()
                        }

                        successText -> {
                            setButtonEnabled(true)
                            binding?.passwordField?.setSuccessState()
                        }

                        else -> {
                            setButtonEnabled(true)
                        }

                    }
                } else {
                    binding?.passwordField?.setCurrentState(ItemState.DEFAULT)
                    setButtonEnabled(false)
                }
            }
        })
        // Turned on only after the watcher has been attached.
        binding?.passwordField?.setEditTextWatcherEnabled(true)

        subscribeStreams()
    }

    fun subscribeStreams() {
        // Disposes the earlier composite so that repeated calls do not stack click handlers.
        subscriptions?.dispose()
        subscriptions = CompositeDisposable()

        subscriptions?.add(
            RxView.clicks(binding?.actionButton)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { disposeBag.isSubscriptionLive() }
                .subscribe {
                    // Sends an empty string if the binding or the text is null.
                    presenter.checkPassword(
                        binding?.passwordField?.text.orEmpty()
                    )
                }
        )

        //timer whose last value is reported when the screen is left
        timerSubscription?.dispose()
        // Same subscription as in startServiceUpdates. The old one was disposed just above, so
        // only one is active.
        timerSubscription = RxView.observeIds()
            .observeOn(Schedulers.io())
            .subscribe {
                requestId= it
            }

    }

    /**
     * The state check overrides the argument. In DEFAULT or ERROR the button is always disabled,
     * and in any other state it follows the argument. If the binding is null, currentState is
     * null, and the else branch's safe call does nothing.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        if (binding?.passwordField?.currentState == ItemState.DEFAULT || binding?.passwordField?.currentState == ItemState.ERROR) {
            binding?.actionButton?.isEnabled = false
        } else {
            binding?.actionButton?.isEnabled = enabled
        }
    }

    /**
     * Puts ";\n\n" between items but not after the last. ["a", "b"] becomes "a;\n\nb", and an
     * empty list clears the text.
     */
    override fun showRequirements(requirements: MutableList<String>) {
        var txt = StringBuilder()
        requirements.forEachIndexed { index, s ->
            txt.append(s)
            when (index) {
                requirements.lastIndex -> Unit
                else -> txt.append(";\n\n")

            }
        }
        binding?.requirementsText?.text = txt.toString()
    }

    /**
     * Hides the content while the animator runs. hideProgress undoes this in reverse order.
     */
    override fun showProgress() {
        binding?.contentView?.isVisible = false
        progressAnimator.start()
    }

    override fun hideProgress() {
        progressAnimator.stop()
        binding?.contentView?.isVisible = true


    }

    override fun showMessage(message: String) {
        ErrorDisplayHelper.showDialog(
            activity = activity,
            title = null,
            message = message,
            positive = getString(R.string.ok),
            negative = null
        )

    }

    override fun showFieldError(message: String) {
        // Stores the rejected text so the watcher can bring the error state back when the same
        // text is typed again.
        errorText = binding?.passwordField?.text.orEmpty()
        binding?.passwordField?.setError(message)
        binding?.passwordField?.setErrorState()
    }

    override fun showSuccess() {
        // Stores the accepted text for the watcher's success branch.
        successText = binding?.passwordField?.text.orEmpty()
        binding?.passwordField?.setSuccessState()
    }

    /**
     * This requestId parameter is the presenter's value, not the requestId field that the
     * subscription fills.
     */
    override fun openSignDocument(requestId: Long, docType: String) {
        Analytics.trackSignDocumentOpen("QUIKX_SERVICE_DETAILS")
        FragmentNavigator.navigateTo(
            from = this,
            target = SignDocumentFragment.newInstance(SignDocType.QuikxApplication(requestId, docType))
        )
    }

    override fun onMoveToForeground() {
        startServiceUpdates()
    }
    override fun onMoveToBackground() {
        stopServiceUpdates("BACKGROUND_STATE")
    }

    /**
     * Treats the last fragment in the manager's list as the top one. Updates restart when that
     * fragment is a QuikxFragment and stop with "TRANSITION" otherwise. A null or empty list
     * changes nothing.
     */
    override fun onBackStackChanged() {
        fragmentManager?.fragments?.let { fragmentList ->
            if (fragmentList.isNotEmpty()) {
                if (fragmentList.last() is QuikxFragment) {
                    startServiceUpdates()
                } else {
                    stopServiceUpdates("TRANSITION")
                }
            }
        }
    }

    /**
     * Both buttons only dismiss the popup and differ only in their look.
     */
    override fun showTimeoutPopup() {
        FragmentNavigator.showDialog(
            this,
            BottomPopupFragment.newInstance(
                null,
                settings = PopupSettings.Options(
                    swipeable = true,
                    dismissedAtTouchOutside = true,
                ),
                content = PopupContent.Message(
                    title = getString(R.string.popup_quikx_timeout_error_title),
                    message = getString(R.string.popup_quikx_time_limit_desc),
                    ),
                actions = PopupActions.Buttons(
                    buttons = listOf(
                        PopupActions.ActionButton.createView(
                            context = requireContext(),
                            text = getString(R.string.popup_button_title_ok),
                            margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19)
                        ) to { popup: BottomPopupFragment -> popup.dismiss() },
                        PopupActions.ActionButton.createView(
                            context = requireContext(),
                            text = getString(R.string.popup_button_title_move_to_support_chat),
                            textColor = R.color.blue_secondary,
                            outlined = true,
                            margins = PopupActions.ActionButton.Companion.Margins(8, 19, 19, 20)
                        ) to { popup: BottomPopupFragment -> popup.dismiss() }
                    )
                ),
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardHelper.hideKeyboard(this)
        //restoring the soft input mode saved in onViewCreated
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // Stops the animator, then disposes both the click streams and the observeIds
        // subscription.
        progressAnimator.stop()
        subscriptions?.dispose()
        timerSubscription?.dispose()
    }
    /**
     * Disposing the subscription leaves requestId at its last value, and that value is what gets
     * reported. Calling this twice reports the same id twice.
     */
    fun stopServiceUpdates(reason:String){
        timerSubscription?.dispose()
        Analytics.trackScreenLeave("QUIKX_SERVICE_DETAILS",requestId,reason)
    }
    /**
     * Replaces any live subscription so that repeated foreground or back-stack events keep just
     * one.
     */
    fun startServiceUpdates(){
        timerSubscription?.dispose()
        timerSubscription = RxView.observeIds()
            .observeOn(Schedulers.io())
            .subscribe {
                requestId= it
            }
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance(): QuikxFragment {
            return QuikxFragment()
        }
    }
}
