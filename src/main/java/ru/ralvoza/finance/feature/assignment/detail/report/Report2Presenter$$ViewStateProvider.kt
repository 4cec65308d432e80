/*
 * Supplies a new Report2ViewState each time the presenter's view state is requested, as a Moxy
 * ViewStateProvider.
 */
package ru.ralvoza.finance.feature.assignment.detail.report

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.Report2ViewState

open class `Report2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return Report2ViewState()
    }
}
