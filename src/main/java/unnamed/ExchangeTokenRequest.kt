package unnamed

import com.google.gson.annotations.SerializedName

/** The name-login token to exchange for the one-time-code step. */
data class ExchangeTokenRequest(@SerializedName("accessToken") val accessToken: String?)
