/*
 * Second step of pin setup, where the user types the pin again. The completed entry goes to the
 * presenter's confirmPin, and the presenter answers through the view methods. finishSetup pops
 * back with a count of 2, showError shows a dialog whose dismissal closes this screen, and
 * openFingerprintSetup adds the fingerprint setup screen on top. The first pin and the on-start
 * flag arrive in the arguments from newInstance and are handed to the presenter.
 */
package ru.ralvoza.finance.feature.protect.pin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseMvpFragment
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment
import unnamed.ConfirmSetupPinView
import ru.ralvoza.finance.feature.login.start.DismissListener
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.FragmentSetupPinV3Binding

class ConfirmSetupPinFragment : BaseMvpFragment<ConfirmSetupPinPresenter, FragmentSetupPinV3Binding>(), ConfirmSetupPinView {

    @InjectPresenter
    lateinit var presenter: ConfirmSetupPinPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.textDescription?.visibility = View.GONE
        binding?.textTitle?.setText(R.string.label_enter_pin_confirm)

        binding?.pinKeyboard?.setButtonLeftText(R.string.button_close)

        binding?.pinIndicator?.setOnChangeListener { onPinChanged() }
        // Fires when the indicator reports a full entry; the presenter compares the entered value
        // with the first pin.
        binding?.pinIndicator?.setOnEnterCompleteListener { result -> getMvpPresenter().confirmPin(result) }

        binding?.pinKeyboard?.addLeftButtonListener { getMvpPresenter().closeView() }

        // Sets the delete key state once, before any change event arrives.
        updateDeleteButton()
    }

    @ProvidePresenter
    fun createPresenter(): ConfirmSetupPinPresenter {
        // Missing arguments fall back to an empty pin and false, so a fragment built without
        // newInstance compares the entry against an empty string.
        return ConfirmSetupPinPresenter(
            arguments?.getString(ARG_PIN) ?: "",
            arguments?.getBoolean(ARG_IS_ON_START) ?: false
        )
    }

    override val viewBinder: (LayoutInflater) -> FragmentSetupPinV3Binding = { FragmentSetupPinV3Binding.inflate(it) }

    override fun getMvpPresenter(): ConfirmSetupPinPresenter = presenter

    override fun finishSetup() {
        FragmentNavigator.popBack(this, 2)
    }

    /**
     * If showDialog returns null, no dismiss listener is attached and the screen stays open.
     */
    override fun showError(message: String) {
        ErrorDisplayHelper.showDialog(
            activity,
            null,
            message,
            getString(R.string.ok),
            null,
            DismissListener()
        )?.setOnDismissListener { onDialogDismissed(it) }
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        close()
    }

    override fun openFingerprintSetup(pin: String, onStart: Boolean) {
        FragmentNavigator.addFragment(this, SetupFingerprintFragment.newInstance(pin, onStart))
        // Clears the entered characters, so the indicator is empty if the user comes back to this
        // screen.
        binding?.pinIndicator?.reset()
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    private fun onPinChanged() = updateDeleteButton()

    private fun updateDeleteButton() {
        // The delete key is shown only while the indicator holds at least one character; a null
        // value counts as empty.
        binding?.pinKeyboard?.setDeleteButtonVisibility(!(binding?.pinIndicator?.value.isNullOrEmpty()))
    }

    companion object {
        const val ARG_PIN = "ARG_PIN"
        const val ARG_IS_ON_START = "ARG_IS_ON_START"

        fun newInstance(pin: String, scheduleFlagOnStart: Boolean): ConfirmSetupPinFragment {
            val args = Bundle()
            args.putString(ARG_PIN, pin)
            args.putBoolean(ARG_IS_ON_START, scheduleFlagOnStart)
            val fragment = ConfirmSetupPinFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
