package unnamed

import com.google.gson.annotations.SerializedName

/** The id the broker gives this installation. */
class DeviceId {
    @SerializedName("deviceId")
    var deviceId: String? = null
}
