/*
 * Holds a text and a phone string from JSON with value semantics: equality and the hash use both
 * fields and treat null as a valid value. The no-argument constructor goes through the mask-taking
 * one, which nulls each argument whose bit is set.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedTextInfoResponse {
    @SerializedName("text")
    private String text;
    @SerializedName("phone")
    private String phone;

    @Override // java.lang.Object
    public final String toString() {
        // Passes the label, each field and the separators, in order, to
        // PrimitiveConcat.concatFiveStrings.
        return PrimitiveConcat.concatFiveStrings("ChangedTextInfoResponse(text=", this.text, ", phone=", this.phone, ")");
    }

    public ChangedTextInfoResponse() {
        // Mask 3 sets bits 1 and 2, so both fields end up null.
        this(null, null, 3, null);
    }

    public ChangedTextInfoResponse(String text, String phone) {
        this.text = text;
        this.phone = phone;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ChangedTextInfoResponse(String text, String phone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : phone);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for it.
        if (!(obj instanceof ChangedTextInfoResponse)) {
            return false;
        }
        ChangedTextInfoResponse changedTextInfoResponse = (ChangedTextInfoResponse) obj;
        if (!Intrinsics.areEqual(this.text, changedTextInfoResponse.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, changedTextInfoResponse.phone)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String text = this.text;
        // Each null field adds 0; when text and phone are both null the hash is 0 * 31 + 0 = 0.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        String phone = this.phone;
        return hashCode + (phone != null ? phone.hashCode() : 0);
    }
}
