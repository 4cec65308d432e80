/*
 * Immutable Gson wrapper for the "accounts" array of per-account change entries. A null list is
 * rejected, and an empty list is used when the default is requested.
 */
package ru.ralvoza.finance.network.model.tariffs.account_tariff_change;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class TariffAccountListResponse {
    @SerializedName("accounts")
    private final List<TariffChangeAccounts> accounts;

    /**
     * Mask 1 takes the default, giving the shared empty list.
     */
    public TariffAccountListResponse() {
        this(null, 1, null);
    }

    public TariffAccountListResponse(List<TariffChangeAccounts> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.accounts = accounts;
    }

    /**
     * Only bit 1 of the mask is read. When it is set, the passed list is ignored and the empty
     * list is used instead.
     */
    public TariffAccountListResponse(List accounts, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : accounts);
    }
}
