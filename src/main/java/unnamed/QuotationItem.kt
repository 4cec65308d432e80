package unnamed

import com.google.gson.annotations.SerializedName

/** One bookmarked instrument with its current quote; pifId is the fund's id (what buying a fund from its quote screen needs), 0 for others. */
class QuotationItem(
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("isin") val isin: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("priceDelta") val priceDelta: Double? = null,
    @SerializedName("priceDeltaPercents") val priceDeltaPercents: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("id") val pifId: Long = 0,
)
