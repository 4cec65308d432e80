/*
 * Immutable value class for bank details on the questionnaire, made of eight nullable strings for
 * city, bank name, account, correspondent account, personal account, bik and two comment fields.
 * Gson binds each field to its JSON key, and the no-argument constructor produces an all-null
 * instance through the masking constructor. equals, hashCode and toString each walk the eight
 * fields in declaration order, so two instances are equal exactly when each field matches or is
 * null on both sides.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireBankDetails {

    @SerializedName("city")
    private final String city;

    @SerializedName("name")
    private final String name;

    @SerializedName("account")
    private final String account;

    @SerializedName("correspondentAccount")
    private final String correspondentAccount;

    @SerializedName("personalAccount")
    private final String personalAccount;

    @SerializedName("bik")
    private final String bik;

    @SerializedName("comments")
    private final String comments;

    @SerializedName("bankComments")
    private final String bankComments;

    public QuestionnaireBankDetails() {
        // 255 is 2^8 - 1, one bit per parameter, so all eight fields come out null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QuestionnaireBankDetails)) {
                return false;
            }
            QuestionnaireBankDetails questionnaireBankDetails = (QuestionnaireBankDetails) obj;
            // Compares field by field, null-safely, through Intrinsics.areEqual; an object of
            // another class returns false before any field is read, and the same instance returns
            // true without any checks.
            if (!Intrinsics.areEqual(this.city, questionnaireBankDetails.city) || !Intrinsics.areEqual(this.name, questionnaireBankDetails.name) || !Intrinsics.areEqual(this.account, questionnaireBankDetails.account) || !Intrinsics.areEqual(this.correspondentAccount, questionnaireBankDetails.correspondentAccount) || !Intrinsics.areEqual(this.personalAccount, questionnaireBankDetails.personalAccount) || !Intrinsics.areEqual(this.bik, questionnaireBankDetails.bik) || !Intrinsics.areEqual(this.comments, questionnaireBankDetails.comments) || !Intrinsics.areEqual(this.bankComments, questionnaireBankDetails.bankComments)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String city = this.city;
        int i = 0;
        // The running hash adds a field's hash (0 for null) and multiplies by 31, field after
        // field; bankComments, the last, is added without a multiply. With only bankComments = "x"
        // (hash 120) the result is 120; with only city set it is city's hash multiplied by 31
        // seven times, wrapping on overflow.
        int result = (city == null ? 0 : city.hashCode()) * 31;
        String name = this.name;
        int result1 = (result + (name == null ? 0 : name.hashCode())) * 31;
        String account = this.account;
        int result2 = (result1 + (account == null ? 0 : account.hashCode())) * 31;
        String correspondentAccount = this.correspondentAccount;
        int result3 = (result2 + (correspondentAccount == null ? 0 : correspondentAccount.hashCode())) * 31;
        String personalAccount = this.personalAccount;
        int result4 = (result3 + (personalAccount == null ? 0 : personalAccount.hashCode())) * 31;
        String bik = this.bik;
        int result5 = (result4 + (bik == null ? 0 : bik.hashCode())) * 31;
        String comments = this.comments;
        int result6 = (result5 + (comments == null ? 0 : comments.hashCode())) * 31;
        String bankComments = this.bankComments;
        if (bankComments != null) {
            i = bankComments.hashCode();
        }
        return result6 + i;
    }

    @Override
    public final String toString() {
        String city = this.city;
        String name = this.name;
        String account = this.account;
        String correspondentAccount = this.correspondentAccount;
        String personalAccount = this.personalAccount;
        String bik = this.bik;
        String comments = this.comments;
        String bankComments = this.bankComments;
        // The helper calls carry label and value arguments in field order, from city through
        // bankComments, and end with the closing parenthesis.
        StringBuilder builder = PrimitiveConcat.startBuilder("QuestionnaireBankDetails(city=", city, ", name=", name, ", account=");
        PrimitiveConcat.appendAll(builder, account, ", correspondentAccount=", correspondentAccount, ", personalAccount=");
        PrimitiveConcat.appendAll(builder, personalAccount, ", bik=", bik, ", comments=");
        return HashUtils.appendToString(builder, comments, ", bankComments=", bankComments, ")");
    }

    public QuestionnaireBankDetails(String city, String name, String account, String correspondentAccount, String personalAccount, String bik, String comments, String bankComments) {
        this.city = city;
        this.name = name;
        this.account = account;
        this.correspondentAccount = correspondentAccount;
        this.personalAccount = personalAccount;
        this.bik = bik;
        this.comments = comments;
        this.bankComments = bankComments;
    }

    // Bits of mask select which arguments fall back to null.
    public QuestionnaireBankDetails(String city, String name, String account, String correspondentAccount, String personalAccount, String bik, String comments, String bankComments, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4 and so on up to 128 follow parameter order; for example, mask 40 (32 +
        // 8) nulls only bik and correspondentAccount.
        this((mask & 1) != 0 ? null : city, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : account, (mask & 8) != 0 ? null : correspondentAccount, (mask & 16) != 0 ? null : personalAccount, (mask & 32) != 0 ? null : bik, (mask & 64) != 0 ? null : comments, (mask & 128) != 0 ? null : bankComments);
    }
}
