package unnamed

/**
 * The asset details screen's header: the issuer as title, the short ticker (empty for bonds), when the quote was
 * last updated (epoch milliseconds), the price with its currency sign (the price unit for bonds) and whether the
 * client has the asset among favourites.
 */
data class AssetDetailsData(
    val title: String,
    val ticker: String,
    val updateTime: Long,
    val price: Double,
    val currency: String,
    val isFavorite: Boolean,
)
