package ru.ralvoza.finance.feature.assignment.detail.trading

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.SignDocumentViewState

/**
 * Moxy gets a new SignDocumentViewState for this presenter from here.
 */
class `GenericOrderSignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SignDocumentViewState()
}
