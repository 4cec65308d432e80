package ru.ralvoza.finance.feature.catalogSearch.domain

import io.reactivex.Single
import unnamed.ApiCalls
import unnamed.AssetsPage

/** Searches the catalog by name or ticker in one category, a page at a time (offset and limit count items). */
class AssetSearchInteractor {

    fun search(category: String, name: String, offset: String, limit: String): Single<AssetsPage> =
        ApiCalls.getSingle("assets/search", "category" to category, "name" to name, "offset" to offset, "limit" to limit)
}
