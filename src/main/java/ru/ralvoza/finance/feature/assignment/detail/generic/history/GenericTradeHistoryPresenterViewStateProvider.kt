/*
 * Supplies a new GenericTradeHistoryViewState each time Moxy asks for this presenter's view state.
 */
package ru.ralvoza.finance.feature.assignment.detail.generic.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GenericTradeHistoryViewState

class `GenericTradeHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = GenericTradeHistoryViewState()
}
