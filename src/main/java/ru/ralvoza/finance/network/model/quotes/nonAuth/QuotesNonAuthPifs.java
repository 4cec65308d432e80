/*
 * Wraps the JSON array under the key quotes as a list of QuotesNonAuthPifData, with equality,
 * hashing and text output delegated to that list.
 */
package ru.ralvoza.finance.network.model.quotes.nonAuth;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuotesNonAuthPifs {
    @SerializedName("quotes")
    private final List<QuotesNonAuthPifData> quotes;

    public QuotesNonAuthPifs(List<QuotesNonAuthPifData> quotes) {
        this.quotes = quotes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuotesNonAuthPifs)) {
            return false;
        }
        // Two wrappers match when both lists are null or when they hold equal elements in the same
        // order. A null list never equals an empty one.
        if (!Intrinsics.areEqual(this.quotes, ((QuotesNonAuthPifs) o).quotes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<QuotesNonAuthPifData> list = this.quotes;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "QuotesNonAuthPifs(quotes=" + this.quotes + ")";
    }
}
