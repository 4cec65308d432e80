/*
 * Moxy turns the one field from getPresenterFields into a presenter via providePresenter, then
 * bind stores it in the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.fund

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Tells Moxy that the fragment has one presenter field (found by the fragment's class name). */
class `FundsDetailsFragment$$PresentersBinder` : PresenterBinder<FundsDetailsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in FundsDetailsFragment>> =
        listOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<FundsDetailsFragment>("presenter", null, FundsDetailsPresenter::class.java) {

        override fun bind(target: FundsDetailsFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class fails this cast, so the field's declared class and
            // the constructor below must stay matched.
            target.presenter = presenter as FundsDetailsPresenter
        }

        override fun providePresenter(delegated: FundsDetailsFragment): MvpPresenter<*> = FundsDetailsPresenter()
    }
}
