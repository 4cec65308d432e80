/*
 * Response carrying a text read from the key applicationText. It is compared, hashed and printed
 * by that text alone, and every method here accepts a null text. The no-argument constructor uses
 * mask 1, so the text starts null, and getApplicationText can return null until Gson sets it.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PreferencesPushEnableResponse {
    @SerializedName("applicationText")
    private String applicationText;

    public PreferencesPushEnableResponse() {
        // Mask 1 makes the text null.
        this(null, 1, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferencesPushEnableResponse)) {
            return false;
        }
        PreferencesPushEnableResponse preferencesPushEnableResponse = (PreferencesPushEnableResponse) other;
        // areEqual treats two nulls as equal, so two blank responses match.
        return Intrinsics.areEqual(this.applicationText, preferencesPushEnableResponse.applicationText);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null text hashes to 0, which agrees with equals, so blank responses share a hash.
        if (this.applicationText == null) {
            return 0;
        }
        return this.applicationText.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // A null text prints as the word null inside the parentheses.
        return "PreferencesPushEnableResponse(applicationText=" + this.applicationText + ")";
    }

    public final String getApplicationText() {
        return this.applicationText;
    }

    public PreferencesPushEnableResponse(String applicationText) {
        this.applicationText = applicationText;
    }

    public PreferencesPushEnableResponse(String applicationText, int i, DefaultConstructorMarker defaultArgsMarker) {
        // If bit 1 of i is set, the text becomes null; otherwise it passes through.
        this((i & 1) != 0 ? null : applicationText);
    }
}
