package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One quoted instrument of the quotations' lists and the quote search (the broker's quotes/assets pages and
 * quotes/search): its id (the fund id for funds), names, ticker, kind ("equity", "bond", "pif") and price.
 */
class Asset(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("pifName") val pifName: String? = null,
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("isin") val isin: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("currency") val currency: String? = null,
)
