/*
 * Connects the fragment's presenter field to Moxy. Its one PresenterField, named "presenter" with
 * no tag, creates the presenter through the fragment's providePresenter and writes it back through
 * bind.
 */
package ru.ralvoza.finance.feature.assignment.detail.generic.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GenericTradeHistoryFragment$$PresentersBinder` : PresenterBinder<GenericTradeHistoryFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in GenericTradeHistoryFragment>>().apply {
            add(PresenterBinding())
        }

    inner class PresenterBinding : PresenterField<GenericTradeHistoryFragment>(
        "presenter",
        null,
        GenericTradeHistoryPresenter::class.java
    ) {
        override fun bind(target: GenericTradeHistoryFragment, presenter: MvpPresenter<*>) {
            // Assumes the presenter is of the class declared above.
            target.presenter = presenter as GenericTradeHistoryPresenter
        }

        override fun providePresenter(target: GenericTradeHistoryFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
