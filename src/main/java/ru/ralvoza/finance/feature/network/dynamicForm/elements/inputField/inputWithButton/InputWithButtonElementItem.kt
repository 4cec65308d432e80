/*
 * Describes a list item with a key map, a title and a subtitle, used as a KeyedListItem. In the
 * Parcel, the key map is written as a 0/1 presence flag, then its size, then each entry as a
 * string key and a typed value. The title and subtitle follow. The creator rebuilds the map as a
 * LinkedHashMap in the order the entries were written. emptyItem supplies an item whose fields are
 * all null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.inputWithButton

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.KeyedListItem
import unnamed.ListItem

class InputWithButtonElementItem(
    @field:SerializedName("key") override val key: Map<String, Any>? = null,
    @field:SerializedName("title") override val title: String? = null,
    @field:SerializedName("subtitle") override val subtitle: String? = null,
) : Parcelable,
    KeyedListItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        if (key == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The entry count comes before the entries so the reader can loop exactly that many
            // times.
            writeInt(key.size)
            // Inside this lambda, key is the entry's own key and shadows the property.
            key.forEach { (key, value) ->
                writeString(key)
                // writeValue stores a type tag with the value so readValue can restore its type. A
                // value type that Parcel cannot marshal makes this call throw.
                writeValue(value)
            }
        }
        writeString(title)
        writeString(subtitle)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InputWithButtonElementItem> = InputWithButtonElementItemCreator()
    }

    private class InputWithButtonElementItemCreator : Parcelable.Creator<InputWithButtonElementItem> {
        // Entries are stored as read, without checks for null keys or values.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InputWithButtonElementItem =
            InputWithButtonElementItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { size ->
                        LinkedHashMap<String?, Any?>(size).apply {
                            repeat(size) {
                                put(
                                    parcel.readString(),
                                    parcel.readValue(InputWithButtonElementItem::class.java.classLoader),
                                )
                            }
                        } as Map<String, Any>
                    }
                },
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<InputWithButtonElementItem?> = arrayOfNulls(size)
    }

    /**
     * Each access builds a new item with every field null.
     */
    override val emptyItem: ListItem
        get() = InputWithButtonElementItem()
}
