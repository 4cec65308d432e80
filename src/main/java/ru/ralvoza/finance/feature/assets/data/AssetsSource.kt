package ru.ralvoza.finance.feature.assets.data

import io.reactivex.Completable
import io.reactivex.Observable
import ru.ralvoza.finance.network.model.quotes.auth.bond.QuoteBonds
import ru.ralvoza.finance.network.model.quotes.auth.equity.QuoteEquities
import ru.ralvoza.finance.network.model.quotes.auth.note.QuoteNotes
import ru.ralvoza.finance.network.model.quotes.auth.pif.QuotePifs
import unnamed.ApiCalls
import unnamed.FavoriteAssetDao
import unnamed.FavoriteAssetEntity
import unnamed.Transformers

/**
 * The catalog's assets of one class, a page at a time (offset, page size) from the broker API, and the assets
 * bookmarked on the device (the favorite_asset table), kept in step with the broker's favourites.
 */
class AssetsSource(private val api: Transformers, private val dao: FavoriteAssetDao) {

    fun updateFavorite(isin: String, favorite: Boolean): Completable = Completable.fromAction {
        if (favorite) dao.insert(FavoriteAssetEntity(isin, KIND)) else dao.delete(isin)
    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())

    fun getEquities(offset: String, limit: String): Observable<QuoteEquities> =
        ApiCalls.get("quotes/equity/list", "offset" to offset, "limit" to limit)

    fun getBonds(offset: String, limit: String): Observable<QuoteBonds> =
        ApiCalls.get("quotes/bond/list", "offset" to offset, "limit" to limit)

    fun getNotes(offset: String, limit: String): Observable<QuoteNotes> =
        ApiCalls.get("quotes/note/list", "offset" to offset, "limit" to limit)

    fun getPifs(offset: String, limit: String): Observable<QuotePifs> =
        ApiCalls.get("quotes/pif/list", "offset" to offset, "limit" to limit)

    companion object {
        const val KIND = "ASSET"
    }
}
