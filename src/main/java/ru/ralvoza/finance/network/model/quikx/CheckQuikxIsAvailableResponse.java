/*
 * Holds the docId and docType pair that Gson reads from a JSON reply, with each field mapped by
 * its @SerializedName key. Both fields may be null, and equals, hashCode and toString all use the
 * pair, so two replies with the same values compare equal.
 */
package ru.ralvoza.finance.network.model.quikx;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CheckQuikxIsAvailableResponse {
    @SerializedName("docId")
    private Long docId;
    
    @SerializedName("docType")
    private String docType;

    /**
     * Bit 1 of mask forces docId to null and bit 2 forces docType to null, whatever was passed in;
     * marker is never read.
     */
    public CheckQuikxIsAvailableResponse(Long docId, String docType, int mask, DefaultConstructorMarker marker) {
        docId = (mask & 1) != 0 ? null : docId;
        docType = (mask & 2) != 0 ? null : docType;
        this.docId = docId;
        this.docType = docType;
    }

    public CheckQuikxIsAvailableResponse(Long docId, String docType) {
        this.docId = docId;
        this.docType = docType;
    }

        public CheckQuikxIsAvailableResponse() {
        // Mask 3 sets both bits, so both fields end up null.
        this(null, null, 3, null);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CheckQuikxIsAvailableResponse))
            return false;
        CheckQuikxIsAvailableResponse other = (CheckQuikxIsAvailableResponse) obj;
        if (!Intrinsics.areEqual(docId, other.docId))
            return false;
        if (!Intrinsics.areEqual(docType, other.docType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so for docId 5 and no docType the result is 5 * 31 + 0 = 155.
        int result = docId == null ? 0 : docId.hashCode();
        result = result * 31 + (docType == null ? 0 : docType.hashCode());
        return result;
    }    @Override 
    public String toString() {
        return "CheckQuikxIsAvailableResponse(docId=" + docId + ", docType=" + docType + ")";
    }
}
