/*
 * Carries the list of password requirement strings from the JSON key requirements. The
 * constructors never store a null list, because the mask constructor falls back to the shared
 * empty list and the plain constructor rejects null.
 */
package ru.ralvoza.finance.network.model.quikx;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class GetQuikxPasswordRequirementsResponse {
    @SerializedName("requirements")
    private List<String> requirements;

    public GetQuikxPasswordRequirementsResponse(List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask swaps in the empty list in place of list, so a null list passes only when
        // that bit is set.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public GetQuikxPasswordRequirementsResponse(List<String> requirements) {
        // Throws on a null list, which is why hashCode can call requirements.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        this.requirements = requirements;
    }

        public GetQuikxPasswordRequirementsResponse() {
        // Passes null with mask 1; the mask constructor turns it into the empty list before the
        // null check runs.
        this(null, 1, null);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof GetQuikxPasswordRequirementsResponse))
            return false;
        GetQuikxPasswordRequirementsResponse other = (GetQuikxPasswordRequirementsResponse) obj;
        if (!Intrinsics.areEqual(requirements, other.requirements))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return requirements.hashCode();
    }    @Override 
    public String toString() {
        return "GetQuikxPasswordRequirementsResponse(requirements=" + requirements + ")";
    }
}
