/*
 * Holds one page of equity quotes parsed from JSON: the EquityAuthData rows under "content", a
 * total count, and first-page and last-page flags. The primary constructor rejects a null list,
 * and the mask constructor can substitute an empty one, so content is non-null whenever a
 * constructor ran. The hashCode method depends on that, calling content.hashCode() with no null
 * check.
 */
package ru.ralvoza.finance.network.model.quotes.auth.equity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class QuoteEquities {

    @SerializedName("content")
    private List<EquityAuthData> content;
    @SerializedName("totalElements")
    private final Long totalElements;
    @SerializedName("first")
    private final Boolean first;
    @SerializedName("last")
    private final Boolean last;

    public QuoteEquities(List<EquityAuthData> content, Long totalElements, Boolean first, Boolean last) {
        // The check throws at construction if content is null, naming the "content" parameter, so
        // a missing list is caught here instead of later in hashCode.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.totalElements = totalElements;
        this.first = first;
        this.last = last;
    }

    // Defaults content to an empty list when bit 0 of the mask is set.
    public QuoteEquities(List list, Long totalElements, Boolean first, Boolean last, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of the mask is read. When it is set, the list argument is discarded even if
        // non-null. When it is clear, a null list is passed on and the primary constructor's check
        // throws.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, totalElements, first, last);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteEquities)) {
            return false;
        }
        QuoteEquities quoteEquities = (QuoteEquities) other;
        // List equality compares size and then each element in order through
        // EquityAuthData.equals, so the same rows in a different order are not equal.
        if (!Intrinsics.areEqual(this.content, quoteEquities.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalElements, quoteEquities.totalElements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, quoteEquities.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.last, quoteEquities.last);
    }

    @Override
    public final int hashCode() {
        // For example, with an empty content list (hash 1), totalElements null, first true (1231)
        // and last false (1237): contentHash = 31, totalElementsHash = 961, firstHash = 2192*31 =
        // 67952, and the result is 67952 + 1237 = 69189.
        int contentHash = this.content.hashCode() * 31;
        Long totalElements = this.totalElements;
        int totalElementsHash = (contentHash + (totalElements == null ? 0 : totalElements.hashCode())) * 31;
        Boolean first = this.first;
        int firstHash = (totalElementsHash + (first == null ? 0 : first.hashCode())) * 31;
        Boolean last = this.last;

        return firstHash + (last != null ? last.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuoteEquities(content=" + this.content + ", totalElements=" + this.totalElements + ", first=" + this.first + ", last=" + this.last + ")";
    }

    public final List<EquityAuthData> getContent() {
        return this.content;
    }

    public final Boolean getLast() {
        return this.last;
    }
}
