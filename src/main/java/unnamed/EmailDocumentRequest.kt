package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One document the client orders to their email (the document request screen): [type] REPORT, AGREEMENT
 * or IIS_REF, the report's [subtype] (STOCK, FORTS, REESTR; null otherwise), the account [cpId], the
 * period in milliseconds ([dateFrom]..[dateTo], null for the agreement) and, for agreements and IIS
 * references, the [accountType].
 */
data class EmailDocumentRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("subtype")
    val subtype: String?,
    @SerializedName("cpId")
    val cpId: Long,
    @SerializedName("dateFrom")
    val dateFrom: Long?,
    @SerializedName("dateTo")
    val dateTo: Long?,
    @SerializedName("accountType")
    val accountType: String? = null
)
