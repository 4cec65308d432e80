package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import ru.ralvoza.finance.feature.favorites.data.FavoritesSource
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** The client's favourite assets (the catalog's favourites strip). */
class FavoritesRepository(private val source: FavoritesSource) {

    fun fetchFavoriteAssets(): Observable<List<BaseQuoteAssetData>> = source.fetchFavoriteAssets()

    fun addFavorite(isin: String, assetType: String, asset: BaseQuoteAssetData?): Completable = source.addFavorite(isin, assetType, asset)

    fun removeFavorite(isin: String): Completable = source.removeFavorite(isin)
}
