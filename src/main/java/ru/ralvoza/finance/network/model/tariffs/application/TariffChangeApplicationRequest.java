/*
 * Immutable Gson request body listing account ids under "cpIds", with a tariff code and a
 * currency. The id list must be non-null, while code and currency may be null.
 */
package ru.ralvoza.finance.network.model.tariffs.application;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TariffChangeApplicationRequest {
    @SerializedName("cpIds")
    private final List<Long> cpIds;
    @SerializedName("tariffCode")
    private final String tariffCode;
    /**
     * The Java field name differs from the JSON key: the value goes out as "currency".
     */
    @SerializedName("currency")
    private final String tariffCurrency;

    public TariffChangeApplicationRequest() {
        // Mask 7 defaults all three arguments: a new empty list and two nulls.
        this(null, null, null, 7, null);
    }

    public TariffChangeApplicationRequest(List<Long> cpIds, String tariffCode, String tariffCurrency) {
        Intrinsics.checkNotNullParameter(cpIds, "cpIds");
        this.cpIds = cpIds;
        this.tariffCode = tariffCode;
        this.tariffCurrency = tariffCurrency;
    }

    public TariffChangeApplicationRequest(List cpIds, String tariffCode, String tariffCurrency, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 creates a fresh ArrayList for each instance instead of reusing a shared empty
        // list. Bits 2 and 4 null out the code and the currency.
        this((mask & 1) != 0 ? new ArrayList() : cpIds, (mask & 2) != 0 ? null : tariffCode, (mask & 4) != 0 ? null : tariffCurrency);
    }
}
