/*
 * Describes a mobile phone as a boxed Long country code, a country name, a country phone string
 * and a number, all optional and read back through plain getters. The fields and JSON keys match
 * the home phone type one for one. equals requires this exact class, so a mobile and a home phone
 * with identical values do not compare equal.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireMobile {

    /**
     * Boxed so an absent code stays null. getCountryCode returns null, not 0, in that case.
     */
    @SerializedName("countryCode")
    private final Long countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("countryPhone")
    private final String countryPhone;

    @SerializedName("number")
    private final String number;

    public QuestionnaireMobile() {
        // Mask 15 is binary 1111, so all four arguments become null.
        this(null, null, null, null, 15, null);
    }

    public QuestionnaireMobile(Long countryCode, String countryName, String countryPhone, String number) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryPhone = countryPhone;
        this.number = number;
    }

    @Override
    public final String toString() {
        return "QuestionnaireMobile(" + "countryCode=" + this.countryCode + ", " + "countryName=" + this.countryName + ", " + "countryPhone=" + this.countryPhone + ", " + "number=" + this.number + ")";
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low halves into an int. Example: countryCode 7 with the
        // rest null gives 7 → 217 → 6727 → 208537 after the three multiply-by-31 steps.
        int result = countryCode == null ? 0 : countryCode.hashCode();
        result = (result * 31) + (countryName == null ? 0 : countryName.hashCode());
        result = (result * 31) + (countryPhone == null ? 0 : countryPhone.hashCode());
        result = (result * 31) + (number == null ? 0 : number.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireMobile)) return false;
        QuestionnaireMobile other = (QuestionnaireMobile) obj;
        // Compares the Long by value through equals, so two separately boxed codes of 7 match. A
        // null code matches only another null.
        if (!Intrinsics.areEqual(countryCode, other.countryCode)) return false;
        if (!Intrinsics.areEqual(countryName, other.countryName)) return false;
        if (!Intrinsics.areEqual(countryPhone, other.countryPhone)) return false;
        if (!Intrinsics.areEqual(number, other.number)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireMobile(Long countryCode, String countryName, String countryPhone, String number, int mask, DefaultConstructorMarker marker) {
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
