/*
 * Holds a Gson-mapped list of PifAuthData entries together with a total count and two boolean
 * flags, with value equality over all four fields. content is the only field the constructor
 * requires to be non-null. That check lets hashCode call content.hashCode() without a null guard;
 * the other three fields may be null.
 */
package ru.ralvoza.finance.network.model.quotes.auth.pif;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuotePifs {

    @SerializedName("content")
    private List<PifAuthData> content;
    @SerializedName("first")
    private final Boolean first;
    @SerializedName("last")
    private final Boolean last;
    @SerializedName("totalElements")
    private final Long totalElements;

    public QuotePifs(List<PifAuthData> content, Long totalElements, Boolean first, Boolean last) {
        // Throws at once when content is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.totalElements = totalElements;
        this.first = first;
        this.last = last;
    }

    // Default-arguments constructor: bit 0 of the mask substitutes an empty content list
    public QuotePifs(List content, Long totalElements, Boolean first, Boolean last, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested. Mask 1 replaces content with the shared EmptyList even when
        // content is null. Mask 0 passes content through, so the main constructor's null check
        // applies. totalElements, first and last are never defaulted.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : content, totalElements, first, last);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuotePifs)) {
            return false;
        }
        QuotePifs quotePifs = (QuotePifs) other;
        // content is compared by the List contract, element by element with PifAuthData.equals, so
        // an EmptyList equals any other empty list.
        if (!Intrinsics.areEqual(this.content, quotePifs.content) || !Intrinsics.areEqual(this.totalElements, quotePifs.totalElements) || !Intrinsics.areEqual(this.first, quotePifs.first) || !Intrinsics.areEqual(this.last, quotePifs.last)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // By the List contract an empty list hashes to 1. With empty content and the other three
        // fields null, the result is 1 * 31 * 31 * 31 = 29791.
        int contentHash = this.content.hashCode() * 31;
        Long totalElements = this.totalElements;
        int totalElementsHash = (contentHash + (totalElements == null ? 0 : totalElements.hashCode())) * 31;
        Boolean first = this.first;
        int firstHash = (totalElementsHash + (first == null ? 0 : first.hashCode())) * 31;
        Boolean last = this.last;
        return firstHash + (last != null ? last.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuotePifs(content=" + this.content + ", totalElements=" + this.totalElements + ", first=" + this.first + ", last=" + this.last + ")";
    }

    /**
     * Returns the stored list reference itself, so equals and hashCode see any change later made
     * through it.
     */
    public final List<PifAuthData> getContent() {
        return this.content;
    }

    public final Boolean getLast() {
        return this.last;
    }
}
