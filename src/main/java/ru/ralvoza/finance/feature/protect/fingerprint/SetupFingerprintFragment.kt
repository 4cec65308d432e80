/*
 * Fragment screen that offers to turn on fingerprint unlock for a PIN passed in its arguments. The
 * use-touch button opens the system BiometricPrompt on API 28 and above, or a
 * ReadFingerprintDialogFragment otherwise. The not-now button goes straight to the presenter's
 * onCancel. A system prompt success makes the presenter generate key bytes and encrypt the PIN,
 * while a dialog success calls onSetupSuccess directly. openMain and closeScreen are the
 * ProtectView callbacks that leave the screen, and openMain may forward one push flag to the main
 * screen.
 */
package ru.ralvoza.finance.feature.protect.fingerprint

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.login.LoginActivity
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.databinding.FragmentSetupFingerprintBinding
import ru.ralvoza.finance.feature.base.BaseMvpFragment
import ru.ralvoza.finance.feature.protect.fingerprint.dialog.ReadFingerprintDialogFragment
import unnamed.DialogClickListener
import unnamed.FragmentNavigator
import unnamed.ProtectView

class SetupFingerprintFragment : BaseMvpFragment<SetupFingerprintPresenter, FragmentSetupFingerprintBinding>(), ProtectView {
    /**
     * Null when the fragment was built without arguments; it is then passed on as is, and the
     * presenter's encryptAndSave does nothing for a null PIN.
     */
    private var pin: String? = null
    /**
     * Both push flags are one-shot: openMain clears the one it forwards, so a repeated openMain
     * does not forward it again.
     */
    private var pushExpiredQuestionnaire: Boolean = false
    private var pushShowReports: Boolean = false

    @InjectPresenter
    lateinit var presenter: SetupFingerprintPresenter

    private val bindingInflater: Function1<LayoutInflater, FragmentSetupFingerprintBinding> =
        { layoutInflater -> FragmentSetupFingerprintBinding.inflate(layoutInflater) }

    /**
     * One shared callback serves both a newly shown dialog and one restored after recreation, so a
     * dialog success always reaches this fragment's presenter.
     */
    private val dialogCallback = object : ReadFingerprintDialogFragment.SuccessCallback {
        override fun onSuccess() {
            getMvpPresenter().onSetupSuccess()
        }
    }

    override val viewBinder: Function1<LayoutInflater, FragmentSetupFingerprintBinding> get() = bindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pin = it.getString(ARG_PIN)
            pushExpiredQuestionnaire = it.getBoolean(PUSH_EXPIRED_QUESTIONNAIRE)
            pushShowReports = it.getBoolean(PUSH_SHOW_REPORTS)
        }

        (childFragmentManager.findFragmentByTag(DIALOG_TAG) as? ReadFingerprintDialogFragment)?.apply {
            // A dialog restored by the child fragment manager after recreation is a new instance
            // without this fragment's callback, so the callback is set again here.
            setCallback(dialogCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.buttonUseTouch?.setOnClickListener { showBiometricPrompt() }
        binding?.buttonNotNow?.setOnClickListener { getMvpPresenter().onCancel() }
    }

    override fun openMain() {
        activity?.let {
            // At most one flag reaches the intent, and the expired questionnaire wins. For
            // example, if both flags are true, only PUSH_EXPIRED_QUESTIONNAIRE is put and
            // pushShowReports stays true for a later call.
            MainActivity.openPushSubscription(it, { intent ->
                if (pushExpiredQuestionnaire) {
                    intent.putExtra(PUSH_EXPIRED_QUESTIONNAIRE, pushExpiredQuestionnaire)
                    pushExpiredQuestionnaire = false
                } else if (pushShowReports) {
                    intent.putExtra(PUSH_SHOW_REPORTS, pushShowReports)
                    pushShowReports = false
                }
            })
        }
    }

    override fun getMvpPresenter(): SetupFingerprintPresenter = presenter

    override fun closeScreen() {
        FragmentNavigator.popBack(this, 3)
    }

    fun showBiometricPrompt() {
        val currentActivity = activity
        // The string resource is used when no activity is attached.
        val appName = currentActivity?.applicationInfo?.loadLabel(currentActivity.packageManager)
            ?: getString(R.string.application_name)
        // BiometricPrompt needs API 28 (P), and its callbacks need the activity's main executor.
        // Without either, the fallback dialog is shown through childFragmentManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && currentActivity != null) {
            val promptInfo = BiometricPrompt.Builder(requireContext())
                .setTitle(String.format(getString(R.string.security_finger_title), appName))
                .setDescription(getString(R.string.security_finger_description))
                .setNegativeButton(getString(R.string.cancel), currentActivity.mainExecutor, DialogClickListener())
                .build()

            val cancellationSignal = CancellationSignal()
            // Only success is overridden. Errors and failed reads keep the base callback's empty
            // handlers, so the screen stays as it is.
            promptInfo.authenticate(cancellationSignal, currentActivity.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    // Fresh key bytes are generated for every successful prompt and handed
                    // straight to encryption together with the PIN.
                    getMvpPresenter().encryptAndSave(getMvpPresenter().generateFingerKey(), pin)
                }
            })
        } else {
            // The dialog is tagged with DIALOG_TAG so that onCreate can find it again after
            // recreation.
            val dialogFragment = ReadFingerprintDialogFragment.newInstance(pin)
            dialogFragment.setCallback(dialogCallback)
            dialogFragment.show(childFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * ARG_ON_START defaults to false when it is missing, and the second flag is true only when the
     * host activity is a LoginActivity.
     */
    @ProvidePresenter
    fun createPresenter(): SetupFingerprintPresenter = SetupFingerprintPresenter(arguments?.getBoolean(ARG_ON_START, false), activity is LoginActivity)

    companion object {
        private const val DIALOG_TAG = "DIALOG_TAG"

        private const val ARG_PIN = "ARG_PIN"
        private const val PUSH_EXPIRED_QUESTIONNAIRE = "PUSH_EXPIRED_QUESTIONNAIRE"
        private const val PUSH_SHOW_REPORTS = "PUSH_SHOW_REPORTS"
        private const val ARG_ON_START = "ARG_ON_START"

        // This is the only place the arguments are written. onCreate and createPresenter read the
        // same keys back.
        fun newInstance(pin: String, onStart: Boolean = false, pushExpiredQuestionnaire: Boolean = false,
                        pushShowReports: Boolean = false): SetupFingerprintFragment {
            return SetupFingerprintFragment().apply {
                arguments = Bundle().also {
                    it.putString(ARG_PIN, pin)
                    it.putBoolean(ARG_ON_START, onStart)
                    it.putBoolean(PUSH_EXPIRED_QUESTIONNAIRE, pushExpiredQuestionnaire)
                    it.putBoolean(PUSH_SHOW_REPORTS, pushShowReports)
                }
            }
        }
    }
}
