/*
 * Creates a new EquitiesDetailsViewState on every getViewState call, giving Moxy the view state
 * for EquitiesDetailsPresenter.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.equities

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.EquitiesDetailsViewState

class `EquitiesDetailsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return EquitiesDetailsViewState()
    }
}
