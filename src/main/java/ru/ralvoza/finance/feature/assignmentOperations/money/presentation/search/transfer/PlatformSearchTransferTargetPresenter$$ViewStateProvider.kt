/*
 * Supplies Moxy with the view state for PlatformSearchTransferTargetPresenter, building a new
 * SearchViewState on each getViewState call.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SearchViewState

class `PlatformSearchTransferTargetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SearchViewState()
    }

}
