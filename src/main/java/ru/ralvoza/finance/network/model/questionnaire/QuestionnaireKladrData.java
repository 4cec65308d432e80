/*
 * Pairs an optional name with an optional kladrCode string under the JSON keys name and kladrCode.
 * It offers getters, value equality and a text form.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireKladrData {

    @SerializedName("name")
    private final String name;

    @SerializedName("kladrCode")
    private final String kladrCode;

    public QuestionnaireKladrData() {
        // Mask 3 is binary 11, which nulls both arguments.
        this(null, null, 3, null);
    }

    public QuestionnaireKladrData(String name, String kladrCode) {
        this.name = name;
        this.kladrCode = kladrCode;
    }

    @Override
    public final String toString() {
        return "QuestionnaireKladrData(" + "name=" + this.name + ", " + "kladrCode=" + this.kladrCode + ")";
    }

    @Override
    public final int hashCode() {
        // Example: name "a" and kladrCode null give 97*31 + 0 = 3007. Swapping the two values
        // gives 0*31 + 97 = 97, so field order matters to the hash.
        int result = name == null ? 0 : name.hashCode();
        result = (result * 31) + (kladrCode == null ? 0 : kladrCode.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireKladrData)) return false;
        QuestionnaireKladrData other = (QuestionnaireKladrData) obj;
        // Both fields must match, with two nulls counting as equal.
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(kladrCode, other.kladrCode)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireKladrData(String name, String kladrCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : kladrCode);
    }

    public final String getName() {
        return name;
    }

    public final String getKladrCode() {
        return kladrCode;
    }
}
