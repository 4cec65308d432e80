package ru.ralvoza.finance.feature.portfolio.actives.details.currencies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CurrenciesDetailsViewState

/** Moxy uses this to build the presenter's view state (found by the presenter's class name). */
class `CurrenciesDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CurrenciesDetailsViewState()
}
