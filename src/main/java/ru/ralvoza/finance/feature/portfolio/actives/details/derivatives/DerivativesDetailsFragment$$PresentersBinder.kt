/*
 * Moxy reads the field list, makes the presenter through providePresenter and assigns it to the
 * fragment through bind.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Tells Moxy that the fragment has one presenter field (found by the fragment's class name). */
class `DerivativesDetailsFragment$$PresentersBinder` : PresenterBinder<DerivativesDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DerivativesDetailsFragment>> =
        listOf(PresenterBinding())

    /**
     * The class passed here must match the type that providePresenter builds and bind casts to.
     */
    inner class PresenterBinding :
        PresenterField<DerivativesDetailsFragment>("presenter", null, DerivativesDetailsPresenter::class.java) {

        override fun bind(target: DerivativesDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DerivativesDetailsPresenter
        }

        // Builds a presenter with no arguments; the fragment passed in is not read.
        override fun providePresenter(delegated: DerivativesDetailsFragment): MvpPresenter<*> = DerivativesDetailsPresenter()
    }
}
