/*
 * Connects Moxy to Search2Fragment: it declares one presenter field named "presenter", builds a
 * new Search2Presenter when asked, and writes it into the fragment's field.
 */
package ru.ralvoza.finance.feature.quotations.search

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `Search2Fragment$$PresentersBinder` : PresenterBinder<Search2Fragment>() {

    inner class SearchPresenterField : PresenterField<Search2Fragment>("presenter", null, Search2Presenter::class.java) {
        override fun bind(target: Search2Fragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes a presenter of another type.
            target.presenter = presenter as Search2Presenter
        }

        override fun providePresenter(delegateTag: Search2Fragment): MvpPresenter<*> {
            return Search2Presenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in Search2Fragment>> {
        // Holds the fragment's only presenter field.
        val rnts: MutableList<PresenterField<in Search2Fragment>> = ArrayList(1)
        rnts.add(SearchPresenterField())
        return rnts
    }

}
