/*
 * Supplies Moxy with the view state used by BondsDetailsPresenter.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.bonds

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.BondsDetailsViewState

/**
 * Provides [BondsDetailsViewState] instance for [BondsDetailsPresenter] instances.
 */
public class `BondsDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new BondsDetailsViewState instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        BondsDetailsViewState()
}
