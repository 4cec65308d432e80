/*
 * Tells the presenter library how to supply the fragment's one presenter: getPresenterFields
 * returns a single binding for the field named "presenter", which creates a new
 * AccountActivesPresenter and writes it into the fragment.
 */
package ru.ralvoza.finance.feature.portfolio.actives.account

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AccountActivesFragment$$PresentersBinder` : PresenterBinder<AccountActivesFragment>() {

    override fun getPresenterFields():
            List<PresenterField<in AccountActivesFragment>> {
        val presenterFields = ArrayList<PresenterField<in AccountActivesFragment>>(1)
        presenterFields.add(PresenterBinding())
        return presenterFields
    }

    inner class PresenterBinding :
            PresenterField<AccountActivesFragment>("presenter", null, AccountActivesPresenter::class.java) {

        /**
         * The cast assumes the presenter is the one providePresenter below creates.
         */
        override fun bind(fragment: AccountActivesFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as AccountActivesPresenter
        }

        override fun providePresenter(fragment: AccountActivesFragment): MvpPresenter<*> {
            return AccountActivesPresenter()
        }
    }
}
