/*
 * Moxy takes the one field from getPresenterFields, has providePresenter build a
 * RequisitesPresenter and passes it to bind, which sets the fragment's presenter.
 */
package ru.ralvoza.finance.feature.requisites

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder for the requisites screen (no annotation processor here): sets its @InjectPresenter presenter. */
class `RequisitesFragment$$PresentersBinder` : PresenterBinder<RequisitesFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in RequisitesFragment>> {
        // Capacity 1 for the single presenter field; Moxy handles each entry it finds here.
        val presenterFields = ArrayList<PresenterField<in RequisitesFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<RequisitesFragment>(
        "presenter", null, RequisitesPresenter::class.java
    ) {
        /**
         * The presenter Moxy passes is the one providePresenter built, so the cast matches.
         */
        override fun bind(view: RequisitesFragment, presenter: MvpPresenter<*>?) {
            view.presenter = presenter as RequisitesPresenter
        }

        override fun providePresenter(delegateView: RequisitesFragment): MvpPresenter<*> {
            return RequisitesPresenter()
        }
    }
}
