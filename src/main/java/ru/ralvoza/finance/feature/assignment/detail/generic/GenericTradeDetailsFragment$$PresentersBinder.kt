/*
 * Gives Moxy the single presenter field of GenericTradeDetailsFragment: providePresenter creates a
 * new GenericTradeDetailsPresenter, and Moxy then passes it to bind, which assigns it to the
 * fragment's field.
 */
package ru.ralvoza.finance.feature.assignment.detail.generic

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder of GenericTradeDetailsFragment's @InjectPresenter field (Moxy looks it up by this name). */
class `GenericTradeDetailsFragment$$PresentersBinder` : PresenterBinder<GenericTradeDetailsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in GenericTradeDetailsFragment>> {
        val presenters = ArrayList<PresenterField<in GenericTradeDetailsFragment>>(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    inner class PresenterFieldBinding :
        PresenterField<GenericTradeDetailsFragment>("presenter", null, GenericTradeDetailsPresenter::class.java) {

        override fun bind(target: GenericTradeDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast accepts only the GenericTradeDetailsPresenter that providePresenter builds.
            target.presenter = presenter as GenericTradeDetailsPresenter
        }

        override fun providePresenter(delegateTag: GenericTradeDetailsFragment): MvpPresenter<*> {
            return GenericTradeDetailsPresenter()
        }
    }
}
