/*
 * Parcelable form description that Gson deserialises, exposing name, description and sideType
 * through getters. The Parcel constructor and writeToParcel handle no fields, so these values come
 * only from JSON.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatTradingFormDataCreator;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingFormData implements Parcelable {
   @SerializedName("name")
   private String name;

   /**
    * The JSON key is capitalised, and Gson matches names case-sensitively. A payload that sends a
    * lowercase "description" key leaves this field null.
    */
   @SerializedName("Description")
   private String description;

   @SerializedName("sideType")
   private String sideType;

   /**
    * Android's Parcelable machinery looks up this static field to rebuild instances.
    */
   public static final ChatTradingFormDataCreator CREATOR = new
      ChatTradingFormDataCreator();

   public ChatTradingFormData() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public ChatTradingFormData(Parcel parcel) {
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getName() {
      return this.name;
   }

   public final String getSideType() {
      return this.sideType;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
   }
}
