package unnamed

import com.google.gson.annotations.SerializedName

/** Names a money order (transfer between accounts) to sign after its code was confirmed. */
data class AssignmentRequest(
    @SerializedName("assignmentId")
    val assignmentId: Long
)
