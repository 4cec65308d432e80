/*
 * Wraps one assignment id that Gson serializes under the JSON key assignmentId, for use as a
 * request body. The class compares, hashes and prints instances by that id.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TransferAssignmentSignRequest {


    @SerializedName("assignmentId")
    private long assignmentId;

    public TransferAssignmentSignRequest() {
        // The mask 1 makes the delegated constructor ignore the 0L argument, so a no-argument
        // instance carries -1 as its id.
        this(0L, 1, null);
    }

    public TransferAssignmentSignRequest(long j) {
        this.assignmentId = j;
    }

    public TransferAssignmentSignRequest(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? -1L : j);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferAssignmentSignRequest)) return false;
        return this.assignmentId == ((TransferAssignmentSignRequest) other).assignmentId;
    }

    @Override
    public final int hashCode() {
        long j = this.assignmentId;

        // Folds the 64-bit id into an int by XOR-ing its upper and lower 32 bits, the same value
        // that Long.hashCode gives.
        return ((int) (j >>> 32)) ^ ((int) j);
    }

    @Override
    public final String toString() {
        long j = this.assignmentId;

        return "TransferAssignmentSignRequest(assignmentId=" + j + ")";
    }
}
