/*
 * Binds the presenter field of DocumentsReportsFragment for Moxy. getPresenterFields returns a
 * list holding one field descriptor, tagged "presenter". That descriptor's providePresenter builds
 * a new DocumentsReportsPresenter. Its bind casts the presenter Moxy hands back to
 * DocumentsReportsPresenter and stores it in the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.more.documents

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DocumentsReportsFragment$$PresentersBinder` : PresenterBinder<DocumentsReportsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DocumentsReportsFragment>> {
        val presenters = ArrayList<PresenterField<in DocumentsReportsFragment>>(1)
        presenters.add(PresenterFieldBinder())
        return presenters
    }

    inner class PresenterFieldBinder : PresenterField<DocumentsReportsFragment>("presenter", null, DocumentsReportsPresenter::class.java) {

        override fun bind(target: DocumentsReportsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DocumentsReportsPresenter
        }

        override fun providePresenter(notUsed: DocumentsReportsFragment): MvpPresenter<*> {
            return DocumentsReportsPresenter()
        }
    }
}
