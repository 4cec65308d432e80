/*
 * Wraps one optional PortfolioDetailsDataV2 read from the portfolio key and exposed through
 * portfolio(), which may return null.
 */
package ru.ralvoza.finance.network.model.portfolio;

import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PortfolioDetailsResponse {

    @SerializedName("portfolio")
    private PortfolioDetailsDataV2 portfolio;

    public PortfolioDetailsResponse() {
        // Mask 1 sets the single bit, so the no-argument constructor leaves portfolio null.
        this(null, 1, null);
    }

    public PortfolioDetailsResponse(PortfolioDetailsDataV2 portfolio) {
        this.portfolio = portfolio;
    }

    public PortfolioDetailsDataV2 portfolio() {
        return portfolio;
    }

    // Bit 1 of mask replaces portfolio with its default (null)
    public PortfolioDetailsResponse(PortfolioDetailsDataV2 portfolio, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : portfolio);
    }
}
