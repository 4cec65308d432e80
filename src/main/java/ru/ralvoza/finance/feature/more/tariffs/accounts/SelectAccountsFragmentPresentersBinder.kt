/*
 * Tells Moxy how to create and attach the fragment's presenter: one field named "presenter", with
 * no tag, of type SelectAccountsPresenter. providePresenter builds a new presenter when Moxy has
 * none for this fragment, and bind assigns it to the fragment's lateinit field.
 */
package ru.ralvoza.finance.feature.more.tariffs.accounts

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectAccountsFragment$$PresentersBinder` : PresenterBinder<SelectAccountsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SelectAccountsFragment>> =
            ArrayList<PresenterField<in SelectAccountsFragment>>(1).apply {
                add(PresenterBinding())
            }

    inner class PresenterBinding() :
            PresenterField<SelectAccountsFragment>("presenter", null, SelectAccountsPresenter::class.java) {
        override fun providePresenter(delegateTarget: SelectAccountsFragment) =
                SelectAccountsPresenter()

        override fun bind(delegateTarget: SelectAccountsFragment, presenter: MvpPresenter<*>) {
            delegateTarget.presenter = presenter as SelectAccountsPresenter
        }
    }
}
