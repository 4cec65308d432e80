package unnamed

import com.google.gson.annotations.SerializedName

/** The one-time code the user typed. */
data class SmsCodeRequest(@SerializedName("smsCode") val smsCode: String)
