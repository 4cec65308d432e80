/*
 * Wraps the optional list of ScrollEvent objects under the scrollEvents key and carries it across
 * a Parcel.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScrollEventContainer(@SerializedName("scrollEvents") val scrollEvents: List<ScrollEvent>? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0/1 null flag, then the size and each event inline through its own writeToParcel,
     * with no class name. An empty list writes 1, 0 and reads back as an empty list rather than
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (scrollEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scrollEvents.size)
            for (item in scrollEvents) {
                item.writeToParcel(parcel, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScrollEventContainer> =
            object : Parcelable.Creator<ScrollEventContainer> {
                override fun createFromParcel(parcel: Parcel) = ScrollEventContainer(
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { ScrollEvent.CREATOR.createFromParcel(parcel) }
                )

                override fun newArray(size: Int) = arrayOfNulls<ScrollEventContainer>(size)
            }
    }


}
