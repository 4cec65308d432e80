/*
 * Builds the body of an address autocomplete request from three optional strings: level, search
 * and filter. Any of them may be null, and equals, hashCode and toString all tolerate nulls. The
 * constructor with a bit mask lets callers drop any argument to null, and the no-arg constructor
 * uses it to produce an all-null request.
 */
package ru.ralvoza.finance.network.model;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AddressesAutoCompleteRequest {
    @SerializedName(value="level")
    private String level;
    @SerializedName(value="search")
    private String search;
    @SerializedName(value="filter")
    private String filter;

    public AddressesAutoCompleteRequest() {
        // Mask 7 is binary 111, which sets bits 1, 2 and 4, so all three fields become null
        // whatever values are passed.
        this(null, null, null, 7, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AddressesAutoCompleteRequest)) {
            return false;
        }
        AddressesAutoCompleteRequest addressesAutoCompleteRequest = (AddressesAutoCompleteRequest)object;
        if (!Intrinsics.areEqual(this.level, addressesAutoCompleteRequest.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, addressesAutoCompleteRequest.search)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, addressesAutoCompleteRequest.filter);
    }

    @Override
    public final int hashCode() {
        String level = this.level;
        int filterHash = 0;
        int levelHash = (level == null ? 0 : level.hashCode()) * 31;
        String search = this.search;
        // A null field counts as 0, and the result is (level * 31 + search) * 31 + filter. An
        // all-null request hashes to 0.
        int result = (levelHash + (search == null ? 0 : search.hashCode())) * 31;
        String filter = this.filter;
        if (filter != null) {
            filterHash = filter.hashCode();
        }
        return result + filterHash;
    }

    @Override
    public final String toString() {
        String level = this.level;
        String search = this.search;
        String filter = this.filter;
        StringBuilder stringBuilder = PrimitiveConcat.newBuilderFiveStrings("AddressesAutoCompleteRequest(level=", level, ", search=", search, ", filter=");
        return HashUtils.finishString(stringBuilder, filter, ")");
    }

    public AddressesAutoCompleteRequest(String level, String search, String filter) {
        this.level = level;
        this.search = search;
        this.filter = filter;
    }

    public AddressesAutoCompleteRequest(String level, String search, String filter, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with null: bit 1 is level, bit 2 is search and bit 4
        // is filter. For example, mask 2 keeps level and filter but nulls search. The marker is
        // not read.
        this((mask & 1) != 0 ? null : level, (mask & 2) != 0 ? null : search, (mask & 4) != 0 ? null : filter);
    }
}
