package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DerivativesDetailsViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider".
class `DerivativesDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new state object on every call, so none is shared between calls.
     */
    public override fun getViewState(): MvpViewState<out MvpView> {
        return DerivativesDetailsViewState()
    }
}
