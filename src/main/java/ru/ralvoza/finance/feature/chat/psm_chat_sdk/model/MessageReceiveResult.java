package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one chat message as the server sends it. Both history lists and live insert/update
 * events use it. Every field is a nullable reference that the constructor sets once. The message
 * has a numeric timestamp and also a separate time string. channelId and time have no getter, so
 * callers read only the other seven fields.
 */
public final class MessageReceiveResult {
   @SerializedName("channelId")
   private final String channelId;

   @SerializedName("data")
   private final String data;

   @SerializedName("messageId")
   private final String messageId;

   @SerializedName("text")
   private final String text;

   /**
    * Boxed so that a message with no timestamp key comes through as null instead of 0. Callers of
    * getTimestamp must check for null before unboxing.
    */
   @SerializedName("timestamp")
   private final Long timestamp;

   @SerializedName("time")
   private final String time;

   @SerializedName("type")
   private final String type;

   @SerializedName("userId")
   private final String userId;

   @SerializedName("userName")
   private final String userName;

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
