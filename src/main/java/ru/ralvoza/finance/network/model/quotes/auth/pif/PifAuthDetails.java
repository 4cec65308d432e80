/*
 * Pairs a PifAuthDetailsData quote with a nullable canBuy flag as a Gson-mapped immutable value,
 * with equals, hashCode and toString over both fields.
 */
package ru.ralvoza.finance.network.model.quotes.auth.pif;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PifAuthDetails {

    @SerializedName("canBuy")
    private final Boolean canBuy;
    @SerializedName("quote")
    private final PifAuthDetailsData quote;

    public PifAuthDetails(PifAuthDetailsData quote, Boolean canBuy) {
        this.quote = quote;
        this.canBuy = canBuy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PifAuthDetails)) {
            return false;
        }
        PifAuthDetails pifAuthDetails = (PifAuthDetails) other;
        // Both comparisons are null-safe; the quote comparison delegates to
        // PifAuthDetailsData.equals, which checks all fourteen of its fields.
        if (!Intrinsics.areEqual(this.quote, pifAuthDetails.quote) || !Intrinsics.areEqual(this.canBuy, pifAuthDetails.canBuy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PifAuthDetailsData quote = this.quote;
        int quoteHash = quote == null ? 0 : quote.hashCode();
        Boolean canBuy = this.canBuy;
        // With quote null and canBuy TRUE, the result is 0 * 31 + 1231 = 1231; with both null, it
        // is 0.
        return (quoteHash * 31) + (canBuy != null ? canBuy.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PifAuthDetails(quote=" + this.quote + ", canBuy=" + this.canBuy + ")";
    }

    // Read by the fund details screen (PifDetailsPresenter / PifDetailsFragment).
    public final Boolean getCanBuy() {
        // null here is distinct from false, and unboxing it throws.
        return this.canBuy;
    }

    public final PifAuthDetailsData getQuote() {
        return this.quote;
    }
}
