package unnamed

import com.google.gson.annotations.SerializedName

/** Asks for the document of application [operationId] of [documentType] (a code for it goes by SMS). */
class DocumentDataRequest(
    @SerializedName("operationId") val operationId: Long,
    @SerializedName("documentType") val documentType: String,
)
