/*
 * Immutable value class for a business phone entry, holding a Long country code, a country name, a
 * countryPhone string and a number string, all nullable. Gson maps each field to its JSON key, and
 * the no-argument constructor builds an all-null instance through the masking constructor. equals,
 * hashCode and toString all cover the four fields in declaration order, so a new field must be
 * added to each of them.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireBusiness {

    @SerializedName("countryCode")
    private final Long countryCode;

    @SerializedName("countryName")
    private final String countryName;

    @SerializedName("countryPhone")
    private final String countryPhone;

    @SerializedName("number")
    private final String number;

    public QuestionnaireBusiness() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields are null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QuestionnaireBusiness)) {
                return false;
            }
            QuestionnaireBusiness questionnaireBusiness = (QuestionnaireBusiness) obj;
            // areEqual calls Long.equals for countryCode, so two boxed codes with the same value
            // match even when they are different objects.
            if (!Intrinsics.areEqual(this.countryCode, questionnaireBusiness.countryCode) || !Intrinsics.areEqual(this.countryName, questionnaireBusiness.countryName) || !Intrinsics.areEqual(this.countryPhone, questionnaireBusiness.countryPhone) || !Intrinsics.areEqual(this.number, questionnaireBusiness.number)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long countryCode = this.countryCode;
        int i = 0;
        // Long.hashCode folds the 64-bit value into an int; with only number = "7" (hash 55) set,
        // the result is 55, because number is added last without a multiply.
        int result = (countryCode == null ? 0 : countryCode.hashCode()) * 31;
        String countryName = this.countryName;
        int result1 = (result + (countryName == null ? 0 : countryName.hashCode())) * 31;
        String countryPhone = this.countryPhone;
        int result2 = (result1 + (countryPhone == null ? 0 : countryPhone.hashCode())) * 31;
        String number = this.number;
        if (number != null) {
            i = number.hashCode();
        }
        return result2 + i;
    }

    @Override
    public final String toString() {
        Long countryCode = this.countryCode;
        String countryName = this.countryName;
        String countryPhone = this.countryPhone;
        String number = this.number;
        StringBuilder sb = new StringBuilder("QuestionnaireBusiness(countryCode=");
        sb.append(countryCode);
        sb.append(", countryName=");
        sb.append(countryName);
        sb.append(", countryPhone=");
        // The rest of the string comes from a helper that gets the countryPhone value, the ",
        // number=" label, number and ")" in that order.
        return HashUtils.appendToString(sb, countryPhone, ", number=", number, ")");
    }

    public QuestionnaireBusiness(Long countryCode, String countryName, String countryPhone, String number) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.countryPhone = countryPhone;
        this.number = number;
    }

    // Bits of mask select which arguments fall back to null.
    public QuestionnaireBusiness(Long countryCode, String countryName, String countryPhone, String number, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 nulls only number and keeps the other three arguments.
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
