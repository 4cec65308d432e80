/*
 * Shows the PIN login screen and carries out the presenter's instructions through the view
 * methods: progress, error dialogs, the biometric prompt, and moving on to another screen. When
 * the indicator reports a complete PIN, the fragment hands it to the presenter. Push payloads are
 * written into the fragment arguments by createWithPush and read back into fields in onCreate.
 * Later they are forwarded to MainActivity by openMainActivity, and some of them to fingerprint
 * setup. The keyboard's delete button follows whether any digits are entered, and its right button
 * follows a flag set by the presenter, so updateKeyboardButtons reruns whenever either changes.
 */
package ru.ralvoza.finance.feature.login.pin

import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.databinding.FragmentLoginPinBinding
import ru.ralvoza.finance.feature.login.WhiteLoginFragment
import ru.ralvoza.finance.feature.login.start.StartFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment
import ru.ralvoza.finance.network.model.PushChatDataResponse
import ru.ralvoza.finance.network.model.PushDataResponse
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse

import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.LoginPinView
import unnamed.EnterType
import unnamed.WindowUtils
import io.reactivex.Observable

class LoginPinFragment : WhiteLoginFragment<FragmentLoginPinBinding>(), LoginPinView, BackButtonHandler {

    @InjectPresenter
    lateinit var presenter: LoginPinPresenter

    private var sessionFinished = false

    override val viewBinder: (LayoutInflater) -> FragmentLoginPinBinding
        get() = FragmentLoginPinBinding::inflate

    /**
     * Holds the last visibility the presenter asked for, so updateKeyboardButtons can apply it
     * again each time the entered digits change.
     */
    private var rightButtonVisible = false

    override fun onRightButtonVisibilityChanged(visible: Boolean) {
        rightButtonVisible = visible
        updateKeyboardButtons()
    }

    /**
     * Pressing OK and dismissing the dialog both lead to onSessionState. The button removes the
     * dismiss listener before dismissing, so the handler runs only once. When sessionState is true
     * the user returns to the start screen; otherwise the entered digits are cleared.
     */
    override fun showMessageDialog(message: String, sessionState: Boolean) {
        ErrorDisplayHelper.showDialog(activity, null, message,
            getString(R.string.ok), null,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    onSessionState(sessionState)
                    dialog.setOnDismissListener(null)
                    dialog.dismiss()
                }
            })
            ?.setOnDismissListener {
                onSessionState(sessionState)
            }
    }

    private fun onSessionState(sessionState: Boolean) {
        if (sessionState) {
            navigateToStart()
        } else {
            // Keeps the user on this screen and empties the indicator so a new PIN can be typed.
            binding?.pinIndicator?.reset()
        }
    }

    private fun updateKeyboardButtons() {
        binding?.pinKeyboard?.setRightButtonVisibility(rightButtonVisible)
        // Delete shows only when the indicator holds at least one digit; a null or empty value
        // hides it.
        binding?.pinKeyboard?.setDeleteButtonVisibility(!binding?.pinIndicator?.value.isNullOrEmpty())
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
        // Two progress states change together here: the spinner in the layout and the window-level
        // state. hideProgress undoes both.
        WindowUtils.setProgressVisible(activity, true)
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun navigateToStart() {
        FragmentNavigator.clearBackStack(this)
        FragmentNavigator.replaceFragment(this, StartFragment())
    }

    /**
     * Only the PIN and the two push flags reach fingerprint setup; the other push payloads stay in
     * this fragment's fields.
     */
    override fun navigateToFingerprintSetup(pin: String) {
        FragmentNavigator.addFragment(this,
            SetupFingerprintFragment.newInstance(pin, true, pushExpiredQuestionnaire, pushShowReports)
        )
    }

    override fun setPinHint(hint: String?) {
        binding?.textFIO?.text = hint
    }


    /**
     * Back closes the whole activity instead of returning to an earlier screen. Returning true
     * marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * These are filled from the arguments in onCreate. openMainActivity forwards at most one of
     * them per call.
     */
    private var pushAssignment: PushDataResponse? = null
    private var pushChatMessage: PushChatDataResponse? = null
    private var pushTradingChatMessage: PushTradingChatDataResponse? = null
    private var pushExpiredQuestionnaire = false
    private var pushShowReports = false
    private var pushDynamicAction: DynamicAction? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            pushAssignment = bundle.getParcelable("PUSH_ASSIGNMENT_DETAIL")
            pushChatMessage = bundle.getParcelable("PUSH_CHAT_MESSAGE")
            // The value is read as a plain Parcelable and then safe-cast, so a value of another
            // type becomes null instead of throwing.
            pushTradingChatMessage = bundle.getParcelable<Parcelable>("PUSH_TRADING_CHAT_MESSAGE") as? PushTradingChatDataResponse
            sessionFinished = bundle.getBoolean("SESSION_FINISHED")
            pushExpiredQuestionnaire = bundle.getBoolean("PUSH_EXPIRED_QUESTIONNAIRE")
            pushShowReports = bundle.getBoolean("PUSH_SHOW_REPORTS")
            pushDynamicAction = bundle.getParcelable("PUSH_DYNAMIC_ACTION")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A completed entry goes to the presenter as a PIN login.
        binding?.pinIndicator?.setOnEnterCompleteListener(
            { presenter.loginWithPin(it, EnterType.PIN) }
        )

        // Every change to the entered digits re-evaluates the delete button.
        binding?.pinIndicator?.setOnChangeListener {
            updateKeyboardButtons()
        }


        binding?.pinKeyboard?.addLeftButtonListener { presenter.showPinScreen() }

        binding?.pinKeyboard?.addRightButtonListener { presenter.startFingerprintAuth() }

        // Sets the initial state before any input: delete is hidden and the right button uses the
        // last stored flag.
        updateKeyboardButtons()
    }

    /**
     * Nothing is shown when the fragment has no activity. Choosing yes logs out through the
     * presenter; choosing no only closes the dialog.
     */
    override fun onClearPasswordRequested() {
        activity?.run {
            val message = resources.getString(R.string.confirm_clean_password)
            ErrorDisplayHelper.showDialog(this, null, message,
                getString(R.string.yes), getString(R.string.no),
                object : ErrorDisplayHelper.ButtonCallback {
                    override fun onClick(dialog: AlertDialog) {
                        // If the fragment no longer has a context, logout is skipped but the
                        // dialog is still dismissed.
                        context?.let {
                            presenter.logout(it)
                        }
                        dialog.dismiss()
                    }
                }, ConfirmDismissListener())
        }
    }

    private class ConfirmDismissListener : ErrorDisplayHelper.ButtonCallback {

        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * The wrong-PIN animation and vibration start before the dialog opens.
     */
    override fun onPinError(message: String) {
        showWrongPinFeedback()
        showConfirmDialog(message)
    }

    /**
     * The error text is followed by the confirm_password question. Yes clears the session through
     * DisposableUtils and no just closes the dialog. setCancelable(false) forces the user to pick
     * a button. requireActivity throws if the fragment is detached.
     */
    fun showConfirmDialog(message: String) {
        ErrorDisplayHelper.showDialog(requireActivity(),
            getString(R.string.error),
            "$message\n\n${getString(R.string.confirm_password)}", getString(R.string.yes), getString(R.string.no),
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    DisposableUtils.clearSession(requireContext())
                    dialog.dismiss()
                }
            },
            ErrorDismissListener())?.let {
            it.setCancelable(false)
        }

    }


    private class ErrorDismissListener : ErrorDisplayHelper.ButtonCallback {

        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * The prompt title uses the app label, falling back to the application_name string when no
     * label is available. Cancel only dismisses the prompt. Only a successful authentication calls
     * the presenter, passing the key and finger values given here.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun showBiometricPrompt(key: String, finger:String) {
        activity?.let {
            val appName: CharSequence = it.applicationInfo?.loadLabel(it.packageManager)
                ?: getString(R.string.application_name)
            val biometricPrompt = BiometricPrompt.Builder(context)
                .setTitle(String.format(getString(R.string.security_finger_title), appName))
                .setDescription(getString(R.string.login_password_fingerprint_description))
                .setNegativeButton(
                    getString(R.string.cancel), it.mainExecutor
                ) { dialogInterface: DialogInterface?, _: Int ->
                    dialogInterface?.dismiss()
                }.build()
            biometricPrompt.authenticate(
                CancellationSignal(), it.mainExecutor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        presenter.loginWithFingerprint(key, finger)
                    }
                }
            )
        }
    }

    /**
     * Marks the indicator as failed, plays the check_error animation, and then vibrates. take(3)
     * ends the interval after three ticks, and the first tick comes 50 ms after subscribing.
     */
    override fun showWrongPinFeedback() {
        binding?.pinIndicator?.showError()
        binding?.pinIndicator?.let {
            val animation = AnimationUtils.loadAnimation(it.context, R.anim.check_error)
            it.startAnimation(animation)
        }
        // Three short haptic pulses, 50 ms apart
        Observable.interval(50, TimeUnit.MILLISECONDS).take(3)
            .subscribe { binding?.pinIndicator?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING) }
    }

    /**
     * Payloads are checked in this order: assignment, chat, trading chat, expired questionnaire,
     * reports, dynamic action. For example, with both a chat message and the reports flag set,
     * only the chat is sent and the reports flag stays true. The two flags are reset once
     * forwarded, but the object payloads are not. The second lambda hides progress.
     */
    override fun openMainActivity() {
        activity?.let { activity ->
            // Only the first pending push payload is forwarded to the main screen
            MainActivity.start(activity, {
                if (pushAssignment != null) {
                    it.putExtra("PUSH_ASSIGNMENT_DETAIL", pushAssignment)
                } else if (pushChatMessage != null) {
                    it.putExtra("PUSH_CHAT_MESSAGE", pushChatMessage)
                } else if (pushTradingChatMessage != null) {
                    it.putExtra("PUSH_TRADING_CHAT_MESSAGE", pushTradingChatMessage)
                } else if (pushExpiredQuestionnaire) {
                    it.putExtra("PUSH_EXPIRED_QUESTIONNAIRE", pushExpiredQuestionnaire)
                    pushExpiredQuestionnaire = false
                } else if (pushShowReports) {
                    it.putExtra("PUSH_SHOW_REPORTS", pushShowReports)
                    pushShowReports = false
                } else if (pushDynamicAction != null) {
                    it.putExtra("PUSH_DYNAMIC_ACTION", pushDynamicAction)
                }
            }, { hideProgress() })
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it leads back to the start
     * screen.
     */
    override fun showPinOutOfDate() {

        ErrorDisplayHelper.showDialog(activity,
            null,
            getString(R.string.pin_out_of_date),
            getString(R.string.ok),
            null,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    navigateToStart()
                }
            })?.let {
            it.setCancelable(false)
        }
    }

    companion object {

        /**
         * Sets no arguments, so onCreate skips reading and every push field keeps its null or
         * false default.
         */
        fun create(): LoginPinFragment {
            return LoginPinFragment()
        }

        /**
         * Writes each value under the same key that onCreate reads. A null payload is stored as
         * null and read back as null.
         */
        fun createWithPush(
            pushAssignment: PushDataResponse?,
            pushChatMessage: PushChatDataResponse?,
            pushTradingChatMessage: PushTradingChatDataResponse?,
            sessionFinished: Boolean,
            pushExpiredQuestionnaire: Boolean,
            pushShowReports: Boolean,
            dynamicAction: DynamicAction?
        ): LoginPinFragment {
            return LoginPinFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("PUSH_ASSIGNMENT_DETAIL", pushAssignment)
                bundle.putParcelable("PUSH_CHAT_MESSAGE", pushChatMessage)
                bundle.putParcelable("PUSH_TRADING_CHAT_MESSAGE", pushTradingChatMessage)
                bundle.putBoolean("SESSION_FINISHED", sessionFinished)
                bundle.putBoolean("PUSH_EXPIRED_QUESTIONNAIRE", pushExpiredQuestionnaire)
                bundle.putBoolean("PUSH_SHOW_REPORTS", pushShowReports)
                bundle.putParcelable("PUSH_DYNAMIC_ACTION", dynamicAction)
                arguments = bundle
            }
        }
    }
}
