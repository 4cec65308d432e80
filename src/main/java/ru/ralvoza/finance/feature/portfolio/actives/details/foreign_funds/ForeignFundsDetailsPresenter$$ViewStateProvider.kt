package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ForeignFundsDetailsViewState

/** Moxy uses this to build the presenter's view state (found by the presenter's class name). */
class `ForeignFundsDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ForeignFundsDetailsViewState()
}
