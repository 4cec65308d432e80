package unnamed

import com.google.gson.annotations.SerializedName

/** Auto-login with the saved refresh token. */
data class RefreshTokenRequest(@SerializedName("refreshToken") val refreshToken: String?)
