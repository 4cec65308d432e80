/*
 * Pairs the target presenter with PlatformSelectionViewState, like its two sibling providers.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PlatformSelectionViewState

// Supplies Moxy with the view state for MoneyTransferTargetOperationPresenter.
class `MoneyTransferTargetOperationPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call yields a new instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = PlatformSelectionViewState()
}
