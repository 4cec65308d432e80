package ru.ralvoza.finance.feature.assets.data

import io.reactivex.Completable
import unnamed.FavoriteAssetDao
import unnamed.FavoriteAssetEntity
import unnamed.Transformers

/** The assets bookmarked on the device (the favorite_asset table), kept in step with the broker's favourites. */
class AssetsSource(private val api: Transformers, private val dao: FavoriteAssetDao) {

    fun updateFavorite(isin: String, favorite: Boolean): Completable = Completable.fromAction {
        if (favorite) dao.insert(FavoriteAssetEntity(isin, KIND)) else dao.delete(isin)
    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())

    companion object {
        const val KIND = "ASSET"
    }
}
