package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of the services request (GET services). */
data class ServicesResponse(
    @SerializedName("items") val items: List<ServiceItem>? = null
)
