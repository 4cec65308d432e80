/*
 * Carries a chat action's state, subKind and widget, which Gson maps from JSON by the
 * SerializedName keys and which move between Android components as a Parcelable. CREATOR rebuilds
 * an instance through the secondary constructor.
 */
package ru.ralvoza.finance.feature.chat.data

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.ChatWidgetData
import com.google.gson.annotations.SerializedName

/**
 * Setters are private: state, subKind and widget are filled from JSON or read back from a parcel
 * in the order writeToParcel writes them.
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

    constructor(parcel: Parcel) : this() {
        state = parcel.readString()
        subKind = parcel.readString()
        // The widget is read with ChatWidgetData's class loader so its own Parcelable creator can
        // be found. A null widget written by writeToParcel comes back as null.
        widget = parcel.readParcelable(ChatWidgetData::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(subKind)
        parcel.writeParcelable(widget, flags)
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
