/*
 * Connects the fragment's presenter field to Moxy. The one field binding builds the presenter by
 * calling the fragment's createPresenter. Once Moxy has an instance, bind casts it and stores it
 * in the fragment's presenter property. Moxy calls providePresenter when it needs a new presenter
 * and bind when it attaches one.
 */
package ru.ralvoza.finance.feature.more.tariffs.currencySelection

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CurrencySelectionFragment$$PresentersBinder` : PresenterBinder<CurrencySelectionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CurrencySelectionFragment>> {
        return mutableListOf<PresenterField<in CurrencySelectionFragment>>().apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<CurrencySelectionFragment>(
            "presenter",
            null,
            CurrencySelectionPresenter::class.java
    ) {

        override fun bind(target: CurrencySelectionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CurrencySelectionPresenter
        }

        override fun providePresenter(delegateView: CurrencySelectionFragment): MvpPresenter<*> {
            return delegateView.createPresenter()
        }
    }
}
