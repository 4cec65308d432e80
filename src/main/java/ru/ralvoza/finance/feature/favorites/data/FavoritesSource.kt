package ru.ralvoza.finance.feature.favorites.data

import io.reactivex.Observable
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import unnamed.FavoriteAssetsInteractor
import unnamed.StoriesLikeDao
import unnamed.Transformers

/**
 * The client's favourite assets from the broker API (the same request as the favourites screen's
 * FavoriteAssetsInteractor), every section's assets in one list.
 */
class FavoritesSource(private val api: Transformers, private val dao: StoriesLikeDao) {

    fun fetchFavoriteAssets(): Observable<List<BaseQuoteAssetData>> =
        FavoriteAssetsInteractor().getFavoriteAssets().map { it.assets }.toObservable()
}
