/*
 * Describes one entry of a trading widget form, read by Gson from JSON. An entry may hold child
 * entries of the same type under "items", so entries form a tree of any depth. The two boolean
 * fields are the only ones with setters, so enabled and value can change after parsing while the
 * strings stay as read.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.TradingWidgetItemCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingWidgetItem implements Parcelable {
   public static final TradingWidgetItemCreator CREATOR = new TradingWidgetItemCreator();
   @SerializedName("action")
   private String action;
   @SerializedName("description")
   private String description;
   /**
    * Defaults to false when the JSON omits the key, and so does value below.
    */
   @SerializedName("enabled")
   private boolean enabled;
   /**
    * The field initializer creates this list empty. When Gson builds the object through the
    * no-argument constructor and the key is missing, getItems returns an empty list rather than
    * null.
    */
   @SerializedName("items")
   private final ArrayList<ChatTradingWidgetItem> items = new ArrayList<>();
   @SerializedName("id")
   private String id;
   @SerializedName("name")
   private String name;
   @SerializedName("type")
   private String type;
   @SerializedName("value")
   private boolean value;

   public ChatTradingWidgetItem() {
   }

   public ChatTradingWidgetItem(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getAction() {
      return this.action;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final String getId() {
      return this.id;
   }

   public final ArrayList<ChatTradingWidgetItem> getItems() {
      return this.items;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }

   public final boolean getValue() {
      return this.value;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setValue(boolean value) {
      this.value = value;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }
}
