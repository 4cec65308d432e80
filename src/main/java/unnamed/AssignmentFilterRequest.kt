package unnamed

import com.google.gson.annotations.SerializedName

/** How many unsigned assignments of the kinds the accounts have (badge counts). */
class AssignmentFilterRequest(
    @SerializedName("accounts") val accounts: List<Long>? = null,
    @SerializedName("types") val types: Array<String>,
)
