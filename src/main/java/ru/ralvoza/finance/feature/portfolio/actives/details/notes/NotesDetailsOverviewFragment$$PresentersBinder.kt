/*
 * Moxy reads the single field from getPresenterFields, creates the overview presenter through
 * providePresenter and assigns it to the fragment in bind.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Tells Moxy that the fragment has one presenter field (found by the fragment's class name). */
class `NotesDetailsOverviewFragment$$PresentersBinder` : PresenterBinder<NotesDetailsOverviewFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NotesDetailsOverviewFragment>> =
        listOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<NotesDetailsOverviewFragment>("presenter", null, NotesDetailsOverviewPresenter::class.java) {

        override fun bind(target: NotesDetailsOverviewFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class given to the field above.
            target.presenter = presenter as NotesDetailsOverviewPresenter
        }

        // Uses no fragment state: the presenter is built with its no-argument constructor.
        override fun providePresenter(delegated: NotesDetailsOverviewFragment): MvpPresenter<*> = NotesDetailsOverviewPresenter()
    }
}
