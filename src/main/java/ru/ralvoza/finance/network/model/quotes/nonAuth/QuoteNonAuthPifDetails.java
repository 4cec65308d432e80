/*
 * Wraps a single QuotesNonAuthPifData under the JSON key quote, so a body shaped like {"quote":
 * {...}} maps onto it through Gson, with equality and hashing delegated to that object.
 */
package ru.ralvoza.finance.network.model.quotes.nonAuth;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteNonAuthPifDetails {
    @SerializedName("quote")
    private final QuotesNonAuthPifData quote;

    public QuoteNonAuthPifDetails(QuotesNonAuthPifData quote) {
        this.quote = quote;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteNonAuthPifDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, ((QuoteNonAuthPifDetails) o).quote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        QuotesNonAuthPifData quotesNonAuthPifData = this.quote;
        // With one field the hash is just that field's hash, and a null quote gives 0 rather than
        // throwing.
        return quotesNonAuthPifData == null ? 0 : quotesNonAuthPifData.hashCode();
    }

    @Override
    public final String toString() {
        return "QuoteNonAuthPifDetails(quote=" + this.quote + ")";
    }
}
