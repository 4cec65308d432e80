package ru.ralvoza.finance.feature.assets.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AssetsViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `AssetsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new view state for Moxy to tie to the presenter.
        return AssetsViewState()
    }
}
