/*
 * Holds a chart-data request for one cpId with a currency and a period, serialized by Gson;
 * currency and period must be non-null, while the primitive cpId always has a value.
 */
package ru.ralvoza.finance.network.model.portfolio;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChartDataRequest {

    @SerializedName("cpId")
    private final long cpId;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("period")
    private final String period;

    public ChartDataRequest(long cpId, String currency, String period) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(period, "period");
        this.cpId = cpId;
        this.currency = currency;
        this.period = period;
    }
}
