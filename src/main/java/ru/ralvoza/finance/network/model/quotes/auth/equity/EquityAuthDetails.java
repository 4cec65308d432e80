/*
 * Wraps a single nested quote object under the JSON key "quote", and delegates its equality,
 * hashing and text form to that object.
 */
package ru.ralvoza.finance.network.model.quotes.auth.equity;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EquityAuthDetails {

    @SerializedName("quote")
    private final EquityAuthDetailsData quote;

    public EquityAuthDetails(EquityAuthDetailsData equityAuthDetailsData) {
        this.quote = equityAuthDetailsData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquityAuthDetails)) {
            return false;
        }
        // A null quote equals only another null quote.
        return Intrinsics.areEqual(this.quote, ((EquityAuthDetails) other).quote);
    }

    @Override
    public final int hashCode() {
        EquityAuthDetailsData equityAuthDetailsData = this.quote;
        // The hash is the quote's own hash, or 0 when it is null, which keeps it consistent with
        // equals.
        return equityAuthDetailsData == null ? 0 : equityAuthDetailsData.hashCode();
    }

    @Override
    public final String toString() {
        return "EquityAuthDetails(quote=" + this.quote + ")";
    }

    // Read by the asset details screen (AssetDetailsPresenter).
    public final EquityAuthDetailsData getQuote() {
        return this.quote;
    }
}
