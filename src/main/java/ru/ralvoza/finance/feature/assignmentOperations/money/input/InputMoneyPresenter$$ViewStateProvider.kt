/*
 * Supplies Moxy with a new InputMoneyViewState each time it asks for the view state of
 * InputMoneyPresenter.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.input

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InputMoneyViewState

class `InputMoneyPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return InputMoneyViewState()
    }
}
