/*
 * Holds a text and a phone number read by Gson and compares them by value. equals and hashCode
 * both use text and phone, so two instances with the same pair are equal and hash alike. Either
 * field may be null, and a null matches only a null.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class OutDateDialogTextInfoResponse {

    @SerializedName("text")
    private String text;

    @SerializedName("phone")
    private String phone;

    public OutDateDialogTextInfoResponse() {
        this(null, null);
    }

    @Override
    public String toString() {
        return "OutDateDialogTextInfoResponse(text=" + text + ", phone=" + phone + ')';
    }

    public OutDateDialogTextInfoResponse(String text, String phone) {
        this.text = text;
        this.phone = phone;
    }

    // Applies defaults for the arguments flagged in mask.
    public OutDateDialogTextInfoResponse(String text, String phone, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask nulls text and bit 2 nulls phone. For example, mask 3 gives (null, null),
        // the same as the no-argument constructor. marker is not read.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : phone);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OutDateDialogTextInfoResponse)) {
            return false;
        } else {
            OutDateDialogTextInfoResponse other = (OutDateDialogTextInfoResponse) o;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phone, other.phone);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.text;
        // Each null field adds 0, so with both fields null the hash is 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.phone;
        return result + (value != null ? value.hashCode() : 0);
    }
}
