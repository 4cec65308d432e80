/*
 * Parcelable model of a trading widget as Gson reads it: a link code, an enabled flag, nested
 * assignment data, a title, message, id, type, status and a form. Only the enabled flag goes
 * through a Parcel: writeToParcel writes it with writeValue and the Parcel constructor reads it
 * back. If more fields are added, the write order and read order must stay the same. enabled,
 * linkCode, message and title have setters, so they can change after deserialisation; the other
 * fields are fixed once Gson fills them.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AssignmentWidgetDataCreator;
import com.google.gson.annotations.SerializedName;

public final class ChatTradingWidgetData implements Parcelable {
   @SerializedName("linkCode")
   private String linkCode;

   @SerializedName("enabled")
   private Boolean enabled;

   @SerializedName("data")
   private ChatTradingWidgetNestedJson data;

   @SerializedName("title")
   private String title;

   @SerializedName("message")
   private String message;

   @SerializedName("id")
   private String id;

   @SerializedName("type")
   private String type;

   @SerializedName("status")
   private String status;

   @SerializedName("form")
   private ChatTradingFormData form;

   public static final AssignmentWidgetDataCreator CREATOR = new
      AssignmentWidgetDataCreator();

   public ChatTradingWidgetData() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public ChatTradingWidgetData(Parcel parcel) {
      // readValue returns whatever writeValue stored, including null. The instanceof check maps
      // anything that is not a Boolean to null, so a written null comes back as null and a written
      // true comes back as true.
      Object value = parcel.readValue(Boolean.TYPE.getClassLoader());
      this.enabled = value instanceof Boolean ? (Boolean) value : null;
   }

   public final ChatTradingWidgetNestedJson getData() {
      return this.data;
   }

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final ChatTradingFormData getForm() {
      return this.form;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLinkCode() {
      return this.linkCode;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getType() {
      return this.type;
   }

   public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public final void setLinkCode(String linkCode) {
      this.linkCode = linkCode;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
      // Writes the boxed Boolean with writeValue so a null flag survives the trip through the
      // Parcel. It must match the single readValue in the Parcel constructor.
      parcel.writeValue(this.enabled);
   }
}
