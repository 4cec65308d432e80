/*
 * Gson model for a reply that lists channels. The JSON "size" key fills a count and the "result"
 * key fills a list of ChannelInfo; only the list has a getter.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.chat.data.ChannelInfo;

import com.google.gson.annotations.SerializedName;

public final class ChannelsListResponse {
   @SerializedName("size")
   private final long size;

   @SerializedName("result")
   private final ArrayList<ChannelInfo> result;

   public ChannelsListResponse(long size, ArrayList<ChannelInfo> 
      result) {
      this.size = size;
      this.result = result;
   }

   public final ArrayList<ChannelInfo> getResult() {
      return this.result;
   }
}
