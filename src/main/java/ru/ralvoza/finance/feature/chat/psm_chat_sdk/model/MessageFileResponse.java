package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply that carries a single fileName key, read through getFileName.
 */
public final class MessageFileResponse {
   @SerializedName("fileName")
   private final String fileName;

   public final String getFileName() {
      return this.fileName;
   }

   public MessageFileResponse(String fileName) {
      this.fileName = fileName;
   }
}
