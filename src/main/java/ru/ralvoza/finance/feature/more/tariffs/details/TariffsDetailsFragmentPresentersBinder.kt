/*
 * Lets Moxy create and inject the fragment's presenter. It exposes one field entry, named
 * presenter and without a tag, whose instance comes from the fragment's createPresenter and is
 * then stored in the fragment's lateinit presenter property.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import unnamed.TariffsDetailsPresenter

/**
 * A generated presenters binder.
 */
class `TariffsDetailsFragment$$PresentersBinder` : PresenterBinder<TariffsDetailsFragment>() {
    /**
     * Returns a list with one binding, matching the fragment's single injected presenter.
     */
    override fun getPresenterFields():  MutableList<PresenterField<in TariffsDetailsFragment>> {
        var presenterFields = ArrayList<PresenterField<in TariffsDetailsFragment>>(1)

        var presenterField: PresenterField<TariffsDetailsFragment>

        presenterField = PresenterBinding()
        presenterFields.add(presenterField)

        return presenterFields
    }

    /**
     * A generated presenter binding.
     */
    inner class PresenterBinding : PresenterField<TariffsDetailsFragment>(
        "presenter",
        null,
        TariffsDetailsPresenter::class.java) {
        override fun bind(target: TariffsDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TariffsDetailsPresenter
        }

        /**
         * Delegates construction, so reading Params and choosing the presenter stay in the
         * fragment.
         */
        override fun providePresenter(delegated: TariffsDetailsFragment): TariffsDetailsPresenter {
            return delegated.createPresenter()
        }
    }
}
