package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatTradingWidgetNestedJsonCreator;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable holder for the widget's nested "data" object, carrying assignmentId and
 * assignmentType from Gson. The Parcel constructor reads nothing and writeToParcel writes nothing.
 * There are no setters, so both fields can only be filled from JSON.
 */
public final class ChatTradingWidgetNestedJson implements Parcelable {
   @SerializedName("assignmentId")
   private String assignmentId;

   @SerializedName("assignmentType")
   private String assignmentType;

   public static final ChatTradingWidgetNestedJsonCreator CREATOR = new
      ChatTradingWidgetNestedJsonCreator();

   public ChatTradingWidgetNestedJson() {
   }

   @Override
   public int describeContents() {
      // Returns 0 because no file descriptors are involved.
      return 0;
   }

   public ChatTradingWidgetNestedJson(Parcel parcel) {
   }

   public final String getAssignmentId() {
      return this.assignmentId;
   }

   public final String getAssignmentType() {
      return this.assignmentType;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
   }
}
