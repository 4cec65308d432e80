/*
 * Supplies Moxy with the view state for TransferMoneyPresenter, building a new
 * TransferMoneyViewState on each getViewState call.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.TransferMoneyViewState

class `TransferMoneyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransferMoneyViewState()
    }

}
