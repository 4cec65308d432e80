/*
 * Immutable Gson wrapper for the "tariffs" array of account entries. The constructors make sure
 * the list is never null: the plain constructor rejects null, and the defaults path supplies an
 * empty list. equals, hashCode and toString delegate to the list.
 */
package ru.ralvoza.finance.network.model.tariffs.account_list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class TariffsAccountResponse {
    @SerializedName("tariffs")
    private final List<TariffsAccount> tariffsAccounts;

    /**
     * Mask 1 selects the default, so the no-arg instance holds the shared empty list rather than
     * null.
     */
    public TariffsAccountResponse() {
        this(null, 1, null);
    }

    public TariffsAccountResponse(List<TariffsAccount> tariffsAccounts) {
        // Throws when the list is null. This is what lets hashCode call the list directly without
        // a null check.
        Intrinsics.checkNotNullParameter(tariffsAccounts, "tariffsAccounts");
        this.tariffsAccounts = tariffsAccounts;
    }

    public TariffsAccountResponse(List tariffsAccounts, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : tariffsAccounts);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffsAccountResponse)) {
            return false;
        }
        TariffsAccountResponse response = (TariffsAccountResponse) obj;
        if (!Intrinsics.areEqual(this.tariffsAccounts, response.tariffsAccounts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on the non-null list that the constructors guarantee. Two responses with equal
        // lists, element by element, hash alike.
        return this.tariffsAccounts.hashCode();
    }

    @Override
    public final String toString() {
        return "TariffsAccountResponse(tariffsAccounts=" + this.tariffsAccounts + ")";
    }
}
