package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import unnamed.Qp;
import unnamed.tn0;

public final class MessageSendRequest {
   @tn0("text")
   private final String text;

   @tn0("type")
   private final String type;

   public MessageSendRequest(String text, String type) {
      this.text = text;
      this.type = type;
   }

   // Default-argument constructor: bit 2 defaults type
   public MessageSendRequest(String text, String type, int mask,
      Qp defaultArgsMarker) {
      // Only bit 2 matters. Example: mask 3 with ("hi", null) yields ("hi", "text"), and text is
      // never defaulted.
      this(text, (mask & 2) != 0 ? "text" : type);
   }
}
