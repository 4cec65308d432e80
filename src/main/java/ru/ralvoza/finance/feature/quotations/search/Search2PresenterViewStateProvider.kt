/*
 * Returns a new SearchAssetsViewState on each call, which Moxy uses as the presenter's view state.
 */
package ru.ralvoza.finance.feature.quotations.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SearchAssetsViewState

class `Search2Presenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SearchAssetsViewState()
    }

}
