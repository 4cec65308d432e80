/*
 * Lets Moxy build the view state of Assignment2DetailPresenter; Moxy finds this class by the
 * presenter's name plus "$$ViewStateProvider".
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.Assignment2DetailViewState

/** Each call returns a new Assignment2DetailViewState for Moxy. */
class `Assignment2DetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return Assignment2DetailViewState()
    }
}
