/*
 * Supplies Moxy with a fresh MoneyOperationMainScreenViewState on each getViewState call, which
 * becomes the view state for MoneyTransferMainScreenPresenter.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MoneyOperationMainScreenViewState

class `MoneyTransferMainScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MoneyOperationMainScreenViewState()
    }
}
