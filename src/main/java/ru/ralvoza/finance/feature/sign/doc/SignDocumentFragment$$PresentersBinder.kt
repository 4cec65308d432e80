package ru.ralvoza.finance.feature.sign.doc

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import unnamed.SignDocumentPresenter

/**
 * Registers the field "presenter" (no tag): its presenter is the one the fragment's createPresenter picks for the
 * SignDocType it was opened with.
 */
class `SignDocumentFragment$$PresentersBinder` : PresenterBinder<SignDocumentFragment>() {

    override fun getPresenterFields(): List<PresenterField<in SignDocumentFragment>> =
        ArrayList<PresenterField<SignDocumentFragment>>(1).apply { add(PresenterFieldImpl()) }

    inner class PresenterFieldImpl : PresenterField<SignDocumentFragment>("presenter", null, SignDocumentPresenter::class.java) {

        override fun bind(fragment: SignDocumentFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as SignDocumentPresenter
        }

        override fun providePresenter(delegateView: SignDocumentFragment): MvpPresenter<*> = delegateView.createPresenter()
    }
}
