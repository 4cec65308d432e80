/*
 * Moxy binder that gives OtpConfirmDocumentFragment a new OtpConfirmDocumentPresenter through its
 * one field, registered under "presenter" with a null tag.
 */
package ru.ralvoza.finance.feature.otp.confirm_document

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OtpConfirmDocumentFragment$$PresentersBinder` : PresenterBinder<OtpConfirmDocumentFragment>() {

    override fun getPresenterFields(): List<PresenterField<in OtpConfirmDocumentFragment>> =
            ArrayList<PresenterField<OtpConfirmDocumentFragment>>(1)
                    .apply {
                        add(
                                PresenterFieldImpl()
                        )
                    }

    inner class PresenterFieldImpl : PresenterField<OtpConfirmDocumentFragment>("presenter",
            null, OtpConfirmDocumentPresenter::class.java) {

        /**
         * Assigns the lateinit field; the cast requires Moxy to pass an
         * OtpConfirmDocumentPresenter.
         */
        override fun bind(fragment: OtpConfirmDocumentFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OtpConfirmDocumentPresenter
        }

        /**
         * Builds a new presenter without arguments; Moxy decides when this is called.
         */
        override fun providePresenter(delegateView: OtpConfirmDocumentFragment): MvpPresenter<*> =
                OtpConfirmDocumentPresenter()
    }
}
