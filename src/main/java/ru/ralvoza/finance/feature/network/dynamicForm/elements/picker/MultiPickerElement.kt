/*
 * Holds a form element with a caption, flags, texts, a list of item indexes, a list of PickerItem
 * entries and an action. Gson fills it from JSON through the SerializedName keys, and it moves
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order into the positional constructor
 * arguments, so the two methods must always change together. Each item is written and read by
 * PickerItem's own methods at its place in that sequence.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.picker

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class MultiPickerElement(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("emptyDataMessage")
    val emptyDataMessage: String? = null,
    @SerializedName("itemIndexes")
    val itemIndexes: List<Int>? = null,
    @SerializedName("items")
    val items: List<PickerItem>? = null,
    @SerializedName("pickerTitle")
    val pickerTitle: String? = null,
    @SerializedName("action")
    val action: DynamicAction? = null,
) : BaseElement(id, type = type), Parcelable {
    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@MultiPickerElement.id)
            writeString(this@MultiPickerElement.type)
            writeString(this@MultiPickerElement.caption)
            // A nullable Boolean is written as a presence flag and then its value as an int: null
            // writes 0, true writes 1, 1, and false writes 1, 0.
            if (this@MultiPickerElement.enabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this@MultiPickerElement.enabled) 1 else 0)
            }
            writeString(this@MultiPickerElement.placeholder)
            writeString(this@MultiPickerElement.emptyDataMessage)
            // The list is written as flag, size, then each index. For example [2, 5] writes 1, 2,
            // 2, 5 and null writes only 0. An empty list writes 1, 0 and reads back as an empty
            // list, not null.
            if (this@MultiPickerElement.itemIndexes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@MultiPickerElement.itemIndexes.size)
                this@MultiPickerElement.itemIndexes.forEach {
                    writeInt(it)
                }
            }
            // Each item appends its own layout to the same parcel, so PickerItem.CREATOR must
            // consume exactly what PickerItem.writeToParcel produced, or every later field is
            // misread.
            if (this@MultiPickerElement.items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@MultiPickerElement.items.size)
                this@MultiPickerElement.items.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(this@MultiPickerElement.pickerTitle)
            // writeParcelable also stores the class name that readParcelable needs to rebuild the
            // action. A null action is written as a null marker and reads back as null.
            writeParcelable(this@MultiPickerElement.action, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MultiPickerElement> {
        /**
         * Each argument is read in write order. Inside each conditional, the first readInt
         * consumes the presence flag before any value is read.
         */
        override fun createFromParcel(parcel: Parcel): MultiPickerElement {
            return MultiPickerElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<Int>().also {
                    // The range bound is evaluated once, so the size int is consumed before the
                    // loop reads that many index ints.
                    for (i in  0 until parcel.readInt()) {
                        it.add(parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<PickerItem>().also {
                    for (i in 0 until  parcel.readInt()) {
                        it.add(PickerItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readParcelable(MultiPickerElement::class.java.classLoader)
            )
        }

        /**
         * The framework calls this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MultiPickerElement?> {
            return arrayOfNulls(size)
        }

    }
}
