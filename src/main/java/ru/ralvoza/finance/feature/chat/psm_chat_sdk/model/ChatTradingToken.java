package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a token object with clientId, hash and expires keys. clientId is final; hash and
 * expires are not final, but only the constructor sets them.
 */
public final class ChatTradingToken {
   @SerializedName("clientId")
   private final long clientId;

   @SerializedName("hash")
   private String hash;

   @SerializedName("expires")
   private long expires;

   public ChatTradingToken(long clientId, String hash, long 
      expires) {
      this.clientId = clientId;
      this.hash = hash;
      this.expires = expires;
   }
}
