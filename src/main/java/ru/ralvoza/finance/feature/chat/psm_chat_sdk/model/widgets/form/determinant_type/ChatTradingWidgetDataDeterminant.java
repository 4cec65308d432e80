/*
 * Holds just the "type" string of a widget and forms the inner half of
 * ChatTradingActionDataDeterminant. Gson ignores every other widget key in the JSON.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.determinant_type;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ChatTradingWidgetDataDeterminantCreator;

public final class ChatTradingWidgetDataDeterminant implements Parcelable {
   public static final ChatTradingWidgetDataDeterminantCreator CREATOR = new ChatTradingWidgetDataDeterminantCreator();
   /**
    * Stays null when "type" is absent, so any comparison must allow for a null result from
    * getType.
    */
   @SerializedName("type")
   private String type;

   public ChatTradingWidgetDataDeterminant() {
   }

   public ChatTradingWidgetDataDeterminant(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }
}
