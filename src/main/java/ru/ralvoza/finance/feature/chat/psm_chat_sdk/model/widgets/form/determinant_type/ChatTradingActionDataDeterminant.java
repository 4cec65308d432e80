/*
 * Mirrors the outer shape of ChatTradingActionData but keeps only the widget's type. Gson skips
 * JSON keys that have no matching field, so parsing a full action into this class reads just
 * widget.type and drops id, message and data.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.determinant_type;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatTradingActionDataDeterminantCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingActionDataDeterminant implements Parcelable {
   public static final ChatTradingActionDataDeterminantCreator CREATOR = new ChatTradingActionDataDeterminantCreator();
   /**
    * Null when the JSON has no "widget" key.
    */
   @SerializedName("widget")
   private ChatTradingWidgetDataDeterminant widget;

   public ChatTradingActionDataDeterminant() {
   }

   public ChatTradingActionDataDeterminant(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final ChatTradingWidgetDataDeterminant getWidget() {
      return this.widget;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }
}
