/*
 * Request body carrying one possibly null docId under the JSON key docId. Two bodies are equal
 * exactly when their docId values are equal, both null included.
 */
package ru.ralvoza.finance.network.model.quikx;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuikxSignApplicationRequestBody {
    @SerializedName("docId")
    private Long docId;

    /**
     * Bit 1 of mask replaces docId with null; marker has no effect.
     */
    public QuikxSignApplicationRequestBody(Long docId, int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0)
            docId = null;
        this.docId = docId;
    }

    public QuikxSignApplicationRequestBody(Long docId) {
        this.docId = docId;
    }

        public QuikxSignApplicationRequestBody() {
        // Mask 1 means the body starts with a null docId.
        this(null, 1, null);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuikxSignApplicationRequestBody))
            return false;
        QuikxSignApplicationRequestBody other = (QuikxSignApplicationRequestBody) obj;
        if (!Intrinsics.areEqual(docId, other.docId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null docId gives 0, matching the null-safe comparison in equals.
        return docId == null ? 0 : docId.hashCode();
    }    @Override 
    public String toString() {
        return "QuikxSignApplicationRequestBody(docId=" + docId + ")";
    }
}
