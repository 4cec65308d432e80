/*
 * Tells Moxy which view state to build for PortfolioActivesPresenter: each getViewState call
 * constructs a new PortfolioActivesViewState.
 */
package ru.ralvoza.finance.feature.portfolio.actives.portfolio

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PortfolioActivesViewState

class `PortfolioActivesPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return PortfolioActivesViewState()
    }

}
