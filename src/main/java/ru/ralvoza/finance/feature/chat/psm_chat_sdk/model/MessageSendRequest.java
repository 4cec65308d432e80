package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for sending a message, with text and type keys.
 */
public final class MessageSendRequest {
   @SerializedName("text")
   private final String text;

   @SerializedName("type")
   private final String type;

   public MessageSendRequest(String text, String type) {
      this.text = text;
      this.type = type;
   }

   // Default-argument constructor: bit 2 defaults type
   public MessageSendRequest(String text, String type, int mask,
      DefaultConstructorMarker defaultArgsMarker) {
      // With mask 2 the type becomes "text" whatever was passed. For example, ("hi", null, 2,
      // null) sends type "text". The text argument is never defaulted.
      this(text, (mask & 2) != 0 ? "text" : type);
   }
}
