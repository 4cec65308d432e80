package ru.ralvoza.finance.feature.catalog.favoriteAssets.fragment

import javax.inject.Provider
import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.feature.catalog.favoriteAssets.FavoriteAssetsPresenter
import unnamed.ApiErrorHandler
import unnamed.FavoriteAssetsInteractor

/** The favourite assets presenter: the broker's favourites and the app's error handling. */
fun AppComponent.inject(fragment: FavoriteAssetsFragment) {
    fragment.presenterProvider = Provider { FavoriteAssetsPresenter(FavoriteAssetsInteractor(), ApiErrorHandler.INSTANCE) }
}
