/*
 * Links SignedDocumentsFragment's single @InjectPresenter field to Moxy. It creates a new
 * Assignments2Presenter when none is stored, then assigns the presenter Moxy hands over into the
 * fragment.
 */
package ru.ralvoza.finance.feature.more.documents.detail.signed_documents

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.ralvoza.finance.feature.assignment.Assignments2Presenter

// Moxy finds this binder by its generated class name
class `SignedDocumentsFragment$$PresentersBinder` : PresenterBinder<SignedDocumentsFragment>() {

    inner class PresenterFieldBinding : PresenterField<SignedDocumentsFragment>(
            "presenter",
            null,
            Assignments2Presenter::class.java
    ) {
        override fun bind(target: SignedDocumentsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a different presenter type.
            target.presenter = presenter as Assignments2Presenter
        }

        override fun providePresenter(delegateTarget: SignedDocumentsFragment): MvpPresenter<*> {
            return Assignments2Presenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SignedDocumentsFragment>> {
        return mutableListOf(
                PresenterFieldBinding()
        )
    }
}
