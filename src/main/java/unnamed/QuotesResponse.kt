package unnamed

import com.google.gson.annotations.SerializedName

/** An asset's price chart over a period (GET quotes/chart): the first and last value and the quotes, oldest first. */
class QuotesResponse(@SerializedName("data") val data: Data? = null) {

    class Data(
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("startValue") val startValue: Double? = null,
        @SerializedName("endValue") val endValue: Double? = null,
        @SerializedName("quotes") val quotes: List<Item>? = null,
    )

    /** One point: when (epoch milliseconds) and the price. */
    class Item(
        @SerializedName("timestamp") val timestamp: Long? = null,
        @SerializedName("price") val price: Double? = null,
    )
}
