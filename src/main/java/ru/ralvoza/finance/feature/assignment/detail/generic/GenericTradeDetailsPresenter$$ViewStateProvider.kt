package ru.ralvoza.finance.feature.assignment.detail.generic

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GenericTradeDetailsViewState

/**
 * Moxy calls this for a fresh GenericTradeDetailsViewState per presenter.
 */
open class `GenericTradeDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return GenericTradeDetailsViewState()
    }
}
