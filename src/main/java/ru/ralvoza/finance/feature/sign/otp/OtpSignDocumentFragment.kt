package ru.ralvoza.finance.feature.sign.otp

import android.os.Bundle
import androidx.fragment.app.Fragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.more.tariffs.application.TariffApplicationSignPresenter
import ru.ralvoza.finance.feature.open.ib.OpenIBOtpSignPresenter
import ru.ralvoza.finance.feature.otp.OtpFragment
import ru.ralvoza.finance.feature.quikxAddition.presentation.QuikxApplicationSignPresenter
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.OtpSignView

/**
 * The code entry that signs a document shown on the signing screen (SignDocumentFragment): the code is sent when
 * the screen opens (and again with retry), the confirm button checks the entered code and the presenter chosen by
 * the OtpDocType passed to newInstance signs the document.
 */
class OtpSignDocumentFragment : OtpFragment(), OtpSignView {

    @InjectPresenter
    lateinit var presenter: OtpSignPresenter

    @ProvidePresenter
    fun createPresenter(): OtpSignPresenter =
        when (val type = arguments?.getParcelable<OtpDocType>(ARG_DOC_TYPE)) {
            is OtpDocType.OpenIBSign -> OpenIBOtpSignPresenter.PresenterFactory(type.list).create()
            is OtpDocType.QuikxApplication ->
                QuikxApplicationSignPresenter.SignPresenterFactory(type.documentResponse, type.docId).create()
            is OtpDocType.TariffApplication ->
                TariffApplicationSignPresenter.Factory(type.getDocResponse, type.cpIds, type.tariffCode, type.tariffName).create()
            null -> throw IllegalStateException("Empty doc type")
        }

    /** Asks for the code (on opening and on retry). */
    override fun submitOtp() {
        presenter.requestCode()
    }

    /** The confirm button: the entered code is checked, then the document signed. */
    override fun resendOtp() {
        presenter.confirmCode(otpPinText.text.toString())
    }

    /** The code went by SMS to [message] (the broker's masked phone): the screen says where, as the other code screens do. */
    override fun showOtpSent(message: String) {
        super.showOtpSent(message)
        otpSubtitle.text = getString(R.string.otp_send_pin, message, getString(R.string.otp_sms))
    }

    override fun navigateBackToInput() {
        FragmentNavigator.popBack(this, 1)
    }

    override fun addFragment(fragment: Fragment) = FragmentNavigator.navigate(this, fragment)

    override fun <P> showErrorWithRetry(message: String, retry: (P) -> Unit) {
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) {
            @Suppress("UNCHECKED_CAST")
            retry(presenter as P)
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.handleBackPress()
        return super.onBackPressed()
    }

    companion object FACTORY {

        private const val ARG_DOC_TYPE = "ARG_DOC_TYPE"

        fun newInstance(docType: OtpDocType) = OtpSignDocumentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DOC_TYPE, docType)
            }
        }
    }
}
