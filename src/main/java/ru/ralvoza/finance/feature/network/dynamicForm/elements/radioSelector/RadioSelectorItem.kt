package ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector

import android.os.Parcel
import android.os.Parcelable

import unnamed.ParcelCreator
import unnamed.Placeholder
import com.google.gson.annotations.SerializedName

data class RadioSelectorItem(
    @SerializedName("key")
    override val key: Map<String, Any>? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
) :
    Parcelable,
    Placeholder {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioSelectorItem> = ParcelCreator(2)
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
                // writeValue tags each value with its type. A value of a type it doesn't support
                // throws at write time.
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
     * Returns a fresh item with every field null, sharing nothing with this one.
     */
    override fun getEmptyItem(): Placeholder {
        return RadioSelectorItem()
    }
}
