package unnamed

import com.google.gson.annotations.SerializedName

/** An individual investment account's yearly contribution limit and what has been paid in. */
class IiaLimits(
    @SerializedName("limit") val limit: Double = 0.0,
    @SerializedName("contributed") val contributed: Double = 0.0,
    @SerializedName("available") val available: Double = 0.0,
    @SerializedName("currency") val currency: String? = null,
)
