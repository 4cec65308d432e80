package ru.ralvoza.finance.feature.chat.psm_chat_sdk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.p92

/**
 * All fields are nullable, so an instance can be built with any field absent.
 */
class ChannelInfo(
    @p92("unreadCount") val unreadCount: Int?,
    @p92("lastMsgTxt") val lastMessageText: String?,
    @p92("lastMsgAuthor") val lastMessageAuthor: String?,
    @p92("lastMsgTime") val lastMessageTime: String?,
    @p92("name") val name: String?,
    @p92("userId") val userId: String?,
    @p92("hasUnread") val hasUnread: Boolean?,
    @p92("channelId") val channelId: String?,
    @p92("chatStatus") val chatStatus: String?,
    @p92("chatStatusDescription") val chatStatusDescription: String?,
    @p92("msgCnt") val msgCnt: Int?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value.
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
        // writeValue keeps a null Int or Boolean distinct from a real value, which writeInt cannot
        // do.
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
        // msgCnt uses a presence byte (0 = null, 1 = an int follows). The constructor reads this
        // byte before the int.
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

    /**
     * Android uses this creator to rebuild instances from a Parcel. newArray returns an array of
     * the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ChannelInfo> {
        override fun createFromParcel(parcel: Parcel): ChannelInfo {
            return ChannelInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChannelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
