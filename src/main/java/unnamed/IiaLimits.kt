package unnamed

import com.google.gson.annotations.SerializedName

/**
 * An individual investment account's limits as the IIA limits sheet shows them: paid in this year of the
 * yearly limit, what is still open for the tax deduction of its limit, and the largest tax refund; NaN
 * where the broker does not say.
 */
class IiaLimits(
    @SerializedName("currentAmount") val currentAmount: Double = Double.NaN,
    @SerializedName("currentLimit") val currentLimit: Double = Double.NaN,
    @SerializedName("availableAmount") val availableAmount: Double = Double.NaN,
    @SerializedName("availableLimit") val availableLimit: Double = Double.NaN,
    @SerializedName("maxRefund") val maxRefund: Double = Double.NaN,
)
