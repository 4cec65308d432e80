package unnamed

import com.google.gson.annotations.SerializedName

/** The instrument's ticker; for history also the period unit (day, month, year...) and how many back (negative). */
class QuotesRequest @JvmOverloads constructor(
    @SerializedName("ticker") val ticker: String?,
    @SerializedName("fieldName") val fieldName: String? = null,
    @SerializedName("amount") val amount: Int = 0,
)
