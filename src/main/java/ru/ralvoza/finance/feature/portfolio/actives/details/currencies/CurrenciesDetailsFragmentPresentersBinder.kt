/*
 * Tells Moxy which field of the fragment holds a presenter and how to obtain one. providePresenter
 * builds a new CurrenciesDetailsPresenter, and bind stores the presenter Moxy supplies into the
 * fragment's presenter field. The field is registered under the name "presenter" with a null tag.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.currencies

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CurrenciesDetailsFragment$$PresentersBinder` : PresenterBinder<CurrenciesDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CurrenciesDetailsFragment>> {
        return mutableListOf<PresenterField<in CurrenciesDetailsFragment>>(
            object : PresenterField<CurrenciesDetailsFragment>(
                "presenter", null,
                CurrenciesDetailsPresenter::class.java
            ) {

                override fun bind(targetFragment: CurrenciesDetailsFragment, presenter: MvpPresenter<*>) {
                    // The cast holds for presenters made by providePresenter, which only creates
                    // this type.
                    targetFragment.presenter = presenter as CurrenciesDetailsPresenter
                }

                override fun providePresenter(targetFragment: CurrenciesDetailsFragment): MvpPresenter<*> {
                    return CurrenciesDetailsPresenter()
                }
            }
        )
    }

}
