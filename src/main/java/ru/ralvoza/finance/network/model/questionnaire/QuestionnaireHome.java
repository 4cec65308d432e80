/*
 * Describes a home phone as a boxed Long country code, a country name, a country phone string and
 * a number, all optional and read back through plain getters. Its fields and their order match the
 * mobile phone type. equals checks for this exact class, so a home phone and a mobile phone
 * holding identical values are never equal.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireHome {

    /**
     * Boxed so the field can be null. getCountryCode returns null rather than 0 when no code was
     * set.
     */
    @SerializedName("countryCode")
    private final Long countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("countryPhone")
    private final String countryPhone;

    @SerializedName("number")
    private final String number;

    public QuestionnaireHome() {
        // Mask 15 nulls all four arguments.
        this(null, null, null, null, 15, null);
    }

    public QuestionnaireHome(Long countryCode, String countryName, String countryPhone, String number) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryPhone = countryPhone;
        this.number = number;
    }

    @Override
    public final String toString() {
        return "QuestionnaireHome(" + "countryCode=" + this.countryCode + ", " + "countryName=" + this.countryName + ", " + "countryPhone=" + this.countryPhone + ", " + "number=" + this.number + ")";
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so codes beyond int range still
        // spread. Example: countryCode 7 with all other fields null gives 7*31*31*31 = 208537.
        int result = countryCode == null ? 0 : countryCode.hashCode();
        result = (result * 31) + (countryName == null ? 0 : countryName.hashCode());
        result = (result * 31) + (countryPhone == null ? 0 : countryPhone.hashCode());
        result = (result * 31) + (number == null ? 0 : number.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireHome)) return false;
        QuestionnaireHome other = (QuestionnaireHome) obj;
        // Long values compare by numeric value through equals rather than by reference, so two
        // separately boxed equal codes match.
        if (!Intrinsics.areEqual(countryCode, other.countryCode)) return false;
        if (!Intrinsics.areEqual(countryName, other.countryName)) return false;
        if (!Intrinsics.areEqual(countryPhone, other.countryPhone)) return false;
        if (!Intrinsics.areEqual(number, other.number)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireHome(Long countryCode, String countryName, String countryPhone, String number, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : countryCode, (mask & 2) != 0 ? null : countryName, (mask & 4) != 0 ? null : countryPhone, (mask & 8) != 0 ? null : number);
    }

    public final Long getCountryCode() {
        return countryCode;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final String getCountryPhone() {
        return countryPhone;
    }

    public final String getNumber() {
        return number;
    }
}
