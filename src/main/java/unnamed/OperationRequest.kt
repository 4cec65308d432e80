package unnamed

import com.google.gson.annotations.SerializedName

/** Checks the one-time [code] of operation [operationId] (see DocumentRequest). */
data class OperationRequest(
    @SerializedName("operationId")
    var operationId: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("operationType")
    var operationType: String,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("params")
    var params: RequestParams? = null
)
