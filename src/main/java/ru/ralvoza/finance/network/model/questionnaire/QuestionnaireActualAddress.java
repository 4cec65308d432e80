/*
 * Immutable value class for an address entry of the questionnaire: a country code and name, a
 * free-text form and a structured details object, each of which may be null. Gson maps the fields
 * to their JSON keys, and the no-argument constructor gives an all-null instance. equals, hashCode
 * and toString all walk the same four fields in declaration order, so a field added here has to be
 * added to each of them and to both constructors.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireActualAddress {

    @SerializedName("countryCode")
    private final Long countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("text")
    private final String text;

    @SerializedName("details")
    private final QuestionnaireActualAddressDetails details;

    public QuestionnaireActualAddress() {
        // Mask 15 is binary 1111, which sets the bit for every one of the four parameters, so all
        // fields end up null whatever arguments are passed alongside.
        this(null, null, null, null, 15, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QuestionnaireActualAddress)) {
                return false;
            }
            QuestionnaireActualAddress questionnaireActualAddress = (QuestionnaireActualAddress) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so details
            // is compared by its own field-wise equals.
            if (!Intrinsics.areEqual(this.countryCode, questionnaireActualAddress.countryCode) || !Intrinsics.areEqual(this.countryName, questionnaireActualAddress.countryName) || !Intrinsics.areEqual(this.text, questionnaireActualAddress.text) || !Intrinsics.areEqual(this.details, questionnaireActualAddress.details)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long countryCode = this.countryCode;
        int i = 0;
        // The hash folds in the fields with multiplier 31, and a null field adds 0; with only text
        // set to "A" (hash 65), the steps give 0, then 0, then 65 * 31 = 2015, plus 0 for details,
        // so the result is 2015.
        int result = (countryCode == null ? 0 : countryCode.hashCode()) * 31;
        String countryName = this.countryName;
        int result1 = (result + (countryName == null ? 0 : countryName.hashCode())) * 31;
        String text = this.text;
        int result2 = (result1 + (text == null ? 0 : text.hashCode())) * 31;
        QuestionnaireActualAddressDetails questionnaireActualAddressDetails = this.details;
        if (questionnaireActualAddressDetails != null) {
            i = questionnaireActualAddressDetails.hashCode();
        }
        return result2 + i;
    }

    @Override
    public final String toString() {
        Long countryCode = this.countryCode;
        String countryName = this.countryName;
        String text = this.text;
        QuestionnaireActualAddressDetails questionnaireActualAddressDetails = this.details;
        StringBuilder sb = new StringBuilder("QuestionnaireActualAddress(countryCode=");
        sb.append(countryCode);
        sb.append(", countryName=");
        sb.append(countryName);
        sb.append(", text=");
        sb.append(text);
        sb.append(", details=");
        sb.append(questionnaireActualAddressDetails);
        sb.append(")");
        return sb.toString();
    }

    public QuestionnaireActualAddress(Long countryCode, String countryName, String text, QuestionnaireActualAddressDetails questionnaireActualAddressDetails) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.text = text;
        this.details = questionnaireActualAddressDetails;
    }

    // Bits of mask select which arguments fall back to null.
    public QuestionnaireActualAddress(Long countryCode, String countryName, String text, QuestionnaireActualAddressDetails questionnaireActualAddressDetails, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) nulls countryCode and text and keeps countryName and
        // details as passed.
        this((mask & 1) != 0 ? null : countryCode, (mask & 2) != 0 ? null : countryName, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : questionnaireActualAddressDetails);
    }

    public final Long getCountryCode() {
        return countryCode;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final String getText() {
        return text;
    }

    public final QuestionnaireActualAddressDetails getDetails() {
        return details;
    }
}
