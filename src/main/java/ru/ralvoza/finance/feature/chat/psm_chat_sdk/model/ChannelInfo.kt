/*
 * Holds a chat channel summary that Gson fills from the JSON keys named in SerializedName, and
 * that can also travel through Android Parcels. writeToParcel and the Parcel constructor must
 * write and read all eleven fields in exactly the same order, or every later field shifts. CREATOR
 * is the entry point the platform calls to rebuild instances and arrays.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChannelInfo(
    @SerializedName("unreadCount") val unreadCount: Int?,
    @SerializedName("lastMsgTxt") val lastMessageText: String?,
    @SerializedName("lastMsgAuthor") val lastMessageAuthor: String?,
    @SerializedName("lastMsgTime") val lastMessageTime: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("hasUnread") val hasUnread: Boolean?,
    @SerializedName("channelId") val channelId: String?,
    @SerializedName("chatStatus") val chatStatus: String?,
    @SerializedName("chatStatusDescription") val chatStatusDescription: String?,
    @SerializedName("msgCnt") val msgCnt: Int?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The nullable Int and Boolean go
     * through readValue, so a written null comes back as null. msgCnt uses a one-byte presence
     * flag: byte 1 followed by 5 gives 5, while byte 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readByte() == 1.toByte()) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(unreadCount)
        parcel.writeString(lastMessageText)
        parcel.writeString(lastMessageAuthor)
        parcel.writeString(lastMessageTime)
        parcel.writeString(name)
        parcel.writeString(userId)
        parcel.writeValue(hasUnread)
        parcel.writeString(channelId)
        parcel.writeString(chatStatus)
        parcel.writeString(chatStatusDescription)
        // A flag byte comes before msgCnt because writeInt alone cannot carry null; the
        // constructor checks the same flag before calling readInt.
        if (msgCnt == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(msgCnt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelInfo> {
        override fun createFromParcel(parcel: Parcel): ChannelInfo {
            return ChannelInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChannelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
