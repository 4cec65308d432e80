/*
 * Describes an input-with-button form element: a caption, a default input value, a currency, a
 * precision, selectable items, an enabled flag, a selected index and an action, all filled by Gson
 * from JSON. Strings go to the Parcel directly. Each nullable number, boolean or list is written
 * as a 0/1 presence flag followed by its value only when present. Items are written inline through
 * their own writeToParcel and read back through the item CREATOR, so no item class name is stored.
 * The creator reads every field in exactly the writer's order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.inputWithButton

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

class InputWithButtonElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("inputDefaultValue") val inputDefaultValue: String? = null,
    @field:SerializedName("inputCurrency") val inputCurrency: String? = null,
    @field:SerializedName("precision") val precision: Int? = null,
    @field:SerializedName("items") val items: List<InputWithButtonElementItem>? = null,
    @field:SerializedName("isInputEnabled") val isInputEnabled: Boolean? = null,
    @field:SerializedName("selectedItemIndex") val selectedItemIndex: Int? = null,
    @field:SerializedName("action") val action: DynamicAction? = null,
) : BaseElement(id, type = type),
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        writeString(id)
        writeString(type)
        writeString(caption)
        writeString(inputDefaultValue)
        writeString(inputCurrency)
        // A null precision writes a single 0. A precision of 2 writes 1 and then 2.
        if (precision == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(precision)
        }
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes first so the reader knows how many items follow. An empty list writes
            // 1, 0 and comes back as an empty list, not null.
            writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
        if (isInputEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The boolean is stored as an int after its flag, so false writes 1, 0 and true writes
            // 1, 1.
            writeInt(if (isInputEnabled) 1 else 0)
        }
        if (selectedItemIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(selectedItemIndex)
        }
        // The action is written last, and the reader must consume it last as well.
        writeParcelable(action, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InputWithButtonElement> = InputWithButtonElementCreator()
    }

    private class InputWithButtonElementCreator : Parcelable.Creator<InputWithButtonElement> {
        /**
         * Constructor arguments are evaluated left to right, and each read consumes exactly what
         * the writer wrote. Reordering any one of them shifts every field after it.
         */
        override fun createFromParcel(parcel: Parcel): InputWithButtonElement =
            InputWithButtonElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is presized to the stored count, and then that many items are
                    // decoded in sequence.
                    parcel.readInt().let { size ->
                        ArrayList<InputWithButtonElementItem>(size).apply {
                            repeat(size) { add(InputWithButtonElementItem.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(InputWithButtonElement::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<InputWithButtonElement?> = arrayOfNulls(size)
    }
}
