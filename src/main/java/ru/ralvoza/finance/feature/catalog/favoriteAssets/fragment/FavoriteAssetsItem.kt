package ru.ralvoza.finance.feature.catalog.favoriteAssets.fragment

import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** A row of the favourite assets list: a section's title or one asset. */
sealed class FavoriteAssetsItem {
    data class Header(val title: String) : FavoriteAssetsItem()
    data class Asset(val asset: BaseQuoteAssetData) : FavoriteAssetsItem()
}
