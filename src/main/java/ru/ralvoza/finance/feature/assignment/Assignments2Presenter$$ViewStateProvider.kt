package ru.ralvoza.finance.feature.assignment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.Assignments2ViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `Assignments2Presenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new view state for Moxy to tie to the presenter.
        return Assignments2ViewState()
    }
}
