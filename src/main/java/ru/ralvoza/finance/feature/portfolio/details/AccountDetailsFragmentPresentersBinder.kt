/*
 * Binds AccountDetailsFragment's one presenter field for Moxy. getPresenterFields returns a single
 * PresenterField named "presenter", whose providePresenter creates the presenter and whose bind
 * stores it in the fragment.
 */
package ru.ralvoza.finance.feature.portfolio.details

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AccountDetailsFragment$$PresentersBinder` : PresenterBinder<AccountDetailsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in AccountDetailsFragment>> {
        val presenterFields =
            ArrayList<PresenterField<in AccountDetailsFragment>>(1)
        presenterFields.add(PresenterBinding())
        return presenterFields
    }

    inner class PresenterBinding : PresenterField<AccountDetailsFragment>(
        "presenter",
        null,
        AccountDetailsPresenter::class.java
    ) {
        override fun bind(target: AccountDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AccountDetailsPresenter
        }

        /**
         * Moxy calls this only when it has no stored presenter for the field, and each call
         * creates a new AccountDetailsPresenter.
         */
        override fun providePresenter(target: AccountDetailsFragment): MvpPresenter<*> {
            return AccountDetailsPresenter()
        }
    }
}
