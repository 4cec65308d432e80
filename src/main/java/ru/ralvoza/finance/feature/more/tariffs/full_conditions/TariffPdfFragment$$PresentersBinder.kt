/*
 * Lets Moxy create and attach the presenter of TariffPdfFragment: getPresenterFields returns one
 * field named presenter with a null tag, providePresenter makes a new TariffPdfPresenter, and bind
 * stores it in the fragment's presenter property.
 */
package ru.ralvoza.finance.feature.more.tariffs.full_conditions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TariffPdfFragment$$PresentersBinder` : PresenterBinder<TariffPdfFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TariffPdfFragment?>> {
        val presenters = ArrayList<PresenterField<in TariffPdfFragment?>>(1)
        presenters.add(PresenterBinding())
        return presenters
    }

    inner class PresenterBinding : PresenterField<TariffPdfFragment?>(
        "presenter",
        null,
        TariffPdfPresenter::class.java
    ) {
        override fun bind(
            fragment: TariffPdfFragment?,
            presenter: MvpPresenter<*>
        ) {
            // Throws if the fragment is null or if the presenter is of another type.
            fragment!!.presenter = presenter as TariffPdfPresenter
        }

        override fun providePresenter(fragment: TariffPdfFragment?): MvpPresenter<*> {
            return TariffPdfPresenter()
        }
    }
}
