/*
 * Wraps one QuoteDetailsData found under the JSON key quote, and equality and hashing pass
 * straight through to that object.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteDetails {
    @SerializedName("quote")
    private final QuoteDetailsData quote;

    public QuoteDetails(QuoteDetailsData quoteDetailsData) {
        quote = quoteDetailsData;
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuoteDetails))
            return false;
        QuoteDetails other = (QuoteDetails) obj;
        // Equality depends entirely on QuoteDetailsData.equals, and two null quotes count as
        // equal.
        if (!Intrinsics.areEqual(quote, other.quote))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null quote hashes to 0, which keeps this in step with the null-safe check in equals.
        return quote == null ? 0 : quote.hashCode();
    }    @Override 
    public String toString() {
        return "QuoteDetails(quote=" + quote + ")";
    }
}
