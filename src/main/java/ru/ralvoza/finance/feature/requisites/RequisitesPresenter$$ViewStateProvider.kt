package ru.ralvoza.finance.feature.requisites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.RequisitesViewState

// Moxy resolves this class at runtime by its name.
open class `RequisitesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new view state, and none is shared.
        return RequisitesViewState()
    }
}
