/*
 * Tells Moxy which view state to build for AllAccountsPresenter, returning a new
 * AllAccountsViewState on each call.
 */
package ru.ralvoza.finance.feature.portfolio.all_accounts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AllAccountsViewState

class `AllAccountsPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return AllAccountsViewState()
    }

}
