/*
 * Gives Moxy a new TariffsViewState, through which the presenter's viewState calls reach the view.
 */
package ru.ralvoza.finance.feature.more.tariffs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.TariffsViewState

open class `TariffsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TariffsViewState()
    }
}
