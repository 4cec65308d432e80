/*
 * Supplies Moxy with a new FormsViewState on each call for FormsPresenter's view state.
 */
package ru.ralvoza.finance.feature.forms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FormsViewState

class `FormsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return FormsViewState()
    }
}
