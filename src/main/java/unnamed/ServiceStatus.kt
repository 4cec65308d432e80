package unnamed

import com.google.gson.annotations.SerializedName

/** The broker service state; a 503 answer means technical work. */
class ServiceStatus {
    @SerializedName("status")
    var status: String? = null
}
