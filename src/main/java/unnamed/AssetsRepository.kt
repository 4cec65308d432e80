package unnamed

import io.reactivex.Completable
import ru.ralvoza.finance.feature.assets.data.AssetsSource

/** The catalog's asset lists by class, page by page, and the device's copy of the client's favourite assets. */
class AssetsRepository(private val source: AssetsSource) {

    fun getEquities(offset: String, limit: String) = source.getEquities(offset, limit)

    fun getBonds(offset: String, limit: String) = source.getBonds(offset, limit)

    fun getNotes(offset: String, limit: String) = source.getNotes(offset, limit)

    fun getPifs(offset: String, limit: String) = source.getPifs(offset, limit)

    fun updateFavorite(isin: String, favorite: Boolean): Completable = source.updateFavorite(isin, favorite)
}
