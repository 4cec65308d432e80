/*
 * Holds a portfolio-details request made of a primitive cpId and a non-null currency, which Gson
 * serializes under the keys shown.
 */
package ru.ralvoza.finance.network.model.portfolio;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PortfolioDetailsRequest {

    @SerializedName("cpId")
    private final long cpId;

    @SerializedName("currency")
    private final String currency;

    public PortfolioDetailsRequest(long cpId, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cpId = cpId;
        this.currency = currency;
    }
}
