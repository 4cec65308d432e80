package ru.ralvoza.finance.feature.portfolio.limits

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.IIALimitsViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `IIALimitsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new view state for Moxy to tie to the presenter.
        return IIALimitsViewState()
    }
}
