/*
 * Holds the Gson-mapped result of an asset search: a list of QuoteFoundAssetsData entries, a Long
 * count and two Boolean flags, each bound to its JSON key by @SerializedName. Every field is final
 * and may be null, set once by the constructor or by Gson. The equals, hashCode and toString
 * methods treat a null field as a value of its own rather than failing on it.
 */
package ru.ralvoza.finance.network.model.quotes.auth.search;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteFoundAssets {
    @SerializedName("content")
    private final List<QuoteFoundAssetsData> content;
    @SerializedName("totalElements")
    private final Long totalElements;
    @SerializedName("first")
    private final Boolean first;
    @SerializedName("last")
    private final Boolean last;

    /**
     * Stores the arguments as given with no null checks, so any or all fields may be null.
     */
    public QuoteFoundAssets(List<QuoteFoundAssetsData> content, Long totalElements, Boolean first, Boolean last) {
        this.content = content;
        this.totalElements = totalElements;
        this.first = first;
        this.last = last;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteFoundAssets)) {
            return false;
        }
        QuoteFoundAssets assets = (QuoteFoundAssets) o;
        // List equality compares element by element in order, so two results match only if each
        // QuoteFoundAssetsData entry is equal by that class's equals.
        if (!Intrinsics.areEqual(this.content, assets.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalElements, assets.totalElements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, assets.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, assets.last)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<QuoteFoundAssetsData> list = this.content;
        int i = 0;
        // Null fields add 0. With an empty list (hash 1) and every other field null, the chain
        // gives 31, 961, 29791, and the method returns 29791.
        int h1 = (list == null ? 0 : list.hashCode()) * 31;
        Long totalElements = this.totalElements;
        int h2 = (h1 + (totalElements == null ? 0 : totalElements.hashCode())) * 31;
        Boolean first = this.first;
        int h3 = (h2 + (first == null ? 0 : first.hashCode())) * 31;
        Boolean last = this.last;
        if (last != null) {
            i = last.hashCode();
        }
        return h3 + i;
    }

    @Override
    public final String toString() {
        List<QuoteFoundAssetsData> list = this.content;
        Long totalElements = this.totalElements;
        Boolean first = this.first;
        Boolean last = this.last;
        return "QuoteFoundAssets(content=" + list + ", totalElements=" + totalElements + ", first=" + first + ", last=" + last + ")";
    }
}
