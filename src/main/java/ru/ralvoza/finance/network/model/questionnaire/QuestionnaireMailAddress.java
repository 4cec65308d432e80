/*
 * Holds a mail address as a country code, a country name, a free text form and a nested details
 * object with the parts broken out. Every field is optional. Equality and hashing reach into the
 * details object through its own equals and hashCode, so two addresses are equal only when all
 * nine detail parts also match. The layout mirrors the registration address type, but the nested
 * details types differ.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireMailAddress {

    /**
     * Unlike the phone types, the country code here is a String, so leading zeros or letters are
     * kept as written.
     */
    @SerializedName("countryCode")
    private final String countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("text")
    private final String text;

    @SerializedName("details")
    private final QuestionnaireMailAddressDetails details;

    public QuestionnaireMailAddress() {
        // Mask 15 nulls all four arguments, including details.
        this(null, null, null, null, 15, null);
    }

    public QuestionnaireMailAddress(String countryCode, String countryName, String text, QuestionnaireMailAddressDetails details) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.text = text;
        this.details = details;
    }

    @Override
    public final String toString() {
        return "QuestionnaireMailAddress(" + "countryCode=" + this.countryCode + ", " + "countryName=" + this.countryName + ", " + "text=" + this.text + ", " + "details=" + this.details + ")";
    }

    @Override
    public final int hashCode() {
        int result = countryCode == null ? 0 : countryCode.hashCode();
        result = (result * 31) + (countryName == null ? 0 : countryName.hashCode());
        result = (result * 31) + (text == null ? 0 : text.hashCode());
        // A null details adds 0. Otherwise its nine-field hash is folded in as one value.
        result = (result * 31) + (details == null ? 0 : details.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireMailAddress)) return false;
        QuestionnaireMailAddress other = (QuestionnaireMailAddress) obj;
        if (!Intrinsics.areEqual(countryCode, other.countryCode)) return false;
        if (!Intrinsics.areEqual(countryName, other.countryName)) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        // Delegates to the details type's equals, so a single differing flat or house makes the
        // whole address unequal.
        if (!Intrinsics.areEqual(details, other.details)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireMailAddress(String countryCode, String countryName, String text, QuestionnaireMailAddressDetails details, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : countryCode, (mask & 2) != 0 ? null : countryName, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : details);
    }
}
