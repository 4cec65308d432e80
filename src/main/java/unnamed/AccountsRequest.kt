package unnamed

import com.google.gson.annotations.SerializedName

/** Asks which accounts a tariff (in a currency) can be applied to, among [cpIds] (all when null). */
data class AccountsRequest(
    @SerializedName("cpIds") val cpIds: List<Long>?,
    @SerializedName("tariffCode") val tariffCode: String,
    @SerializedName("tariffCurrency") val tariffCurrency: String?
)
