package unnamed

import io.reactivex.Single

/** The client's favourite assets from the broker API. */
class FavoriteAssetsInteractor {

    fun getFavoriteAssets(): Single<FavoritesData> = ApiCalls.getSingle("assets/favorites")
}
