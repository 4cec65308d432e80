package ru.ralvoza.finance.network.interceptors

import io.reactivex.Observable
import ru.ralvoza.finance.caches.QuestionnaireCache
import unnamed.AssetSection
import unnamed.AssetsPageResponse

/** The first page of each asset section of the catalog, in the order asked. */
class AssetsInterceptor {

    fun fetchAssets(vararg kinds: AssetSection.Kind): Observable<List<AssetsPageResponse>> =
        Observable.fromArray(*kinds).concatMap { kind ->
            when (kind) {
                AssetSection.Kind.D -> QuestionnaireCache.getAssetsPageD(0, PAGE_SIZE)
                AssetSection.Kind.F -> QuestionnaireCache.getAssetsPageF(0, PAGE_SIZE)
            }
        }.toList().toObservable()

    private companion object {
        const val PAGE_SIZE = 25
    }
}
