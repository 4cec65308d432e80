package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a file message with data, text and type keys.
 */
public final class MessageFile {
   @SerializedName("data")
   private final String data;

   @SerializedName("text")
   private final String text;

   @SerializedName("type")
   private final String type;

   public MessageFile(String data, String text, String type) {
      this.data = data;
      this.text = text;
      this.type = type;
   }

   // Default-argument constructor: bit 2 defaults text, bit 4 defaults type
   public MessageFile(String data, String text, String type, int mask,
      DefaultConstructorMarker defaultArgsMarker) {
      // Each bit in mask selects a default. Mask 2 makes text "", mask 4 makes type "file", and
      // mask 6 does both. data is always used as passed.
      this(data, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ?
            "file" : type);
   }
}
