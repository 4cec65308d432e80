package unnamed;

import com.google.gson.annotations.SerializedName;

/** Request body naming one assignment (sign/cancel requests of the assignment detail screen). */
public class AssignmentIdBody {

    @SerializedName("assignmentId")
    public long assignmentId;
}
