package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a live message event with a size count and two slots, insert and update, each a
 * MessageReceiveResult. Gson leaves a slot null when its key is absent from the JSON, so a reader
 * checks both getters for null.
 */
public final class MessagesReceiveResponse {
   @SerializedName("size")
   private final long size;

   @SerializedName("insert")
   private final MessageReceiveResult insert;

   @SerializedName("update")
   private final MessageReceiveResult update;

   public MessagesReceiveResponse(long size, MessageReceiveResult 
      insert, MessageReceiveResult update) {
      this.size = size;
      this.insert = insert;
      this.update = update;
   }

   public final MessageReceiveResult getInsert() {
      return this.insert;
   }

   public final MessageReceiveResult getUpdate() {
      return this.update;
   }
}
