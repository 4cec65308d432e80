package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import unnamed.tn0;

/**
 * clientId is fixed at construction, while hash and expires are not final; none has a getter here.
 */
public final class ChatTradingToken {
   @tn0("clientId")
   private final long clientId;

   @tn0("hash")
   private String hash;

   @tn0("expires")
   private long expires;

   public ChatTradingToken(long clientId, String hash, long 
      expires) {
      this.clientId = clientId;
      this.hash = hash;
      this.expires = expires;
   }
}
