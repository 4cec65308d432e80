/*
 * Models one page of a bond listing as parsed by Gson. content holds the BondAuthData rows, and
 * totalElements, first and last describe the page. The list is stored by reference rather than
 * copied, and getContent returns that same list.
 */
package ru.ralvoza.finance.network.model.quotes.auth.bond;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteBonds {

    @SerializedName("content")
    private List<BondAuthData> content;

    @SerializedName("totalElements")
    private final Long totalElements;

    @SerializedName("first")
    private final Boolean first;

    @SerializedName("last")
    private final Boolean last;

    public QuoteBonds(List<BondAuthData> content, Long totalElements, Boolean first, Boolean last) {
        this.content = content;
        this.totalElements = totalElements;
        this.first = first;
        this.last = last;
    }

    // Default-arguments constructor: bit 1 of the mask substitutes an empty content list
    public QuoteBonds(List content, Long totalElements, Boolean first, Boolean last, int mask,
                      DefaultConstructorMarker marker) {
        // Only bit 0 is tested. A mask of 1 or 3 replaces content with the shared Kotlin empty
        // list, whatever was passed, while a mask of 0 or 2 keeps the passed list. The marker is
        // never read.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : content, totalElements, first, last);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteBonds)) {
            return false;
        }
        QuoteBonds other = (QuoteBonds) o;
        return Intrinsics.areEqual(content, other.content)
                && Intrinsics.areEqual(totalElements, other.totalElements)
                && Intrinsics.areEqual(first, other.first)
                && Intrinsics.areEqual(last, other.last);
    }

    @Override
    public final int hashCode() {
        // Worked example: content empty (hash 1 under the List contract), totalElements null,
        // first true (1231) and last false (1237). The result runs 1, then 31, then 2192, then
        // 69189.
        int result = content.hashCode();
        result = result * 31 + (totalElements == null ? 0 : totalElements.hashCode());
        result = result * 31 + (first == null ? 0 : first.hashCode());
        return result * 31 + (last == null ? 0 : last.hashCode());
    }

    @Override
    public final String toString() {
        return "QuoteBonds(content=" + content + ", totalElements=" + totalElements + ", first=" + first
                + ", last=" + last + ")";
    }

    public final List<BondAuthData> getContent() {
        return this.content;
    }

    public final Boolean getLast() {
        return this.last;
    }
}
