package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of the tariffs request: the client's accounts with their tariffs. */
data class TariffsResponse(
    @SerializedName("accounts") val accounts: List<TariffAccount> = emptyList()
)
