package unnamed

import io.reactivex.Completable
import ru.ralvoza.finance.feature.assets.data.AssetsSource

/** The device's copy of the client's favourite assets. */
class AssetsRepository(private val source: AssetsSource) {

    fun updateFavorite(isin: String, favorite: Boolean): Completable = source.updateFavorite(isin, favorite)
}
