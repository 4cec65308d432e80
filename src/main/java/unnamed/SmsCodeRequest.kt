package unnamed

import com.google.gson.annotations.SerializedName

/** The one-time code the user typed. */
data class SmsCodeRequest(@SerializedName("smsCode") val smsCode: String) {
    /** The client, the document's type and its operation when the code signs a document (a fund application's document). */
    @SerializedName("userId") var userId: Long? = null
    @SerializedName("documentType") var documentType: String? = null
    @SerializedName("operationId") var operationId: Long? = null

    constructor(userId: Long, documentType: String, operationId: Long, smsCode: String) : this(smsCode) {
        this.userId = userId
        this.documentType = documentType
        this.operationId = operationId
    }
}
