package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Outgoing request body that Gson turns into a JSON object with text, data and type keys. The
 * constructor sets the values once, and there are no getters.
 */
public final class ChatTradingMessageRequest {
   @SerializedName("text")
   private final String text;

   @SerializedName("data")
   private final String data;

   @SerializedName("type")
   private final String type;

   public ChatTradingMessageRequest(String text, String data, String 
      type) {
      this.text = text;
      this.data = data;
      this.type = type;
   }
}
