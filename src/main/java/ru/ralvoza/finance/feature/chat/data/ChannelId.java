/*
 * Holds a chat channel's id, chat name and kind, read from JSON through Gson's serialized names
 * and passed between Android components as a Parcelable. All three values are non-null: the main
 * constructor rejects null, and the parcel constructor turns a missing string into an empty one.
 */
package ru.ralvoza.finance.feature.chat.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChannelIdCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChannelId implements Parcelable {
   public static final ChannelIdCreator CREATOR = new ChannelIdCreator();
   @SerializedName("channelId")
   private final String channelId;
   @SerializedName("chatName")
   private final String chatName;
   @SerializedName("kind")
   private final String kind;

   /**
    * Reads the strings in the order writeToParcel writes them (channelId, chatName, kind);
    * changing either order would mix up the fields.
    */
   public ChannelId(Parcel parcel) {
      this(readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel));
   }

   public ChannelId(String channelId, String chatName, String kind) {
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(chatName, "chatName");
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.channelId = channelId;
      this.chatName = chatName;
      this.kind = kind;
   }

   /**
    * A null string from the parcel becomes "" so that the non-null checks in the main constructor
    * pass.
    */
   private static String readStringOrEmpty(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String value = parcel.readString();
      return value != null ? value : "";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getChannelId() {
      return this.channelId;
   }

   public final String getChatName() {
      return this.chatName;
   }

   public final String getKind() {
      return this.kind;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.channelId);
      parcel.writeString(this.chatName);
      parcel.writeString(this.kind);
   }
}
