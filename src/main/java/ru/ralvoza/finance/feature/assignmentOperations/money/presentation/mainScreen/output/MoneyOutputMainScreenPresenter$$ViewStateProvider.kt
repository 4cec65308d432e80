/*
 * Gives Moxy the view state for MoneyOutputMainScreenPresenter, creating a new
 * MoneyOperationMainScreenViewState on every call.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.output

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MoneyOperationMainScreenViewState

class `MoneyOutputMainScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MoneyOperationMainScreenViewState()
    }
}
