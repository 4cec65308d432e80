/*
 * Shows the first step of choosing a new PIN: the pin indicator collects digits, and the
 * keyboard's delete button is visible only while some digits are entered. A completed entry opens
 * ConfirmSetupPinFragment with that pin and the start flag. The start flag goes from the
 * newInstance arguments into onStartFlag, and from there to both the presenter and the confirm
 * screen. The presenter also learns whether the host is LoginActivity, and it leaves the screen by
 * calling closeScreen or openMainScreen.
 */
package ru.ralvoza.finance.feature.protect.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.activity.login.LoginActivity
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.feature.base.BaseMvpFragment
import unnamed.FilterController
import ru.ralvoza.finance.databinding.FragmentSetupPinV3Binding
import unnamed.PinSetupView
import unnamed.openFragment

class SetupPinFragment : BaseMvpFragment<SetupPinPresenter, FragmentSetupPinV3Binding>(), PinSetupView {

    companion object {
        /**
         * The flag is kept in the arguments Bundle, so it outlives fragment recreation;
         * onStartFlag reads it back.
         */
        fun newInstance(isOnStart: Boolean = false): SetupPinFragment {
            return SetupPinFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_IS_ON_START", isOnStart)
                }
            }
        }
    }

    override val viewBinder: (LayoutInflater) -> FragmentSetupPinV3Binding = { FragmentSetupPinV3Binding.inflate(it) }

    @InjectPresenter
    lateinit var presenter: SetupPinPresenter

    /**
     * Read once, on first access; missing arguments give false.
     */
    val onStartFlag by lazy {
        arguments?.getBoolean("ARG_IS_ON_START") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.pinIndicator?.setOnChangeListener { updateDeleteButton() }
        binding?.pinIndicator?.setOnEnterCompleteListener { pin -> submitPin(pin) }

        // Sets the starting visibility, because the change listener only fires on later edits.
        updateDeleteButton()
    }

    private fun updateDeleteButton() {
        // A null or empty value counts as empty; with no binding, the visibility call is skipped
        // entirely.
        val isEmpty = binding?.pinIndicator?.value.isNullOrEmpty()

        binding?.pinKeyboard?.setDeleteButtonVisibility(!isEmpty)
    }

    /**
     * The activity is checked when the presenter is built, so any host other than LoginActivity
     * passes false.
     */
    @ProvidePresenter
    fun createPresenter() = SetupPinPresenter(
        onStartFlag,
        activity is LoginActivity
    )

    override fun getMvpPresenter() = presenter

    override fun closeScreen() {
        close()
    }

    override fun openMainScreen() {
        // Nothing happens while the fragment has no activity.
        activity?.let { activity ->
            MainActivity.start(activity, {})
        }
    }

    private fun submitPin(pin: String) {
        FilterController.getInstance().getPinEvents().onSetupPinEntered()
        openFragment(
            ConfirmSetupPinFragment.newInstance(
                pin,
                onStartFlag
            )
        )
        // The pin string has already been handed to ConfirmSetupPinFragment.newInstance, so
        // clearing it here only empties this screen's indicator for when the user comes back.
        binding?.pinIndicator?.reset()
    }
}
