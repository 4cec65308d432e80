/*
 * Holds the docId and docType that Gson reads from a JSON reply, keyed by each field's
 * @SerializedName. Either field may be null, and the value-based equals, hashCode and toString
 * cover both, in the order docId then docType.
 */
package ru.ralvoza.finance.network.model.quikx;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class CreateQuikxApplicationResponse {
    @SerializedName("docId")
    private Long docId;
    
    @SerializedName("docType")
    private String docType;

    /**
     * Each set bit of mask replaces its argument with null: bit 1 for docId, bit 2 for docType;
     * marker plays no part.
     */
    public CreateQuikxApplicationResponse(Long docId, String docType, int mask, DefaultConstructorMarker marker) {
        docId = (mask & 1) != 0 ? null : docId;
        docType = (mask & 2) != 0 ? null : docType;
        this.docId = docId;
        this.docType = docType;
    }

    public CreateQuikxApplicationResponse(Long docId, String docType) {
        this.docId = docId;
        this.docType = docType;
    }

        public CreateQuikxApplicationResponse() {
        // Mask 3 has both bits set, so both fields start as null.
        this(null, null, 3, null);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CreateQuikxApplicationResponse))
            return false;
        CreateQuikxApplicationResponse other = (CreateQuikxApplicationResponse) obj;
        if (!Intrinsics.areEqual(docId, other.docId))
            return false;
        if (!Intrinsics.areEqual(docType, other.docType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as 0 and docId is weighted by 31, so docId 2 with a null docType gives 62.
        int result = docId == null ? 0 : docId.hashCode();
        result = result * 31 + (docType == null ? 0 : docType.hashCode());
        return result;
    }    @Override 
    public String toString() {
        return "CreateQuikxApplicationResponse(docId=" + docId + ", docType=" + docType + ")";
    }
}
