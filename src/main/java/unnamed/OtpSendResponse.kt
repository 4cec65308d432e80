package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer to a code request: the operation the code signs (trackingId), and when the code went
 * by SMS, the minutes until another may be sent.
 */
class OtpSendResponse {
    @SerializedName("trackingId")
    var trackingId: String? = null

    @SerializedName("minutesTillNextSms")
    var minutesTillNextSms: Int? = null
}
