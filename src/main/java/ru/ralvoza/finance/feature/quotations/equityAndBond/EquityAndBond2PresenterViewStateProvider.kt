/*
 * Gives Moxy a new EquityAndBond2ViewState for EquityAndBond2Presenter on every getViewState call.
 */
package ru.ralvoza.finance.feature.quotations.equityAndBond

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.EquityAndBond2ViewState

class `EquityAndBond2Presenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return EquityAndBond2ViewState()
    }
}
