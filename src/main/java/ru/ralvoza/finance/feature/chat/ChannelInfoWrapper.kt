/*
 * Parcelable holder that carries a ChannelInfo together with a chat title and kind; writeToParcel
 * and the parcel constructor must keep the same field order.
 */
package ru.ralvoza.finance.feature.chat

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.chat.data.ChannelInfo

data class ChannelInfoWrapper(
    val channelInfo: ChannelInfo,
    val chatTitle: String,
    val chatKind: String?
) : Parcelable {

    /**
     * A missing ChannelInfo throws here; a null title or a null kind both come back as an empty
     * string, so a null chatKind does not survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ChannelInfo::class.java.classLoader)!!,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(channelInfo, flags)
        parcel.writeString(chatTitle)
        parcel.writeString(chatKind)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelInfoWrapper> {

        override fun createFromParcel(parcel: Parcel): ChannelInfoWrapper {
            return ChannelInfoWrapper(parcel)
        }

        override fun newArray(size: Int): Array<ChannelInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
