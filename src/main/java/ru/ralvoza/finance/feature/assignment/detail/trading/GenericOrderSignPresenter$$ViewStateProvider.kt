package ru.ralvoza.finance.feature.assignment.detail.trading

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.GenericOrderSignViewState

/**
 * Moxy gets a new GenericOrderSignViewState for this presenter from here.
 */
class `GenericOrderSignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = GenericOrderSignViewState()
}
