package unnamed

import com.google.gson.annotations.SerializedName

/** PIN login on a device that registered its PIN. */
data class LoginRequest(@SerializedName("pin") val pin: String, @SerializedName("login") val login: String?)
