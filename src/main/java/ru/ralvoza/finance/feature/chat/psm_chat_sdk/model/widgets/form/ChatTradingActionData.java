/*
 * Maps a JSON object whose "widget" key holds a ChatTradingWidgetData. Gson fills it through the
 * no-argument constructor and the @SerializedName keys. It is Parcelable through the CREATOR
 * field, which Android looks up by that exact name.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatTradingActionDataCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingActionData implements Parcelable {
   public static final ChatTradingActionDataCreator CREATOR = new ChatTradingActionDataCreator();
   /**
    * Stays null when the JSON has no "widget" key, so getWidget can return null.
    */
   @SerializedName("widget")
   private ChatTradingWidgetData widget;

   public ChatTradingActionData() {
   }

   public ChatTradingActionData(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final ChatTradingWidgetData getWidget() {
      return this.widget;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }
}
