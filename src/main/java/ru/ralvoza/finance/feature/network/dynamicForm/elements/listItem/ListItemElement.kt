/*
 * Holds one list row that Gson fills from JSON and that Android can pass in a Parcel;
 * writeToParcel writes its five fields and ListItemElementCreator reads them back in the same
 * order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.listItem

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class ListItemElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("iconUrl") val imageUrl: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("action") val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable {

    override fun describeContents() = 0

    /**
     * A Parcel carries no field names, so this order must match ListItemElementCreator exactly, or
     * later values land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(imageUrl)
        out.writeString(caption)
        out.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItemElement> = ListItemElementCreator()
    }
}
