/*
 * Gives Moxy a new AccountActivesViewState on every getViewState call, to serve as the presenter's
 * view state.
 */
package ru.ralvoza.finance.feature.portfolio.actives.account

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.AccountActivesViewState

class `AccountActivesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return AccountActivesViewState()
    }
}
