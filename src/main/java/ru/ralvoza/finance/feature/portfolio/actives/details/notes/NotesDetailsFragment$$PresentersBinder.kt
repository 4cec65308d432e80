/*
 * One presenter field: Moxy gets it from getPresenterFields, builds the presenter through
 * providePresenter and injects it with bind.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Tells Moxy that the fragment has one presenter field (found by the fragment's class name). */
class `NotesDetailsFragment$$PresentersBinder` : PresenterBinder<NotesDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NotesDetailsFragment>> =
        listOf(PresenterBinding())

    /**
     * Changing the fragment's presenter type means changing the class here, the cast in bind and
     * the constructor in providePresenter together.
     */
    inner class PresenterBinding :
        PresenterField<NotesDetailsFragment>("presenter", null, NotesDetailsPresenter::class.java) {

        override fun bind(target: NotesDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NotesDetailsPresenter
        }

        override fun providePresenter(delegated: NotesDetailsFragment): MvpPresenter<*> = NotesDetailsPresenter()
    }
}
