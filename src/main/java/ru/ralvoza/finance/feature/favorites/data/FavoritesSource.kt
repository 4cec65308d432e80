package ru.ralvoza.finance.feature.favorites.data

import io.reactivex.Completable
import io.reactivex.Observable
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import ru.ralvoza.finance.network.model.quotes.auth.favorites.QuoteAddToFavoritesRequestBody
import unnamed.ApiCalls
import unnamed.EmptyResponse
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

    /** Adds the asset to the client's favourites; the broker keys them by ISIN and type (the loaded [asset] is not sent). */
    fun addFavorite(isin: String, assetType: String, asset: BaseQuoteAssetData?): Completable =
        ApiCalls.post<EmptyResponse>("assets/favorites/add", QuoteAddToFavoritesRequestBody(isin, assetType)).ignoreElements()

    fun removeFavorite(isin: String): Completable =
        ApiCalls.post<EmptyResponse>("assets/favorites/remove", QuoteAddToFavoritesRequestBody(isin, null)).ignoreElements()
}
