/*
 * Carries two optional identifier strings, inn and snils, under JSON keys of the same names, with
 * value equality, a matching hash and a text form.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnairePersonalIdRequest {

    @SerializedName("inn")
    private final String inn;

    @SerializedName("snils")
    private final String snils;

    public QuestionnairePersonalIdRequest() {
        // Mask 3 is binary 11, so both inn and snils become null.
        this(null, null, 3, null);
    }

    public QuestionnairePersonalIdRequest(String inn, String snils) {
        this.inn = inn;
        this.snils = snils;
    }

    @Override
    public final String toString() {
        // Both values appear verbatim in the text, and a missing one prints as the word null.
        return "QuestionnairePersonalIdRequest(" + "inn=" + this.inn + ", " + "snils=" + this.snils + ")";
    }

    @Override
    public final int hashCode() {
        // Example: inn "a" and snils null give 97*31 = 3007. Both null give 0.
        int result = inn == null ? 0 : inn.hashCode();
        result = (result * 31) + (snils == null ? 0 : snils.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnairePersonalIdRequest)) return false;
        QuestionnairePersonalIdRequest other = (QuestionnairePersonalIdRequest) obj;
        // Both identifiers must match, with two nulls counting as equal.
        if (!Intrinsics.areEqual(inn, other.inn)) return false;
        if (!Intrinsics.areEqual(snils, other.snils)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnairePersonalIdRequest(String inn, String snils, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : inn, (mask & 2) != 0 ? null : snils);
    }
}
