/*
 * Wraps one search string as a Gson request body with value semantics. equals and hashCode both
 * depend only on searchText, and the field is final, so equal bodies stay equal.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Запрос на поиск
 */
public final class SearchTextBody {
    /** Текст поиска */
    @SerializedName("searchText")
    private final String searchText;

    @Override
    public final String toString() {
        return "SearchTextBody(searchText=" + searchText + ")";
    }

    public SearchTextBody(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchTextBody)) {
            return false;
        }
        SearchTextBody body = (SearchTextBody) o;
        // Intrinsics.areEqual treats two null texts as equal and otherwise delegates to
        // String.equals.
        if (!Intrinsics.areEqual(searchText, body.searchText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the single field that equals compares, so equal bodies hash alike.
        return searchText.hashCode();
    }
}
