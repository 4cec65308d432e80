/*
 * Response listing exchange target funds under the key pifs. Its equality, hash and printed form
 * all derive from that one list. The no-argument constructor uses mask 1, so the list starts null
 * and getPifs can return null.
 */
package ru.ralvoza.finance.network.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PifsTargetListResponse {
    @SerializedName("pifs")
    private ArrayList<PifTargetItem> pifs;

    public PifsTargetListResponse() {
        // Mask 1 defaults the only argument, the list, to null.
        this(null, 1, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PifsTargetListResponse)) {
            return false;
        }
        PifsTargetListResponse pifsTargetListResponse = (PifsTargetListResponse) other;
        // Two nulls are equal; otherwise ArrayList.equals compares elements in order.
        // PifTargetItem does not override equals, so items match only by identity.
        return Intrinsics.areEqual(this.pifs, pifsTargetListResponse.pifs);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null list hashes to 0, which agrees with equals.
        return this.pifs == null ? 0 : this.pifs.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // A null list prints as pifs=null.
        return "PifsTargetListResponse(pifs=" + this.pifs + ")";
    }

    public PifsTargetListResponse(ArrayList<PifTargetItem> pifs) {
        this.pifs = pifs;
    }

    /** The funds this fund's units can be exchanged for. */
    public final ArrayList<PifTargetItem> getPifs() {
        return this.pifs;
    }

    /**
     * If bit 1 of i is set, arrayList is replaced with null; otherwise it passes through
     * unchanged.
     */
    public PifsTargetListResponse(ArrayList arrayList, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : arrayList);
    }
}
