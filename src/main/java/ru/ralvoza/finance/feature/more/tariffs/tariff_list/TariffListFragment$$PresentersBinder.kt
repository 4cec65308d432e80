/*
 * Gives Moxy the tariff list fragment's one presenter field, with no tag, typed as
 * TariffListPresenter. The fragment's own factory method builds the presenter, and bind casts it
 * back and stores it on the fragment.
 */
package ru.ralvoza.finance.feature.more.tariffs.tariff_list

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder for the tariff list (no annotation processor here): the presenter comes from its @ProvidePresenter. */
class `TariffListFragment$$PresentersBinder` : PresenterBinder<TariffListFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in TariffListFragment>> {
        val presenterFields = ArrayList<PresenterField<in TariffListFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<TariffListFragment>(
        "presenter", null, TariffListPresenter::class.java
    ) {
        override fun bind(view: TariffListFragment, presenter: MvpPresenter<*>?) {
            view.presenter = presenter as TariffListPresenter
        }

        override fun providePresenter(delegateView: TariffListFragment): MvpPresenter<*> {
            // The fragment's createPresenter builds the instance; Moxy then passes it to bind.
            return delegateView.createPresenter()
        }
    }
}
