package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ExchangeViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `ExchangePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new view state for Moxy to tie to the presenter.
        return ExchangeViewState()
    }
}
