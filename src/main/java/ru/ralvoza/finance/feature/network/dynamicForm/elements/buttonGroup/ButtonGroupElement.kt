/*
 * Defines a form element that groups several ButtonElement buttons, parsed from JSON by Gson and
 * made Parcelable by hand. The parcel holds id, type, a presence flag and a count, then each
 * button written inline without a class header. The reader therefore rebuilds the buttons with
 * ButtonElement's generated creator, in the same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.buttonGroup

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.ButtonElement
import com.google.gson.annotations.SerializedName

/**
 *
 * @property buttons Массив кнопок
 */
data class ButtonGroupElement(
    @SerializedName("id") override val id : String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("buttons") val buttons: List<ButtonElement>? = null
) : BaseElement(id, type = type), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonGroupElement> {
            override fun createFromParcel(parcel: Parcel): ButtonGroupElement {
                val id = parcel.readString()
                val type = parcel.readString()
                // Flag 0 means no list; an empty list writes 1 then 0 and comes back as an empty
                // list, not null.
                val buttons = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ButtonElement>(size)
                    repeat(size) {
                        // parcelableCreator finds ButtonElement's CREATOR; reading with it matches
                        // the inline writeToParcel calls below, which write no class name.
                        list.add(parcelableCreator<ButtonElement>().createFromParcel(parcel))
                    }
                    list
                }
                return ButtonGroupElement(id, type, buttons)
            }

            override fun newArray(size: Int) = arrayOfNulls<ButtonGroupElement?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        buttons.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (buttonElement in it) {
                    buttonElement.writeToParcel(out, flags)
                }
            }
        }
    }
}
