/*
 * Immutable Gson request body carrying one nullable tariff code under "tariffCode".
 */
package ru.ralvoza.finance.network.model.tariffs.details_tariff;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DetailsTariffRequest {
    @SerializedName("tariffCode")
    private final String tariffCode;

    public DetailsTariffRequest() {
        this(null, 1, null);
    }

    public DetailsTariffRequest(String tariffCode) {
        this.tariffCode = tariffCode;
    }

    /**
     * Only bit 1 of the mask is read. When it is set, tariffCode becomes null whatever value was
     * passed.
     */
    public DetailsTariffRequest(String tariffCode, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : tariffCode);
    }
}
