/*
 * Request body of five nullable values, each bound to a JSON key by @SerializedName and assigned
 * once in the main constructor; docListId is a boxed Long, so it can also be null.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireSignRequest {
   @SerializedName("juridicalStatus")
   private final String juridicalStatus;
   @SerializedName("relationType")
   private final String relationType;
   @SerializedName("file")
   private final QuestionnaireFile file;
   @SerializedName("docListId")
   private final Long docListId;
   @SerializedName("fullName")
   private final String fullName;

   public QuestionnaireSignRequest(String juridicalStatus, String relationType, QuestionnaireFile file, Long docListId, String fullName) {
      this.juridicalStatus = juridicalStatus;
      this.relationType = relationType;
      this.file = file;
      this.docListId = docListId;
      this.fullName = fullName;
   }

   // Each set bit in mask replaces the matching argument with null.
   public QuestionnaireSignRequest(String juridicalStatus, String relationType, QuestionnaireFile file, Long docListId, String fullName, int mask, DefaultConstructorMarker marker) {
      this(
         (mask & 1) != 0 ? null : juridicalStatus,
         (mask & 2) != 0 ? null : relationType,
         (mask & 4) != 0 ? null : file,
         (mask & 8) != 0 ? null : docListId,
         (mask & 16) != 0 ? null : fullName
      );
   }

   /**
    * 31 is 2^5 - 1, so every field is nulled; the bits run juridicalStatus 1, relationType 2, file
    * 4, docListId 8 and fullName 16.
    */
   public QuestionnaireSignRequest() {
      this(null, null, null, null, null, 31, null);
   }
}
