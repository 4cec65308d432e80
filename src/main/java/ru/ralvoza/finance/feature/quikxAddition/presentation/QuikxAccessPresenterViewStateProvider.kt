package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.QuikxViewState

/**
 * Returns a new QuikxViewState on each call, for Moxy to use with the presenter.
 */
class `QuikxAccessPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return QuikxViewState()
    }
}
