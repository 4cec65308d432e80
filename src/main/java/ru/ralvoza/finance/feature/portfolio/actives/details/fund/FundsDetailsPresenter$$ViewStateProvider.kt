package ru.ralvoza.finance.feature.portfolio.actives.details.fund

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FundsDetailsViewState

/** Moxy uses this to build the presenter's view state (found by the presenter's class name). */
class `FundsDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FundsDetailsViewState()
}
