/*
 * Supplies Moxy with the IssuePif2ViewState object that stands as the presenter's viewState
 * between it and the view.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.issue

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.IssuePif2ViewState

class `IssuePif2Presenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return IssuePif2ViewState()
    }

}
