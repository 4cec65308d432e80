package ru.ralvoza.finance.feature.sign.otp

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Registers the field "presenter" (no tag): its presenter is the one the fragment's createPresenter picks for the
 * OtpDocType it was opened with.
 */
class `OtpSignDocumentFragment$$PresentersBinder` : PresenterBinder<OtpSignDocumentFragment>() {

    override fun getPresenterFields(): List<PresenterField<in OtpSignDocumentFragment>> =
        ArrayList<PresenterField<OtpSignDocumentFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<OtpSignDocumentFragment>("presenter", null, OtpSignPresenter::class.java) {

        override fun bind(fragment: OtpSignDocumentFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OtpSignPresenter
        }

        override fun providePresenter(delegateView: OtpSignDocumentFragment): MvpPresenter<*> = delegateView.createPresenter()
    }
}
