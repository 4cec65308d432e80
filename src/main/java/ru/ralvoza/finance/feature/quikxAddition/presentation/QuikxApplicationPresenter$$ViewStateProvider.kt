package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SignDocumentViewState

/** Moxy gets a new SignDocumentViewState for this presenter from here. */
class `QuikxApplicationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SignDocumentViewState()
}
