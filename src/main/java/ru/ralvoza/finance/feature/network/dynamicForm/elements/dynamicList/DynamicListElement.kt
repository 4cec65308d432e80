/*
 * Describes a dynamic list element in a form: Gson fills its id, type and action from JSON. The
 * element is written to a Parcel as id, type, then action, and its creator reads the fields back
 * in that same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.dynamicList

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

/**
 * Элемент для обозначения динамического списка.
 */
data class DynamicListElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("action") val action: DynamicAction? = null,
) : BaseElement(id, type = type), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the format that createFromParcel reads, so the two must change
     * together. writeParcelable also handles a null action and records the action's class.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(type)
        writeParcelable(action, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DynamicListElement> = DynamicListElementCreator()
    }

    private class DynamicListElementCreator : Parcelable.Creator<DynamicListElement> {
        override fun createFromParcel(parcel: Parcel): DynamicListElement = DynamicListElement(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(DynamicListElement::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<DynamicListElement?> = arrayOfNulls(size)
    }
}
