package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Push preferences of the client: whether push one-time codes are offered and whether their rules
 * were accepted.
 */
class PushPreferencesInfo {
    @SerializedName("available")
    var available: Boolean = false

    @SerializedName("pushOtpRulesAccepted")
    var pushOtpRulesAccepted: Boolean? = null

    fun isAvailable(): Boolean = available
}
