/*
 * A form element that Gson fills with an id, a type, an optional list of KeyValueItem and an
 * optional separator flag; it passes id and type on to BaseElement and can be written to an
 * Android Parcel. writeToParcel writes id and type, then each nullable field behind an int marker:
 * 0 for null, or 1 followed by the data. The creator reads the same sequence in the same order, so
 * any field added or moved must be mirrored in both.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class KeyValueListElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("items") val items: List<KeyValueItem>? = null,
    @field:SerializedName("separatorEnabled") val separatorEnabled: Boolean? = null
) : BaseElement(id, type = type), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // A present list is written as 1, then its size, then each item's own strings, so two
        // items give 1, 2, key1, value1, key2, value2; an empty list gives 1, 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item: KeyValueItem in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Two ints keep null, false and true apart: null writes 0, false writes 1, 0, and true
        // writes 1, 1.
        if (separatorEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (separatorEnabled) 1 else 0)
        }
    }

    private class KeyValueListElementCreator : Parcelable.Creator<KeyValueListElement> {
        override fun createFromParcel(parcel: Parcel): KeyValueListElement = KeyValueListElement(
            //id
            parcel.readString(),
            //type
            parcel.readString(),
            //items
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size tells how many items to rebuild, and each creator call consumes that
                // item's two strings in turn.
                val itemsLength = parcel.readInt()
                MutableList(itemsLength) { KeyValueItem.CREATOR.createFromParcel(parcel) }
            },
            //separatorEnabled
            if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero value reads back as true.
                parcel.readInt() != 0
            }
        )

        override fun newArray(size: Int): Array<KeyValueListElement?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValueListElement> = KeyValueListElementCreator()
    }
}
