/*
 * Returns a fresh AssetSearchViewState to Moxy each time it asks this provider for a view state.
 */
package ru.ralvoza.finance.feature.catalogSearch.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AssetSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AssetSearchViewState()
}
