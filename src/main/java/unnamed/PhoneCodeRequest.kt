package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for a new one-time code for a phone login. */
data class PhoneCodeRequest(@SerializedName("phone") val phone: String?)
