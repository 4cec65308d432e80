/*
 * Immutable holder of ten nullable Boolean answers, each bound to a JSON key by @SerializedName
 * and assigned once in the main constructor. Boxed Booleans give each answer three states, true,
 * false and null for not given, and equals, hashCode and toString all keep that difference. The
 * no-arg constructor goes through the mask constructor with all ten bits set, so every answer
 * starts null.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireUsa {
   /**
    * Answers are stored exactly as received; nothing here checks that related flags, such as
    * usCitizen and notBornInUSA, agree with each other.
    */
   @SerializedName("citizenshipLossCopy")
   private final Boolean citizenshipLossCopy;
   @SerializedName("citizenshipRejectReasons")
   private final Boolean citizenshipRejectReasons;
   @SerializedName("notCitizenshipAtBirth")
   private final Boolean notCitizenshipAtBirth;
   @SerializedName("representative")
   private final Boolean representative;
   @SerializedName("accountPayOrders")
   private final Boolean accountPayOrders;
   @SerializedName("formW8BEN")
   private final Boolean formW8BEN;
   @SerializedName("formW9")
   private final Boolean formW9;
   @SerializedName("usTaxPayerConceptConfirmation")
   private final Boolean usTaxPayerConceptConfirmation;
   @SerializedName("usCitizen")
   private final Boolean usCitizen;
   @SerializedName("notBornInUSA")
   private final Boolean notBornInUSA;

   /**
    * Stores each argument as given; it is the only constructor that writes fields, and the mask
    * and no-arg constructors end here.
    */
   public QuestionnaireUsa(Boolean citizenshipLossCopy, Boolean citizenshipRejectReasons, Boolean notCitizenshipAtBirth, Boolean representative, Boolean accountPayOrders, Boolean formW8BEN, Boolean formW9, Boolean usTaxPayerConceptConfirmation, Boolean usCitizen, Boolean notBornInUSA) {
      this.citizenshipLossCopy = citizenshipLossCopy;
      this.citizenshipRejectReasons = citizenshipRejectReasons;
      this.notCitizenshipAtBirth = notCitizenshipAtBirth;
      this.representative = representative;
      this.accountPayOrders = accountPayOrders;
      this.formW8BEN = formW8BEN;
      this.formW9 = formW9;
      this.usTaxPayerConceptConfirmation = usTaxPayerConceptConfirmation;
      this.usCitizen = usCitizen;
      this.notBornInUSA = notBornInUSA;
   }

   // Each set bit in mask replaces the matching argument with null.
   public QuestionnaireUsa(Boolean citizenshipLossCopy, Boolean citizenshipRejectReasons, Boolean notCitizenshipAtBirth, Boolean representative, Boolean accountPayOrders, Boolean formW8BEN, Boolean formW9, Boolean usTaxPayerConceptConfirmation, Boolean usCitizen, Boolean notBornInUSA, int mask, DefaultConstructorMarker marker) {
      // Bit values follow parameter order, citizenshipLossCopy at 1 through notBornInUSA at 512.
      // Example: mask 768 = 256 + 512 nulls usCitizen and notBornInUSA and keeps the other eight
      // arguments.
      this(
         (mask & 1) != 0 ? null : citizenshipLossCopy,
         (mask & 2) != 0 ? null : citizenshipRejectReasons,
         (mask & 4) != 0 ? null : notCitizenshipAtBirth,
         (mask & 8) != 0 ? null : representative,
         (mask & 16) != 0 ? null : accountPayOrders,
         (mask & 32) != 0 ? null : formW8BEN,
         (mask & 64) != 0 ? null : formW9,
         (mask & 128) != 0 ? null : usTaxPayerConceptConfirmation,
         (mask & 256) != 0 ? null : usCitizen,
         (mask & 512) != 0 ? null : notBornInUSA
      );
   }

   public QuestionnaireUsa() {
      // 1023 is 2^10 - 1, so all ten arguments are replaced by null and the values passed do not
      // matter.
      this(null, null, null, null, null, null, null, null, null, null, 1023, null);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestionnaireUsa)) {
         return false;
      } else {
         QuestionnaireUsa that = (QuestionnaireUsa)other;
         // areEqual is null-safe, so null equals only null and Boolean.FALSE never equals an
         // unanswered null; comparison stops at the first field that differs.
         if (!Intrinsics.areEqual(this.citizenshipLossCopy, that.citizenshipLossCopy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.citizenshipRejectReasons, that.citizenshipRejectReasons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notCitizenshipAtBirth, that.notCitizenshipAtBirth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.representative, that.representative)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountPayOrders, that.accountPayOrders)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formW8BEN, that.formW8BEN)) {
            return false;
         } else if (!Intrinsics.areEqual(this.formW9, that.formW9)) {
            return false;
         } else if (!Intrinsics.areEqual(this.usTaxPayerConceptConfirmation, that.usTaxPayerConceptConfirmation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.usCitizen, that.usCitizen)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notBornInUSA, that.notBornInUSA);
         }
      }
   }

   /**
    * Uses a 31-multiplier polynomial over the ten fields in declaration order, with null counting
    * 0 and overflow wrapping. Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237. With only
    * notBornInUSA = TRUE the result is 1231, and with only usCitizen = TRUE it is 1231 * 31 =
    * 38161. With every answer null it is 0.
    */
   public int hashCode() {
      int first = this.citizenshipLossCopy == null ? 0 : this.citizenshipLossCopy.hashCode();
      int result = first * 31 + (this.citizenshipRejectReasons == null ? 0 : this.citizenshipRejectReasons.hashCode());
      result = (result * 31 + (this.notCitizenshipAtBirth == null ? 0 : this.notCitizenshipAtBirth.hashCode())) * 31 + (this.representative == null ? 0 : this.representative.hashCode());
      result = (result * 31 + (this.accountPayOrders == null ? 0 : this.accountPayOrders.hashCode())) * 31 + (this.formW8BEN == null ? 0 : this.formW8BEN.hashCode());
      result = (result * 31 + (this.formW9 == null ? 0 : this.formW9.hashCode())) * 31 + (this.usTaxPayerConceptConfirmation == null ? 0 : this.usTaxPayerConceptConfirmation.hashCode());
      result = (result * 31 + (this.usCitizen == null ? 0 : this.usCitizen.hashCode())) * 31 + (this.notBornInUSA == null ? 0 : this.notBornInUSA.hashCode());
      return result;
   }

   public String toString() {
      Boolean citizenshipLossCopy = this.citizenshipLossCopy;
      Boolean citizenshipRejectReasons = this.citizenshipRejectReasons;
      Boolean notCitizenshipAtBirth = this.notCitizenshipAtBirth;
      Boolean representative = this.representative;
      Boolean accountPayOrders = this.accountPayOrders;
      Boolean formW8BEN = this.formW8BEN;
      Boolean formW9 = this.formW9;
      Boolean usTaxPayerConceptConfirmation = this.usTaxPayerConceptConfirmation;
      Boolean usCitizen = this.usCitizen;
      Boolean notBornInUSA = this.notBornInUSA;
      // String concatenation renders a null Boolean as null, so an unanswered flag reads
      // usCitizen=null rather than false.
      return "QuestionnaireUsa(citizenshipLossCopy="
         + citizenshipLossCopy
         + ", citizenshipRejectReasons="
         + citizenshipRejectReasons
         + ", notCitizenshipAtBirth="
         + notCitizenshipAtBirth
         + ", representative="
         + representative
         + ", accountPayOrders="
         + accountPayOrders
         + ", formW8BEN="
         + formW8BEN
         + ", formW9="
         + formW9
         + ", usTaxPayerConceptConfirmation="
         + usTaxPayerConceptConfirmation
         + ", usCitizen="
         + usCitizen
         + ", notBornInUSA="
         + notBornInUSA
         + ")";
   }
}
