/*
 * Describes one chat channel as the server sends it: unread state, the last message's text, author
 * and time, the channel's name, id and status, and a message count. Any field may be null, so
 * writeToParcel encodes the three non-string fields in ways the parcel constructor's helpers can
 * read back as null.
 */
package ru.ralvoza.finance.feature.chat.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChannelInfoCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChannelInfo implements Parcelable {
   public static final ChannelInfoCreator CREATOR = new ChannelInfoCreator();
   @SerializedName("unreadCount")
   private final Integer unreadCount;
   @SerializedName("lastMsgTxt")
   private final String lastMessageText;
   @SerializedName("lastMsgAuthor")
   private final String lastMessageAuthor;
   @SerializedName("lastMsgTime")
   private final String lastMessageTime;
   @SerializedName("name")
   private final String name;
   @SerializedName("userId")
   private final String userId;
   @SerializedName("hasUnread")
   private final Boolean hasUnread;
   @SerializedName("channelId")
   private final String channelId;
   @SerializedName("chatStatus")
   private final String chatStatus;
   @SerializedName("chatStatusDescription")
   private final String chatStatusDescription;
   @SerializedName("msgCnt")
   private final Integer msgCnt;

   /**
    * Reads in exactly the order writeToParcel writes: unreadCount as a value, five strings,
    * hasUnread as a value, three strings, then msgCnt with its marker byte; a mismatch on either
    * side shifts every later field.
    */
   public ChannelInfo(Parcel parcel) {
      this(readIntegerValue(parcel), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), readBooleanValue(parcel), parcel.readString(),
            parcel.readString(), parcel.readString(), readOptionalInteger(parcel));
   }

   public ChannelInfo(Integer unreadCount, String lastMessageText, String lastMessageAuthor, String lastMessageTime, String name, String userId, Boolean hasUnread, String channelId, String chatStatus, String chatStatusDescription, Integer msgCnt) {
      this.unreadCount = unreadCount;
      this.lastMessageText = lastMessageText;
      this.lastMessageAuthor = lastMessageAuthor;
      this.lastMessageTime = lastMessageTime;
      this.name = name;
      this.userId = userId;
      this.hasUnread = hasUnread;
      this.channelId = channelId;
      this.chatStatus = chatStatus;
      this.chatStatusDescription = chatStatusDescription;
      this.msgCnt = msgCnt;
   }

   /**
    * Integer.TYPE is the primitive int class, whose class loader is null, so readValue is given
    * null; anything read back that is not an Integer, such as a written null, becomes null.
    */
   private static Integer readIntegerValue(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Object value = parcel.readValue(Integer.TYPE.getClassLoader());
      Integer result;
      if(value instanceof Integer) {
         result = (Integer)value;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Reads hasUnread the same way, keeping a Boolean and mapping any other value, including null,
    * to null.
    */
   private static Boolean readBooleanValue(Parcel parcel) {
      Boolean result;
      Object value;
      value = parcel.readValue(Boolean.TYPE.getClassLoader());
      result = value instanceof Boolean ? (Boolean) value : null;

      return result;

   }


   // a leading byte of 1 marks a present value
   private static Integer readOptionalInteger(Parcel parcel) {
      // Any marker other than 1, not only 0, yields null without reading an int, so no further
      // bytes are consumed for an absent count.
      byte marker = parcel.readByte();
      Object value;
      if(marker !=(byte) 1) {
         value = null;
      } else {
         // The int read here is boxed to an Integer, which the cast below returns.
         value =parcel.readInt();
      }

      return (Integer) value;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getChannelId() {
      return this.channelId;
   }

   public final String getChatStatus() {
      return this.chatStatus;
   }

   public final String getChatStatusDescription() {
      return this.chatStatusDescription;
   }

   public final Boolean getHasUnread() {
      return this.hasUnread;
   }

   public final String getLastMessageAuthor() {
      return this.lastMessageAuthor;
   }

   public final String getLastMessageText() {
      return this.lastMessageText;
   }

   public final String getLastMessageTime() {
      return this.lastMessageTime;
   }

   public final Integer getMsgCnt() {
      return this.msgCnt;
   }

   public final String getName() {
      return this.name;
   }

   public final Integer getUnreadCount() {
      return this.unreadCount;
   }

   public final String getUserId() {
      return this.userId;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // writeValue tags the value with its type, which lets readIntegerValue tell a null count
      // from a number.
      parcel.writeValue(this.unreadCount);
      parcel.writeString(this.lastMessageText);
      parcel.writeString(this.lastMessageAuthor);
      parcel.writeString(this.lastMessageTime);
      parcel.writeString(this.name);
      parcel.writeString(this.userId);
      parcel.writeValue(this.hasUnread);
      parcel.writeString(this.channelId);
      parcel.writeString(this.chatStatus);
      parcel.writeString(this.chatStatusDescription);
      // msgCnt is written as a marker byte, 0 for null or 1 followed by the int: for example, 12
      // becomes byte 1 and then int 12, and null becomes a single 0.
      if(this.msgCnt == null) {
         parcel.writeByte((byte)0);
      } else {
         parcel.writeByte((byte) 1);
         parcel.writeInt(this.msgCnt);
      }
   }
}
