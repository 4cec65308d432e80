/*
 * Supplies the presenter's view state by returning a new DynamicListViewState each time
 * getViewState is called.
 */
package ru.ralvoza.finance.feature.dynamicList.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DynamicListViewState

open class `DynamicListScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DynamicListViewState()
    }
}
