/*
 * Holds a caption and up to three positional items named by Gson field names, and copies the
 * element through an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree field
 * by field: three strings first, then each item behind a presence marker.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.pnlBar

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList.KeyValueItem

import com.google.gson.annotations.SerializedName

data class PnlBarElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("leftmostItem") val leftmostItem: KeyValueItem? = null,
    @SerializedName("centralItem") val centralItem: KeyValueItem? = null,
    @SerializedName("rightmostItem") val rightmostItem: KeyValueItem? = null
) : BaseElement(id, type = type), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(type)
        writeString(caption)
        // A missing item writes 0; a present one writes 1 followed by the item's own fields. The
        // reader checks the same marker before calling KeyValueItem.CREATOR, so a null item comes
        // back as null rather than as an empty item.
        if (leftmostItem == null) writeInt(0) else { writeInt(1); leftmostItem.writeToParcel(this, flags) }
        if (centralItem == null) writeInt(0) else { writeInt(1); centralItem.writeToParcel(this, flags) }
        if (rightmostItem == null) writeInt(0) else { writeInt(1); rightmostItem.writeToParcel(this, flags) }
    }
    companion object CREATOR : Parcelable.Creator<PnlBarElement> {
        /**
         * Argument expressions run in the order written, which matches the write order; swapping
         * two of these lines would read one field's bytes as another's.
         */
        override fun createFromParcel(parcel: Parcel): PnlBarElement = PnlBarElement(
            id = parcel.readString(),
            type = parcel.readString(),
            caption = parcel.readString(),
            leftmostItem = if (parcel.readInt() == 0) null else KeyValueItem.CREATOR.createFromParcel(parcel),
            centralItem = if (parcel.readInt() == 0) null else KeyValueItem.CREATOR.createFromParcel(parcel),
            rightmostItem = if (parcel.readInt() == 0) null else KeyValueItem.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<PnlBarElement?> = arrayOfNulls(size)
    }
}
