/*
 * Supplies Moxy with the SelectAccountsViewState instance behind the presenter's viewState.
 */
package ru.ralvoza.finance.feature.more.tariffs.accounts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SelectAccountsViewState

class `SelectAccountsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        SelectAccountsViewState()
}
