package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One account with its tariff on the tariffs screen. An outdated tariff is no longer offered: the
 * screen offers to change it instead of opening the tariff list.
 */
data class TariffAccount(
    @SerializedName("accountId") val accountId: String? = null,
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("tariffId") val tariffId: Long? = null,
    @SerializedName("tariffName") val tariffName: String? = null,
    @SerializedName("outdated") val isOutdated: Boolean = false
)
