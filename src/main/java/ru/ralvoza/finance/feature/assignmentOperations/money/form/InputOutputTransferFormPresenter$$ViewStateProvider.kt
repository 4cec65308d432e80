package ru.ralvoza.finance.feature.assignmentOperations.money.form

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InputOutputTransferFormViewState

/** Supplies Moxy with the bank withdrawal form's view state, a new instance on each call. */
class `InputOutputTransferFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = InputOutputTransferFormViewState()
}
