/*
 * Supplies the view state for RetirementPif2Presenter, creating a new RetirementPif2ViewState on
 * each getViewState call.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.RetirementPif2ViewState

class `RetirementPif2Presenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RetirementPif2ViewState()
    }

}
