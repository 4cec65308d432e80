/*
 * Models a dynamic-form row with a caption, a subtitle, a checkbox alignment, a checked state and
 * an optional DynamicAction. Gson fills it from the annotated JSON keys, and it travels between
 * Android components as a Parcelable. writeToParcel emits five strings, then an int for isChecked,
 * then the action. The CREATOR reads them back in the same order and passes them to the
 * constructor. The parcel carries no field names, so both sides must change together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.textWithCheckbox

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class TextWithCheckboxElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("subtitle") val subtitle: String? = null,
    @field:SerializedName("checkboxAlignment") val checkboxAlignment: String? = null,
    @field:SerializedName("isChecked") val isChecked: Boolean = false,
    @field:SerializedName("action") val action: DynamicAction? = null
) : BaseElement(
    id,
    type = type
), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextWithCheckboxElement> =
            object : Parcelable.Creator<TextWithCheckboxElement> {
                override fun createFromParcel(parcel: Parcel): TextWithCheckboxElement {
                    val id = parcel.readString()
                    val type = parcel.readString()
                    val caption = parcel.readString()
                    val subtitle = parcel.readString()
                    val checkboxAlignment = parcel.readString()
                    // Booleans travel as ints. Any nonzero value reads as true, which matches the
                    // 1 or 0 written by writeToParcel.
                    val isChecked = parcel.readInt() != 0
                    // readParcelable first reads the class name that writeParcelable stored and
                    // loads that class with this class's loader. A null action written earlier
                    // comes back as null.
                    val action: DynamicAction? = parcel.readParcelable<DynamicAction>(
                        TextWithCheckboxElement::class.java.classLoader
                    )

                    return TextWithCheckboxElement(
                        id,
                        type,
                        caption,
                        subtitle,
                        checkboxAlignment,
                        isChecked,
                        action
                    )
                }

                override fun newArray(size: Int): Array<TextWithCheckboxElement?> {
                    return arrayOfNulls<TextWithCheckboxElement>(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeString(subtitle)
        parcel.writeString(checkboxAlignment)
        parcel.writeInt((if (isChecked) 1 else 0))
        // writeParcelable stores the concrete class name before the contents, so any DynamicAction
        // subtype can be restored. It must stay last to match the read order.
        parcel.writeParcelable(action, flags)
    }
}
