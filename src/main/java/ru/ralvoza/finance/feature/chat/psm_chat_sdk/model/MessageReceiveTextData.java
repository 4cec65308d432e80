package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a text payload split into blocks, each holding one text string. To read the whole
 * text, walk getBlocks and take each block's getText.
 */
public final class MessageReceiveTextData {
   @SerializedName("blocks")
   private final ArrayList<MessageReceiveBlockData> blocks;

   public MessageReceiveTextData(ArrayList<MessageReceiveBlockData> 
      blocks) {
      this.blocks = blocks;
   }

   public final ArrayList<MessageReceiveBlockData> getBlocks() {
      return this.blocks;
   }

   /**
    * This is a non-static inner class, so creating one directly in Java needs an enclosing
    * MessageReceiveTextData instance.
    */
   public final class MessageReceiveBlockData {
      @SerializedName("text")
      private final String text;

      public MessageReceiveBlockData(String text) {
         this.text = text;
      }

      public final String getText() {
         return this.text;
      }
   }
}
