/*
 * Request body whose only content is a possibly null docId, written under the JSON key docId.
 * Equality and hashing follow that single value, so two bodies for the same document are equal.
 */
package ru.ralvoza.finance.network.model.quikx;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuikxApplicationCancelRequestBody {
    @SerializedName("docId")
    private Long docId;

    /**
     * Bit 1 of mask overrides the given docId with null; marker is ignored.
     */
    public QuikxApplicationCancelRequestBody(Long docId, int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0)
            docId = null;
        this.docId = docId;
    }

    public QuikxApplicationCancelRequestBody(Long docId) {
        this.docId = docId;
    }

        public QuikxApplicationCancelRequestBody() {
        // Mask 1 sets the only bit, so the body starts with no docId.
        this(null, 1, null);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuikxApplicationCancelRequestBody))
            return false;
        QuikxApplicationCancelRequestBody other = (QuikxApplicationCancelRequestBody) obj;
        if (!Intrinsics.areEqual(docId, other.docId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null docId hashes to 0; otherwise the Long's own hash is used, which for 7 is 7.
        return docId == null ? 0 : docId.hashCode();
    }    @Override 
    public String toString() {
        return "QuikxApplicationCancelRequestBody(docId=" + docId + ")";
    }
}
