package unnamed

import com.google.gson.annotations.SerializedName

/** One operation of the history (a trade, a deposit, a withdrawal, a coupon...). */
class OperationItem(
    @SerializedName("operationType") val operationType: String? = null,
    @SerializedName("assetName") val assetName: String? = null,
    @SerializedName("ticker") val ticker: String? = null,
    @SerializedName("accountType") val accountType: String? = null,
    @SerializedName("cost") val cost: Double? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("momentDate") val momentDate: String? = null,
    @SerializedName("number") val number: Long = 0,
    @SerializedName("accountNumber") val accountNumber: String? = null,
)
