/*
 * Gives Moxy a new MainViewState whenever a view state for MainPresenter is requested.
 */
package ru.ralvoza.finance.activity.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MainViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MainViewState()
}
