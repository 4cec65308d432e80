/*
 * Connects TariffsFragment to Moxy: it declares the one presenter field, builds a new
 * TariffsPresenter when Moxy needs one, and writes the instance Moxy supplies into the fragment's
 * lateinit presenter property.
 */
package ru.ralvoza.finance.feature.more.tariffs

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `TariffsFragment$$PresentersBinder` : PresenterBinder<TariffsFragment>() {

    inner class PresenterFieldBinding : PresenterField<TariffsFragment>("presenter", null, TariffsPresenter::class.java) {
    
        override fun bind(view: TariffsFragment, moxyPresenter: MvpPresenter<*>) {
            // Must run before the fragment calls presenter.loadTariffs in onViewCreated.
            view.presenter = moxyPresenter as TariffsPresenter
        }

        override fun providePresenter(view: TariffsFragment): MvpPresenter<*> {
            return TariffsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in TariffsFragment>> {
        val list = ArrayList<PresenterField<in TariffsFragment>>(1)
        list.add(PresenterFieldBinding())
        return list
    }
}
