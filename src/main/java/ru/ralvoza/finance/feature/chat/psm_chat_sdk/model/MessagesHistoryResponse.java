package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a page of message history: a size count plus a result list of
 * MessageReceiveResult, of which only the list has a getter.
 */
public final class MessagesHistoryResponse {
   @SerializedName("size")
   private final long size;

   @SerializedName("result")
   private final ArrayList<MessageReceiveResult> result;

   public MessagesHistoryResponse(long size, ArrayList<MessageReceiveResult> 
      result) {
      this.size = size;
      this.result = result;
   }

   public final ArrayList<MessageReceiveResult> getResult() {
      return this.result;
   }
}
