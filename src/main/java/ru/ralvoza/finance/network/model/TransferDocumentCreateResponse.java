/*
 * Holds the assignment id, the assignment text and an optional warning that Gson reads from the
 * JSON keys assignmentId, assignmentText and amountExceedBalanceWarning. The fields are final and
 * are set only by the constructors. The class compares, hashes and prints instances by all three
 * values.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import unnamed.HashUtils;

public final class TransferDocumentCreateResponse {


    @SerializedName("assignmentId")
    private final long assignmentId;
    @SerializedName("assignmentText")
    private final String assignmentText;
    /**
     * The JSON key amountExceedBalanceWarning is stored under the Java name warningData, which the
     * getter and toString also use.
     */
    @SerializedName("amountExceedBalanceWarning")
    private final String warningData;

    public TransferDocumentCreateResponse() {
        // The mask 7 applies every default: the id becomes 0, the text becomes the empty string
        // and the warning becomes null.
        this(0L, null, null, 7, null);
    }

    public TransferDocumentCreateResponse(long assignmentId, String assignmentText, String warningData) {
        // Throws when assignmentText is null, so direct callers must pass a string. The defaulting
        // constructor substitutes the empty string when bit 2 is set.
        Intrinsics.checkNotNullParameter(assignmentText, "assignmentText");
        this.assignmentId = assignmentId;
        this.assignmentText = assignmentText;
        this.warningData = warningData;
    }

    public TransferDocumentCreateResponse(
            long assignmentId,
            String assignmentText,
            String warningData,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this((i & 1) != 0 ? 0L : assignmentId, (i & 2) != 0 ? "" : assignmentText, (i & 4) != 0 ? null : warningData);
    }


    public final long getAssignmentId() { return assignmentId; }

    public final String getAssignmentText() { return assignmentText; }

    public final String getWarningData() { return warningData; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferDocumentCreateResponse)) return false;
        TransferDocumentCreateResponse transferDocumentCreateResponse = (TransferDocumentCreateResponse) other;
        if (this.assignmentId != transferDocumentCreateResponse.assignmentId) return false;
        if (!Intrinsics.areEqual(this.assignmentText, transferDocumentCreateResponse.assignmentText)) return false;
        if (!Intrinsics.areEqual(this.warningData, transferDocumentCreateResponse.warningData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.assignmentId;

        // The id hash (its upper 32 bits XOR its lower 32 bits) is multiplied by 31 and passed
        // with assignmentText and the multiplier 31 to HashUtils.combineHash. The warning's hash,
        // or 0, is then added to that result.
        int i = HashUtils.combineHash(this.assignmentText, (((int) (j >>> 32)) ^ ((int) j)) * 31, 31);
        String str = this.warningData;

        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long j = this.assignmentId;
        String str = this.assignmentText;
        String str2 = this.warningData;
        return "TransferDocumentCreateResponse(assignmentId=" + j + ", assignmentText=" + str + ", warningData=" + str2 + ")";
    }
}
