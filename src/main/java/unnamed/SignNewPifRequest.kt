package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Signs a fund (PIF) application with a confirmed code: the application [assignmentId] and its
 * text, the fund, and the kind of operation (PIF_BUY, PIF_SELL or PIF_EXCH).
 */
class SignNewPifRequest(
    @SerializedName("assignmentId") val assignmentId: Long,
    @SerializedName("assignmentText") val assignmentText: String,
    @SerializedName("pifId") val pifId: Long?,
    @SerializedName("operationType") val operationType: String,
)
