/*
 * Wraps a single BondAuthDetailsData found under the JSON key quote, so the bond fields sit one
 * level down and are reached through getQuote. Equality, hash and text form all delegate to that
 * one object.
 */
package ru.ralvoza.finance.network.model.quotes.auth.bond;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BondAuthDetails {

    @SerializedName("quote")
    private final BondAuthDetailsData quote;

    public BondAuthDetails(BondAuthDetailsData quote) {
        this.quote = quote;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BondAuthDetails)) {
            return false;
        }
        BondAuthDetails other = (BondAuthDetails) o;
        return Intrinsics.areEqual(quote, other.quote);
    }

    @Override
    public final int hashCode() {
        // A null quote hashes to 0, which is consistent with areEqual treating two null quotes as
        // equal.
        return quote == null ? 0 : quote.hashCode();
    }

    @Override
    public final String toString() {
        return "BondAuthDetails(quote=" + quote + ")";
    }

    // Read by the asset details screen (AssetDetailsPresenter).
    public final BondAuthDetailsData getQuote() {
        return this.quote;
    }
}
