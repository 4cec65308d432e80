/*
 * Holds a contact set of mobile, home and business phone groups plus an email string, all
 * immutable and all optional, each mapped by Gson to the JSON key in its annotation. Equality,
 * hashing and the text form use all four fields in declaration order. Nested groups contribute
 * through their own equals and hashCode, so two separately built requests with matching nested
 * values are equal.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireContactsRequest {

    @SerializedName("mobile")
    private final QuestionnaireMobile mobile;

    @SerializedName("home")
    private final QuestionnaireHome home;

    @SerializedName("business")
    private final QuestionnaireBusiness business;

    @SerializedName("email")
    private final String email;

    public QuestionnaireContactsRequest() {
        // Mask 15 is binary 1111, one bit per argument, so all four arguments become null and the
        // request starts with every field empty.
        this(null, null, null, null, 15, null);
    }

    public QuestionnaireContactsRequest(QuestionnaireMobile mobile, QuestionnaireHome home, QuestionnaireBusiness business, String email) {
        this.mobile = mobile;
        this.home = home;
        this.business = business;
        this.email = email;
    }

    @Override
    public final String toString() {
        return "QuestionnaireContactsRequest(" + "mobile=" + this.mobile + ", " + "home=" + this.home + ", " + "business=" + this.business + ", " + "email=" + this.email + ")";
    }

    @Override
    public final int hashCode() {
        // A null mobile starts the hash at 0, then each later field multiplies the running value
        // by 31 and adds its own hash, with int overflow wrapping. A request with only email set
        // therefore hashes to email.hashCode().
        int result = mobile == null ? 0 : mobile.hashCode();
        result = (result * 31) + (home == null ? 0 : home.hashCode());
        result = (result * 31) + (business == null ? 0 : business.hashCode());
        result = (result * 31) + (email == null ? 0 : email.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireContactsRequest)) return false;
        QuestionnaireContactsRequest other = (QuestionnaireContactsRequest) obj;
        // areEqual treats two nulls as equal and otherwise calls equals on the first value, so a
        // field left null on both sides does not break the match.
        if (!Intrinsics.areEqual(mobile, other.mobile)) return false;
        if (!Intrinsics.areEqual(home, other.home)) return false;
        if (!Intrinsics.areEqual(business, other.business)) return false;
        if (!Intrinsics.areEqual(email, other.email)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireContactsRequest(QuestionnaireMobile mobile, QuestionnaireHome home, QuestionnaireBusiness business, String email, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : mobile, (mask & 2) != 0 ? null : home, (mask & 4) != 0 ? null : business, (mask & 8) != 0 ? null : email);
    }
}
