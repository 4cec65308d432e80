/*
 * Carries the "data" object of a trading widget: a title string and the top-level list of
 * ChatTradingWidgetItem entries, each of which may nest more entries.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ChatTradingWidgetNestedJsonCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingWidgetNestedJson implements Parcelable {
   public static final ChatTradingWidgetNestedJsonCreator CREATOR = new ChatTradingWidgetNestedJsonCreator();
   /**
    * Created empty here, so a JSON object without "items" still gives a non-null, empty list from
    * getItems.
    */
   @SerializedName("items")
   private final ArrayList<ChatTradingWidgetItem> items = new ArrayList<>();
   @SerializedName("title")
   private String title;

   public ChatTradingWidgetNestedJson() {
   }

   public ChatTradingWidgetNestedJson(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   @Override
   public int describeContents() {
      // Zero declares that the parceled form holds no file descriptors.
      return 0;
   }

   public final ArrayList<ChatTradingWidgetItem> getItems() {
      return this.items;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }
}
