/*
 * Holds the widget part of a trading chat action. Gson fills id, message and type as strings, and
 * fills data as a ChatTradingWidgetNestedJson, which carries the title and the
 * ChatTradingWidgetItem entries. Fields are read only through getters, and the class has no
 * setters.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ChatTradingWidgetDataCreator;

public final class ChatTradingWidgetData implements Parcelable {
   public static final ChatTradingWidgetDataCreator CREATOR = new ChatTradingWidgetDataCreator();
   /**
    * Null when the JSON lacks "data", so callers of getData must check for null before reaching
    * the items.
    */
   @SerializedName("data")
   private ChatTradingWidgetNestedJson data;
   @SerializedName("id")
   private String id;
   @SerializedName("message")
   private String message;
   @SerializedName("type")
   private String type;

   public ChatTradingWidgetData() {
   }

   public ChatTradingWidgetData(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final ChatTradingWidgetNestedJson getData() {
      return this.data;
   }

   public final String getId() {
      return this.id;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }
}
