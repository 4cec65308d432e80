/*
 * Holds a text and a phone value that Gson maps from the JSON keys text and phone. Both fields are
 * nullable. The class compares, hashes and prints instances by both values.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class UpdatedTextInfoResponse {


    @SerializedName("text")
    private String text;
    @SerializedName("phone")
    private String phone;

    public UpdatedTextInfoResponse() {
        // The mask 3 sets both default bits, so text and phone start as null until Gson fills them
        // from the response.
        this(null, null, 3, null);
    }

    public UpdatedTextInfoResponse(String str, String str2) {
        this.text = str;
        this.phone = str2;
    }

    /**
     * Bit 1 nulls text and bit 2 nulls phone; for example, a mask of 1 keeps only the phone that
     * was passed.
     */
    public UpdatedTextInfoResponse(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }


    /**
     * Only text has a getter. The phone value is read only by equals, hashCode and toString.
     */
    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdatedTextInfoResponse)) return false;
        UpdatedTextInfoResponse updatedTextInfoResponse = (UpdatedTextInfoResponse) other;
        if (!Intrinsics.areEqual(this.text, updatedTextInfoResponse.text)) return false;
        if (!Intrinsics.areEqual(this.phone, updatedTextInfoResponse.phone)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // The text hash, or 0 for null, is multiplied by 31 and the phone hash, or 0, is added, so
        // two null fields hash to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.phone;

        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.text;
        String str2 = this.phone;
        return "UpdatedTextInfoResponse(text=" + str + ", phone=" + str2 + ")";
    }
}
