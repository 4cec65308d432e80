/*
 * Holds a fax number as three optional strings (country code, country name and number), each
 * mapped to a same-named JSON key. Equality and hashing both use all three fields in declaration
 * order, so reordering fields would change hash values but not equality.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireFirstFax {

    @SerializedName("countryCode")
    private final String countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("number")
    private final String number;

    public QuestionnaireFirstFax() {
        // Mask 7 is binary 111 and covers all three arguments, so every field ends up null.
        this(null, null, null, 7, null);
    }

    public QuestionnaireFirstFax(String countryCode, String countryName, String number) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.number = number;
    }

    @Override
    public final String toString() {
        return "QuestionnaireFirstFax(" + "countryCode=" + this.countryCode + ", " + "countryName=" + this.countryName + ", " + "number=" + this.number + ")";
    }

    @Override
    public final int hashCode() {
        // Example: countryCode null, countryName null and number "a" give ((0*31)+0)*31 + 97 = 97.
        // Moving "a" into countryCode instead gives 97*31*31 = 93217, so the same value in a
        // different field hashes differently.
        int result = countryCode == null ? 0 : countryCode.hashCode();
        result = (result * 31) + (countryName == null ? 0 : countryName.hashCode());
        result = (result * 31) + (number == null ? 0 : number.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireFirstFax)) return false;
        QuestionnaireFirstFax other = (QuestionnaireFirstFax) obj;
        // Two nulls count as equal here, and the checks stop at the first field that differs.
        if (!Intrinsics.areEqual(countryCode, other.countryCode)) return false;
        if (!Intrinsics.areEqual(countryName, other.countryName)) return false;
        if (!Intrinsics.areEqual(number, other.number)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireFirstFax(String countryCode, String countryName, String number, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : countryCode, (mask & 2) != 0 ? null : countryName, (mask & 4) != 0 ? null : number);
    }
}
