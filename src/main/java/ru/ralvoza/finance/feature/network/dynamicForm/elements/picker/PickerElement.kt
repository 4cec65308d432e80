/*
 * Holds a form element like the multi-index variant, but with a single optional item index instead
 * of a list. Gson fills it from JSON by the SerializedName keys, and it is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one fixed field
 * order, which the positional constructor call depends on. Nullable values carry a leading 0/1
 * presence flag, and items are written and read by PickerItem's own methods.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.picker

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class PickerElement(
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
    @SerializedName("itemIndex")
    val itemIndex: Int? = null,
    @SerializedName("items")
    val items: List<PickerItem>? = null,
    @SerializedName("pickerTitle")
    val pickerTitle: String? = null,
    @SerializedName("action")
    val action: DynamicAction? = null,
) : BaseElement(id, type = type), Parcelable {

    /**
     * Always 0, since no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@PickerElement.id)
            writeString(this@PickerElement.type)
            writeString(this@PickerElement.caption)
            // null writes 0; true writes 1 then 1; false writes 1 then 0.
            if (this@PickerElement.enabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this@PickerElement.enabled) 1 else 0)
            }
            writeString(this@PickerElement.placeholder)
            writeString(this@PickerElement.emptyDataMessage)
            // The optional index takes one flag int and then the index, so null writes 0 and 3
            // writes 1, 3.
            if (this@PickerElement.itemIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@PickerElement.itemIndex)
            }
            // Written as flag, size, then each item's own layout. An empty list writes 1, 0 and
            // comes back as an empty list rather than null.
            if (this@PickerElement.items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@PickerElement.items.size)
                this@PickerElement.items.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(this@PickerElement.pickerTitle)
            writeParcelable(this@PickerElement.action, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PickerElement> {
        /**
         * Reads follow the exact write order. Adding or moving a field on one side without the
         * other shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): PickerElement {
            return PickerElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<PickerItem>().also {
                    // The item count is read once when the range is built, and that many
                    // PickerItem layouts follow.
                    for (i in  0 until parcel.readInt()) {
                        it.add(PickerItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readParcelable(PickerElement::class.java.classLoader)
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework.
         */
        override fun newArray(size: Int): Array<PickerElement?> {
            return arrayOfNulls(size)
        }

    }
}
