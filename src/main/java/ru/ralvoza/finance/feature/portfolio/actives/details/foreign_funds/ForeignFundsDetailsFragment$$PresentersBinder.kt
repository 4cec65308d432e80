/*
 * The fragment's presenter comes from providePresenter and reaches the fragment through bind, both
 * called by Moxy for the single entry of getPresenterFields.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Tells Moxy that the fragment has one presenter field (found by the fragment's class name). */
class `ForeignFundsDetailsFragment$$PresentersBinder` : PresenterBinder<ForeignFundsDetailsFragment>() {
    /**
     * A new one-element list on each call; Moxy binds every entry it returns.
     */
    override fun getPresenterFields(): List<PresenterField<in ForeignFundsDetailsFragment>> =
        listOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<ForeignFundsDetailsFragment>("presenter", null, ForeignFundsDetailsPresenter::class.java) {

        override fun bind(target: ForeignFundsDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ForeignFundsDetailsPresenter
        }

        // Takes no input from the fragment: each presenter starts with no arguments.
        override fun providePresenter(delegated: ForeignFundsDetailsFragment): MvpPresenter<*> = ForeignFundsDetailsPresenter()
    }
}
