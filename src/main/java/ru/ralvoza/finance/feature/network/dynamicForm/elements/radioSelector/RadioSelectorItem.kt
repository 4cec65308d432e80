/*
 * Represents one option of a radio selector, parsed from JSON and parcelled by hand. writeToParcel
 * and CREATOR share one layout: the key map, then value, then subtitle. getEmptyItem supplies a
 * blank instance for Placeholder.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector

import android.os.Parcel
import android.os.Parcelable

import unnamed.Placeholder
import com.google.gson.annotations.SerializedName

data class RadioSelectorItem(
    @SerializedName("key")
    val key: Map<String, Any>? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
) :
    Parcelable,
    Placeholder {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioSelectorItem> = object : Parcelable.Creator<RadioSelectorItem> {
            // The arguments are positional as key map, value, subtitle, which matches the write
            // order.
            override fun createFromParcel(parcel: Parcel) = RadioSelectorItem(
                if (parcel.readInt() == 0) null
                else (0 until parcel.readInt()).associate {
                    // Each value must be a type that Parcel.writeValue accepts. The non-null
                    // assertions make a null key or value in the parcel throw rather than become
                    // an entry, and associate keeps the entries in the order they were read.
                    parcel.readString()!! to parcel.readValue(RadioSelectorItem::class.java.classLoader)!!
                },
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<RadioSelectorItem>(size)
        }
    }

    // The key map is preceded by a marker: 0 for null, 1 followed by its size and entries.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(key.size)
            for ((entryKey, entryValue) in key) {
                parcel.writeString(entryKey)
                parcel.writeValue(entryValue)
            }
        }
        parcel.writeString(value)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a fresh item with every field null.
     */
    override fun getEmptyItem(): Placeholder {
        return RadioSelectorItem()
    }
}
