/*
 * Gives Moxy a new FavoriteAssetsViewState on every getViewState call; this is the view state
 * provider for FavoriteAssetsPresenter.
 */
package ru.ralvoza.finance.feature.catalog.favoriteAssets

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.FavoriteAssetsViewState

class `FavoriteAssetsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return FavoriteAssetsViewState()
    }
}
