package unnamed

import com.google.gson.annotations.SerializedName

/** Names a withdrawal order to sign after its code was confirmed. */
data class AssignmentByIdRequest(
    @SerializedName("assignmentId")
    val assignmentId: Long
)
