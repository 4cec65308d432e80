/*
 * Holds a registration address as a country code, a country name, a free text form and a nested
 * details object, all optional. It has the same shape and JSON keys as the mail address type, but
 * its details field uses a separate details type. Equality and hashing include the nested details
 * through that type's own equals and hashCode.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireRegistrationAddress {

    /**
     * Held as a String, so the code is kept exactly as sent, leading zeros included.
     */
    @SerializedName("countryCode")
    private final String countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("text")
    private final String text;

    @SerializedName("details")
    private final QuestionnaireRegistrationAddressDetails details;

    public QuestionnaireRegistrationAddress() {
        // Mask 15 covers all four arguments, so every field, details included, starts null.
        this(null, null, null, null, 15, null);
    }

    public QuestionnaireRegistrationAddress(String countryCode, String countryName, String text, QuestionnaireRegistrationAddressDetails details) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.text = text;
        this.details = details;
    }

    @Override
    public final String toString() {
        return "QuestionnaireRegistrationAddress(" + "countryCode=" + this.countryCode + ", " + "countryName=" + this.countryName + ", " + "text=" + this.text + ", " + "details=" + this.details + ")";
    }

    @Override
    public final int hashCode() {
        int result = countryCode == null ? 0 : countryCode.hashCode();
        result = (result * 31) + (countryName == null ? 0 : countryName.hashCode());
        result = (result * 31) + (text == null ? 0 : text.hashCode());
        // A null details adds 0. Otherwise the nested object's hash is added as the last step,
        // after the other three fields are folded in with multiply-by-31.
        result = (result * 31) + (details == null ? 0 : details.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireRegistrationAddress)) return false;
        QuestionnaireRegistrationAddress other = (QuestionnaireRegistrationAddress) obj;
        if (!Intrinsics.areEqual(countryCode, other.countryCode)) return false;
        if (!Intrinsics.areEqual(countryName, other.countryName)) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        // Comparison of the nested details goes through its own equals, after the three string
        // fields have already matched.
        if (!Intrinsics.areEqual(details, other.details)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireRegistrationAddress(String countryCode, String countryName, String text, QuestionnaireRegistrationAddressDetails details, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : countryCode, (mask & 2) != 0 ? null : countryName, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : details);
    }
}
