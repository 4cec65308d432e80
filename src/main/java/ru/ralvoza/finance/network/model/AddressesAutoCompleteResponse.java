/*
 * Holds the suggested addresses returned for an autocomplete request as a list that may be null.
 * The no-arg constructor routes through the mask constructor with bit 1 set, leaving the list
 * null. equals treats a null list as equal only to another null list, and hashCode maps a null
 * list to 0.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AddressesAutoCompleteResponse {
    @SerializedName(value="addresses")
    private List<AddressAutoComplete> addresses;

    public AddressesAutoCompleteResponse() {
        this(null, 1, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AddressesAutoCompleteResponse)) {
            return false;
        }
        AddressesAutoCompleteResponse addressesAutoCompleteResponse = (AddressesAutoCompleteResponse)object;
        return Intrinsics.areEqual(this.addresses, addressesAutoCompleteResponse.addresses);
    }

    @Override
    public final int hashCode() {
        List<AddressAutoComplete> addresses = this.addresses;
        return addresses == null ? 0 : addresses.hashCode();
    }

    @Override
    public final String toString() {
        List<AddressAutoComplete> addresses = this.addresses;
        return "AddressesAutoCompleteResponse(addresses=" + addresses + ")";
    }

    public AddressesAutoCompleteResponse(List<AddressAutoComplete> addresses) {
        this.addresses = addresses;
    }

    public AddressesAutoCompleteResponse(List addresses, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 discards the passed list, while any mask without bit 1, such as 0, keeps it.
        // The raw List parameter is handed to the typed constructor without an element check.
        this((mask & 1) != 0 ? null : addresses);
    }
}
