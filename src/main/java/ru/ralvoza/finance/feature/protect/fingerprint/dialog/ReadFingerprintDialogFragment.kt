/*
 * Shows the fingerprint prompt as an alert dialog with only a cancel button and leaves the work to
 * its presenter. After creation it makes the presenter load or create the key id, on every start
 * it asks for authentication, and when the presenter reports success it calls the caller's
 * SuccessCallback. The pin travels in the arguments bundle and reaches the presenter through
 * createPresenter.
 */
package ru.ralvoza.finance.feature.protect.fingerprint.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import unnamed.ReadFingerprintView

class ReadFingerprintDialogFragment : MvpAppCompatDialogFragment(), ReadFingerprintView {

    /**
     * Held only in this instance and not in the arguments, so it has to be set through setCallback
     * after each creation; while it is null, a success report is dropped.
     */
    private var callback: SuccessCallback? = null
    private var pin: String? = null

    @InjectPresenter
    lateinit var presenter: ReadFingerprintDialogPresenter

    @ProvidePresenter
    fun createPresenter(): ReadFingerprintDialogPresenter = ReadFingerprintDialogPresenter(arguments?.getString(ARG_PIN) ?: "")

    fun setCallback(callback: SuccessCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pin = arguments?.getString(ARG_PIN)
        presenter.loadOrCreateId()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setView(R.layout.fragment_fingerprint_read)
            .setNegativeButton(R.string.button_cancel, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        presenter.authenticate()
    }

    override fun onAuthenticated() {
        callback?.onSuccess()
    }

    companion object {
        private const val ARG_PIN = "pin"

        fun newInstance(pin: String?): ReadFingerprintDialogFragment {
            val fragment = ReadFingerprintDialogFragment()
            val args = Bundle()
            args.putString(ARG_PIN, pin)
            fragment.arguments = args
            return fragment
        }
    }

    interface SuccessCallback {

        fun onSuccess()
    }
}
