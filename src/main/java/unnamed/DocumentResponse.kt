package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer to a code request (DocumentRequest): the operation the code signs (trackingId), the
 * text saying where an SMS code went (successMessage) or that a push was sent (operationMessage),
 * and for SMS the minutes until another code may be sent.
 */
class DocumentResponse {
    @SerializedName("trackingId")
    var trackingId: String? = null

    /** Where the document the code signs can be read (the fund document request). */
    @SerializedName("url")
    var url: String? = null

    @SerializedName("minutesTillNextSms")
    var minutesTillNextSms: Int? = null

    @SerializedName("successMessage")
    private var successMessage: String? = null

    @SerializedName("operationMessage")
    private var operationMessage: String? = null

    fun getSuccessMessage(): String? = successMessage

    fun getOperationMessage(): String? = operationMessage
}
