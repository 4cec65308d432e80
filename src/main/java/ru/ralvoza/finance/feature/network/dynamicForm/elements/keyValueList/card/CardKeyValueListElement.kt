/*
 * A form element that Gson fills with an id, a type and an optional list of CardKeyValueItem; it
 * passes id and type on to BaseElement and can be written to an Android Parcel. writeToParcel
 * writes id, type, an int marker for the list, and then the list's size and entries; the creator
 * reads them back in the same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList.card

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class CardKeyValueListElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("items") val items: List<CardKeyValueItem>? = null
): BaseElement(id, type = type), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // Marker 0 stands for a null list; marker 1 is followed by the size and the entries, so an
        // empty list is still told apart from a missing one.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    private class CardKeyValueListElementCreator : Parcelable.Creator<CardKeyValueListElement> {
        override fun createFromParcel(parcel: Parcel): CardKeyValueListElement = CardKeyValueListElement(
            //id
            parcel.readString(),
            //type
            parcel.readString(),
            //items
            if (parcel.readInt() != 0) {
                // Only reached when the marker is nonzero; for example, a size of 3 leads to three
                // creator calls, each reading one entry's three strings.
                val size = parcel.readInt()
                MutableList(size) { CardKeyValueItem.CREATOR.createFromParcel(parcel) }
            } else null
        )

        override fun newArray(size: Int): Array<CardKeyValueListElement?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardKeyValueListElement> = CardKeyValueListElementCreator()
    }
}
