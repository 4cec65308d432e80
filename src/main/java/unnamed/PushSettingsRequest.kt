package unnamed

import com.google.gson.annotations.SerializedName

/** The device's push token and which pushes the client wants. */
data class PushSettingsRequest(
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("informationPushEnabled") val informationPushEnabled: Boolean,
    @SerializedName("otpPushEnabled") val otpPushEnabled: Boolean
)
