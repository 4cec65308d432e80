package ru.ralvoza.finance.feature.chat.data

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.ChatWidgetData
import com.google.gson.annotations.SerializedName

/**
 * Setters are private and no code in this class assigns state, subKind or widget, so they stay
 * null unless set by other means.
 */
class ChatActionData() : Parcelable {

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("subKind")
    var subKind: String? = null
        private set

    @SerializedName("widget")
    var widget: ChatWidgetData? = null
        private set

    // Nothing is read from the parcel; fields keep their defaults
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, matching the parcel constructor, so a trip through a Parcel always yields
     * all three fields null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ChatActionData> {
        override fun createFromParcel(parcel: Parcel): ChatActionData {
            return ChatActionData(parcel)
        }

        override fun newArray(size: Int): Array<ChatActionData?> {
            return arrayOfNulls(size)
        }
    }
}
