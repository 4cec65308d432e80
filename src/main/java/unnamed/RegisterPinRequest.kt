package unnamed

import com.google.gson.annotations.SerializedName

/** Registers the PIN the user set for this device. */
data class RegisterPinRequest(@SerializedName("pin") val pin: String, @SerializedName("deviceId") val deviceId: String?)
