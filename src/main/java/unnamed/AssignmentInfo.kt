package unnamed

import com.google.gson.annotations.SerializedName

/** What the broker says of an assignment before its document is shown: whether the client can sign it now. */
class AssignmentInfo(
    @SerializedName("showSignButton") val showSignButton: Boolean = false,
)
