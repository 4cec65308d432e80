/*
 * Response wrapper pairing a Questionnaire with three disclaimer strings, each bound to a JSON key
 * by @SerializedName and assigned once in the main constructor. The values are exposed through
 * plain getters. Any of the four may be null: the no-arg constructor nulls all of them through the
 * mask constructor, and the getters return the stored value unchanged. equals and hashCode use all
 * four fields in the same order, and equality of the questionnaire part rests on Questionnaire's
 * own equals.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;

public final class QuestionnairesDetailsResponse {
   @SerializedName("questionnaire")
   private final Questionnaire questionnaire;
   @SerializedName("disclaimerTermConditions")
   private final String disclaimerTermConditions;
   @SerializedName("disclaimerPassportChange")
   private final String disclaimerPassportChange;
   @SerializedName("disclaimerPhone")
   private final String disclaimerPhone;

   public QuestionnairesDetailsResponse(Questionnaire questionnaire, String disclaimerTermConditions, String disclaimerPassportChange, String disclaimerPhone) {
      this.questionnaire = questionnaire;
      this.disclaimerTermConditions = disclaimerTermConditions;
      this.disclaimerPassportChange = disclaimerPassportChange;
      this.disclaimerPhone = disclaimerPhone;
   }

   // Each set bit in mask replaces the matching argument with null.
   public QuestionnairesDetailsResponse(Questionnaire questionnaire, String disclaimerTermConditions, String disclaimerPassportChange, String disclaimerPhone, int mask, DefaultConstructorMarker marker) {
      // The bits are questionnaire 1, disclaimerTermConditions 2, disclaimerPassportChange 4 and
      // disclaimerPhone 8. Mask 6, for example, keeps questionnaire and disclaimerPhone and nulls
      // the other two disclaimers.
      this(
         (mask & 1) != 0 ? null : questionnaire,
         (mask & 2) != 0 ? null : disclaimerTermConditions,
         (mask & 4) != 0 ? null : disclaimerPassportChange,
         (mask & 8) != 0 ? null : disclaimerPhone
      );
   }

   public QuestionnairesDetailsResponse() {
      // 15 sets all four bits, so every field ends up null.
      this(null, null, null, null, 15, null);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestionnairesDetailsResponse)) {
         return false;
      } else {
         QuestionnairesDetailsResponse that = (QuestionnairesDetailsResponse)other;
         // Null-safe comparison in field order, returning false at the first mismatch.
         if (!Intrinsics.areEqual(this.questionnaire, that.questionnaire)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disclaimerTermConditions, that.disclaimerTermConditions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disclaimerPassportChange, that.disclaimerPassportChange)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.disclaimerPhone, that.disclaimerPhone);
         }
      }
   }

   /**
    * Uses the same 31-multiplier scheme, with null counting 0. With only disclaimerPhone = "A" the
    * result is 65, and with only disclaimerPassportChange = "A" it is 65 * 31 = 2015.
    */
   public int hashCode() {
      int first = this.questionnaire == null ? 0 : this.questionnaire.hashCode();
      int result = first * 31 + (this.disclaimerTermConditions == null ? 0 : this.disclaimerTermConditions.hashCode());
      result = result * 31 + (this.disclaimerPassportChange == null ? 0 : this.disclaimerPassportChange.hashCode());
      return result * 31 + (this.disclaimerPhone == null ? 0 : this.disclaimerPhone.hashCode());
   }

   public String toString() {
      Questionnaire questionnaire = this.questionnaire;
      String disclaimerTermConditions = this.disclaimerTermConditions;
      String disclaimerPassportChange = this.disclaimerPassportChange;
      String disclaimerPhone = this.disclaimerPhone;
      // StringBuilder.append prints a null questionnaire or disclaimer as null; the last
      // disclaimer pieces are handed to HashUtils.appendToString together with the builder.
      return HashUtils.appendToString(
         new StringBuilder("QuestionnairesDetailsResponse(questionnaire=")
            .append(questionnaire)
            .append(", disclaimerTermConditions=")
            .append(disclaimerTermConditions)
            .append(", disclaimerPassportChange="),
         disclaimerPassportChange,
         ", disclaimerPhone=",
         disclaimerPhone,
         ")"
      );
   }

   /**
    * May return null, since every constructor path allows it; callers must check before reading
    * the questionnaire.
    */
   public final Questionnaire getQuestionnaire() {
      return questionnaire;
   }

   public final String getDisclaimerTermConditions() {
      return disclaimerTermConditions;
   }

   public final String getDisclaimerPassportChange() {
      return disclaimerPassportChange;
   }

   public final String getDisclaimerPhone() {
      return disclaimerPhone;
   }
}
