package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of the client's assignments: kinds, period (dates only), accounts' broker ids (all when null), signed only or all;
 * [offset] is the page number (the lists count pages of 40 rows: Assignments2Fragment.loadPageForCount), [limit] the page size.
 */
class AssignmentListRequest(
    @SerializedName("types") val types: Array<String>,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("accounts") val accounts: List<Long>? = null,
    @SerializedName("offset") val offset: Int = 0,
    @SerializedName("signed") val isSigned: Boolean? = null,
    @SerializedName("limit") val limit: Int = 40,
)
