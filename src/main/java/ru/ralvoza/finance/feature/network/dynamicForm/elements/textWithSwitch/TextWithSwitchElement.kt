/*
 * Models a dynamic-form row with a caption, a subtitle, an on/off state and an optional
 * DynamicAction. Gson fills it from the annotated JSON keys, and Android parcels it between
 * components. writeToParcel emits four strings, an int for isOn, then the action, and the CREATOR
 * reads them back in that same order. Since the parcel holds no field names, a change on one side
 * needs the same change on the other.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.textWithSwitch

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class TextWithSwitchElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("subtitle") val subtitle: String? = null,
    @field:SerializedName("isOn") val isOn: Boolean = false,
    @field:SerializedName("action") val action: DynamicAction? = null
) : BaseElement(
    id,
    type = type
), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextWithSwitchElement> =
            object : Parcelable.Creator<TextWithSwitchElement> {
                override fun createFromParcel(parcel: Parcel): TextWithSwitchElement {
                    val id = parcel.readString()
                    val type = parcel.readString()
                    val caption = parcel.readString()
                    val subtitle = parcel.readString()
                    // isOn is stored as 1 or 0, and any nonzero int reads back as true.
                    val isOn = parcel.readInt() != 0
                    // The stored class name picks the DynamicAction subtype, loaded through this
                    // class's loader. A null action reads back as null.
                    val action: DynamicAction? = parcel.readParcelable<DynamicAction>(
                        TextWithSwitchElement::class.java.classLoader
                    )

                    return TextWithSwitchElement(id, type, caption, subtitle, isOn, action)
                }

                override fun newArray(size: Int): Array<TextWithSwitchElement?> {
                    return arrayOfNulls<TextWithSwitchElement>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeString(subtitle)
        parcel.writeInt((if (isOn) 1 else 0))
        // The action is written last, matching its position in createFromParcel.
        parcel.writeParcelable(action, flags)
    }
}
