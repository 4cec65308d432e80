package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import unnamed.tn0;

/**
 * Three plain strings kept as given; none is checked for null or empty.
 */
public final class ChatTradingMessageRequest {
   @tn0("text")
   private final String text;

   @tn0("data")
   private final String data;

   @tn0("type")
   private final String type;

   public ChatTradingMessageRequest(String text, String data, String 
      type) {
      this.text = text;
      this.data = data;
      this.type = type;
   }
}
