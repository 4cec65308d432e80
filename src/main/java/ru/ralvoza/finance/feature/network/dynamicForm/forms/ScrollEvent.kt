/*
 * Describes one scroll-driven event that Gson parses and that travels across a Parcel.
 * writeToParcel and CREATOR handle the six fields in declaration order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScrollEvent(
    @SerializedName("eventType")
    val eventType: String? = null,
    @SerializedName("eventVisibilityStatus")
    val eventVisibilityStatus: String? = null,
    @SerializedName("eventElementId")
    val eventElementId: String? = null,
    @SerializedName("eventBehavior")
    val eventBehavior: String? = null,
    @SerializedName("scrollPoint")
    val scrollPoint: Int? = null,
    @SerializedName("lightStatusBar")
    val lightStatusBar: Boolean? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null directly, so the four strings need no presence flag.
        parcel.writeString(eventType)
        parcel.writeString(eventVisibilityStatus)
        parcel.writeString(eventElementId)
        parcel.writeString(eventBehavior)
        // A nullable number gets a 0/1 flag and then its value: scrollPoint 120 writes 1, 120, and
        // null writes only 0.
        if (scrollPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scrollPoint)
        }
        if (lightStatusBar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so false writes 1, 0, and the reader turns any
            // non-zero value back into true.
            parcel.writeInt(if (lightStatusBar) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrollEvent> =
            object : Parcelable.Creator<ScrollEvent> {
                override fun createFromParcel(parcel: Parcel) = ScrollEvent(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<ScrollEvent>(size)
            }
    }
}
