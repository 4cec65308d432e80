/*
 * Tells Moxy how to fill the fragment's @InjectPresenter field. The single PresenterFieldBinding
 * creates a new QuotationsContainerPresenter on request and assigns the presenter Moxy hands back
 * into the fragment.
 */
package ru.ralvoza.finance.feature.quotations

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `QuotationsContainerFragment$$PresentersBinder` : PresenterBinder<QuotationsContainerFragment>() {
    inner class PresenterFieldBinding : PresenterField<QuotationsContainerFragment>(
        "presenter", null,
        QuotationsContainerPresenter::class.java
    ) {
        override fun bind(delegated: QuotationsContainerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever builds a
            // QuotationsContainerPresenter for this field.
            delegated.presenter = presenter as QuotationsContainerPresenter
        }

        override fun providePresenter(delegated: QuotationsContainerFragment): MvpPresenter<*> {
            return QuotationsContainerPresenter()
        }
    }

    override fun getPresenterFields():
            List<PresenterField<in QuotationsContainerFragment>> {
        // There is one entry, since the fragment declares one injected presenter.
        val presenters = mutableListOf<PresenterField<in QuotationsContainerFragment>>()
        presenters.add(PresenterFieldBinding())
        return presenters
    }
}
