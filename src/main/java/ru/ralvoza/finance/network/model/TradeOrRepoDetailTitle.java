/*
 * Holds the status text, status code, update text, signed flag and type of a trade or repo detail,
 * which Gson maps from JSON keys of the same names. Every field is nullable and final, so it is
 * fixed once a constructor runs. The class compares, hashes and prints instances by all five
 * values, as a Kotlin data class would.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TradeOrRepoDetailTitle {


    @SerializedName("statusText")
    private final String statusText;
    @SerializedName("statusCode")
    private final Long statusCode;
    @SerializedName("updated")
    private final String updated;
    @SerializedName("signed")
    private final Boolean signed;
    @SerializedName("type")
    private final String type;

    /**
     * The mask 31 is binary 11111, so each of the five bits is set and every field starts as null.
     */
    public TradeOrRepoDetailTitle() {
        this(null, null, null, null, null, 31, null);
    }

    public TradeOrRepoDetailTitle(String str, Long l, String str2, Boolean bool, String str3) {
        this.statusText = str;
        this.statusCode = l;
        this.updated = str2;
        this.signed = bool;
        this.type = str3;
    }

    /**
     * Bit n of the mask (1, 2, 4, 8, 16) replaces the nth argument with null; for example, a mask
     * of 5 nulls statusText and updated and keeps statusCode, signed and type as passed.
     */
    public TradeOrRepoDetailTitle(String str, Long l, String str2, Boolean bool, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : l, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : bool, (i & 16) != 0 ? null : str3);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TradeOrRepoDetailTitle)) return false;
        TradeOrRepoDetailTitle tradeOrRepoDetailTitle = (TradeOrRepoDetailTitle) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a missing
        // field only matches another missing field.
        if (!Intrinsics.areEqual(this.statusText, tradeOrRepoDetailTitle.statusText)) return false;
        if (!Intrinsics.areEqual(this.statusCode, tradeOrRepoDetailTitle.statusCode)) return false;
        if (!Intrinsics.areEqual(this.updated, tradeOrRepoDetailTitle.updated)) return false;
        if (!Intrinsics.areEqual(this.signed, tradeOrRepoDetailTitle.signed)) return false;
        if (!Intrinsics.areEqual(this.type, tradeOrRepoDetailTitle.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.statusText;
        // Each field's hash, or 0 for null, is added to the running total, which is then
        // multiplied by 31; when all fields are null the result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Long l = this.statusCode;
        int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        String str2 = this.updated;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.signed;
        int hashCode4 = (hashCode3 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str3 = this.type;

        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.statusText;
        Long l = this.statusCode;
        String str2 = this.updated;
        Boolean bool = this.signed;
        String str3 = this.type;
        return "TradeOrRepoDetailTitle(statusText=" + str + ", statusCode=" + l + ", updated=" + str2 + ", signed=" + bool + ", type=" + str3 + ")";
    }
}
