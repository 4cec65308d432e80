package unnamed

import com.google.gson.annotations.SerializedName

/** One page of the operations history: the period (request dates), the portfolios' broker ids, offset and size. */
class OperationsRequest(
    @SerializedName("dateFrom") val dateFrom: String?,
    @SerializedName("dateTo") val dateTo: String?,
    @SerializedName("cpIds") val cpIds: List<Long>?,
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("withDetails") val withDetails: Boolean,
    @SerializedName("type") val type: String?,
)
