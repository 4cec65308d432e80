/*
 * Parcelable wrapper around a widget object that Gson reads from the "widget" key. CREATOR is the
 * static field Android looks up to rebuild instances from a Parcel. The Parcel constructor and
 * writeToParcel here neither read nor write any field.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatTradingActionDataCreator;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingActionData implements Parcelable {
   @SerializedName("widget")
   private ChatTradingWidgetData widget;

   public static final ChatTradingActionDataCreator CREATOR =
       new ChatTradingActionDataCreator();

   public ChatTradingActionData() {
   }

   @Override
   public int describeContents() {
      // Returns 0 because no file descriptors are written.
      return 0;
   }

   public ChatTradingActionData(Parcel parcel) {
   }

   public final ChatTradingWidgetData getWidget() {
      return this.widget;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
   }
}
