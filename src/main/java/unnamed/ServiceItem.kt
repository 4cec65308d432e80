package unnamed

import com.google.gson.annotations.SerializedName

/** A service the broker offers the client (the services list), by its service id [cpId]. */
data class ServiceItem(
    @SerializedName("cpId") val cpId: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null
)
