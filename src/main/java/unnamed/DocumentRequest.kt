package unnamed

import com.google.gson.annotations.SerializedName

/** Asks the broker for a one-time code (by SMS or push) that signs an operation of [operationType]. */
data class DocumentRequest(
    @SerializedName("operationType")
    var operationType: String,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("params")
    var params: RequestParams? = null
)
