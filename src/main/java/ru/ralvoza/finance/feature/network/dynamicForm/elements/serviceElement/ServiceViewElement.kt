/*
 * Describes one row with left and right icon URLs, a title, content, a divider toggle and an
 * optional DynamicAction, built by Gson and sent as a Parcelable. Fields are written and read in
 * declaration order. The Boolean is stored as an int, and the action is stored through
 * writeParcelable, which records its class. readParcelable then rebuilds the action with this
 * class's class loader.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.serviceElement

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

data class ServiceViewElement(
    @field:SerializedName("id")
    override val id: String? = null,
    @field:SerializedName("type")
    override val type: String? = null,
    @field:SerializedName("leftIconUrl")
    val leftIconUrl: String? = null,
    @field:SerializedName("rightIconUrl")
    val rightIconUrl: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("content")
    val content: String? = null,
    @field:SerializedName("dividerIsVisible")
    val dividerIsVisible: Boolean = true,
    @field:SerializedName("action")
    val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(leftIconUrl)
        parcel.writeString(rightIconUrl)
        parcel.writeString(title)
        parcel.writeString(content)
        // The reader treats any nonzero value as true.
        parcel.writeInt(if (dividerIsVisible) 1 else 0)
        // writeParcelable records the action's class name, or a null marker, so a null action
        // reads back as null.
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceViewElement> = object : Parcelable.Creator<ServiceViewElement> {
            override fun createFromParcel(parcel: Parcel): ServiceViewElement {
                // Arguments are positional, so their order must match the write order exactly.
                return ServiceViewElement(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable<DynamicAction>(ServiceViewElement::class.java.classLoader)
                )
            }

            // Gives an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<ServiceViewElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
