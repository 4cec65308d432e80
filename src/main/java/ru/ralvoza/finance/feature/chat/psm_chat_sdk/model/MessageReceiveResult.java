package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import unnamed.tn0;

/**
 * One chat message as received. Every field may be null; nothing is validated on construction.
 */
public final class MessageReceiveResult {
   @tn0("channelId")
   private final String channelId;

   @tn0("data")
   private final String data;

   @tn0("messageId")
   private final String messageId;

   @tn0("text")
   private final String text;

   /**
    * Boxed Long, so callers must handle null before unboxing.
    */
   @tn0("timestamp")
   private final Long timestamp;

   /**
    * Kept apart from the numeric timestamp and has no getter; the two are never cross-checked.
    */
   @tn0("time")
   private final String time;

   @tn0("type")
   private final String type;

   @tn0("userId")
   private final String userId;

   @tn0("userName")
   private final String userName;

   /**
    * Arguments are stored in parameter order, and several neighbouring ones are Strings, so
    * swapping two compiles silently.
    */
   public MessageReceiveResult(String channelId, String data, String 
      messageId, String text, Long timestamp, String time, String 
      type, String userId, String userName) {
      this.channelId = channelId;
      this.data = data;
      this.messageId = messageId;
      this.text = text;
      this.timestamp = timestamp;
      this.time = time;
      this.type = type;
      this.userId = userId;
      this.userName = userName;
   }

   public final String getData() {
      return this.data;
   }

   public final String getMessageId() {
      return this.messageId;
   }

   public final String getText() {
      return this.text;
   }

   public final Long getTimestamp() {
      return this.timestamp;
   }

   public final String getType() {
      return this.type;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getUserName() {
      return this.userName;
   }
}
