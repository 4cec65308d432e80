/*
 * Carries one assignment id as a Gson body. The no-arg constructor passes mask 1 to the masked
 * constructor, so its assignmentId ends up as -1 rather than the 0L argument.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TradeCancelAssignmentSignRequest {
    @SerializedName("assignmentId")
    private long assignmentId;

    public TradeCancelAssignmentSignRequest() {
        this(0L, 1, null);
    }

    public TradeCancelAssignmentSignRequest(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    // A set first bit of mask replaces assignmentId with -1
    public TradeCancelAssignmentSignRequest(long assignmentId, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask is read. For example, (5L, 0, null) keeps 5 while (5L, 1, null)
        // yields -1, and the marker argument is ignored.
        this((mask & 1) != 0 ? -1L : assignmentId);
    }
}
