/*
 * Wraps one assignment id as a value object that Gson writes under "assignmentId". The id defaults
 * to -1 both in the no-argument constructor and in the mask constructor when bit 1 is set. equals,
 * hashCode and toString all depend on the id alone.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class OutputAssignmentSignRequest {

	@SerializedName("assignmentId")
	private long assignmentId;

    public OutputAssignmentSignRequest() {
        this(-1L);
    }

    public OutputAssignmentSignRequest(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    // Applies the default for the argument flagged in mask.
    public OutputAssignmentSignRequest(long assignmentId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1L : assignmentId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OutputAssignmentSignRequest)) {
            return false;
        } else {
            OutputAssignmentSignRequest other = (OutputAssignmentSignRequest) o;
            return this.assignmentId == other.assignmentId;
        }
    }

    public int hashCode() {
        // Folds the high 32 bits onto the low 32 bits. For the default -1 both halves are all
        // ones, so the hash is 0.
        return (int) (this.assignmentId ^ (this.assignmentId >>> 32));
    }

    public String toString() {
        return "OutputAssignmentSignRequest(assignmentId=" + assignmentId + ")";
    }
}
