/*
 * Holds one picker entry, a map of keys with a display string, and is filled by Gson and passed as
 * a Parcelable. The map is written as a presence flag, a size and key/value pairs, and
 * createFromParcel rebuilds it in the same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.picker

import android.os.Parcel
import android.os.Parcelable
import unnamed.KeyValueItem
import unnamed.ListItem
import com.google.gson.annotations.SerializedName

data class PickerItem(
    @SerializedName("key")
    override val key: Map<String, Any>? = null,
    @SerializedName("value")
    override val value: String? = null
) : Parcelable, KeyValueItem
{

    // Returns a new instance with both key and value null.
    override fun getEmptyItem(): ListItem {
        return PickerItem()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each entry writes its key as a string and its value with writeValue. writeValue tags
            // the value's type so readValue can rebuild it. It throws for a value type Parcel
            // cannot marshal.
            if (this@PickerItem.key == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@PickerItem.key.size)
                this@PickerItem.key.forEach {
                    writeString(it.key)
                    writeValue(it.value)
                }
            }
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<PickerItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PickerItem {
            return PickerItem(
                // keys and values are stored as read, nulls included
                if (parcel.readInt() == 0) null else LinkedHashMap<String?, Any?>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it[parcel.readString()] = parcel.readValue(PickerItem::class.java.classLoader)
                    }
                } as Map<String, Any>,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<PickerItem?> {
            return arrayOfNulls(size)
        }

    }

}
