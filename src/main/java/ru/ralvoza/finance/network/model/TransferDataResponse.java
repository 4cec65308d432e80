/*
 * Receives the accounts, places and warning text of a transfer as Gson parses them from the JSON
 * keys accounts, places and warning. Each field is nullable, and the getters return the stored
 * references as they are. The class compares, hashes and prints instances by all three values.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TransferDataResponse {


    @SerializedName("accounts")
    private List<AccountAssignment> accounts;
    @SerializedName("places")
    private List<Place> places;
    @SerializedName("warning")
    private String warning;

    public TransferDataResponse() {
        // The mask 7 sets all three bits, so the lists and the warning start as null. Gson uses
        // this constructor and then fills only the keys present in the JSON.
        this(null, null, null, 7, null);
    }

    public TransferDataResponse(List<AccountAssignment> list, List<Place> list2, String str) {
        this.accounts = list;
        this.places = list2;
        this.warning = str;
    }

    /**
     * The lists are raw types here and are passed unchecked to the typed constructor.
     */
    public TransferDataResponse(List list, List list2, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2, (i & 4) != 0 ? null : str);
    }

    /**
     * Returns null when the response had no accounts key, so callers must check for null before
     * they iterate.
     */
    public final List<AccountAssignment> getAccounts() { return accounts; }

    public final List<Place> getPlaces() { return places; }

    public final String getWarning() { return warning; }

    @Override
    public final String toString() {
        List<AccountAssignment> list = this.accounts;
        List<Place> list2 = this.places;
        String str = this.warning;
        return "TransferDataResponse(accounts=" + list + ", places=" + list2 + ", warning=" + str + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferDataResponse)) return false;
        TransferDataResponse transferDataResponse = (TransferDataResponse) other;
        // For non-null lists, the comparison falls back to List.equals, which for standard lists
        // compares the elements pairwise in order.
        if (!Intrinsics.areEqual(this.accounts, transferDataResponse.accounts)) return false;
        if (!Intrinsics.areEqual(this.places, transferDataResponse.places)) return false;
        if (!Intrinsics.areEqual(this.warning, transferDataResponse.warning)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List<AccountAssignment> list = this.accounts;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Place> list2 = this.places;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str = this.warning;

        return hashCode2 + (str != null ? str.hashCode() : 0);
    }
}
