/*
 * Gives Moxy a new AccountDetailsViewState to hold and replay the presenter's commands to
 * AccountDetailsView.
 */
package ru.ralvoza.finance.feature.portfolio.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AccountDetailsViewState

open class `AccountDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = AccountDetailsViewState()
}
