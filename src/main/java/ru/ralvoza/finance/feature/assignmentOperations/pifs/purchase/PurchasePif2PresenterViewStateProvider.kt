/*
 * Returns a new PurchasePif2ViewState whenever the presenter framework asks for this presenter's
 * view state.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PurchasePif2ViewState

class `PurchasePif2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PurchasePif2ViewState()
    }
}
