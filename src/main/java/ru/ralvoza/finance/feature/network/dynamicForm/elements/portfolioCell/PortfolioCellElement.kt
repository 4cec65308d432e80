/*
 * Holds the text fields of one cell, plus an optional favorite flag, an allocation string, an icon
 * URL and an optional action, as named for Gson, and copies them through an Android Parcel.
 * writeToParcel and createFromParcel must stay in lockstep: six strings, the flag behind a
 * presence marker, two more strings, then the action.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioCell

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

data class PortfolioCellElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("subValue") val subValue: String? = null,
    @SerializedName("favorite") val favorite: Boolean? = null,
    @SerializedName("alloc") val alloc: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("action") val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(type)
        writeString(title)
        writeString(subtitle)
        writeString(value)
        writeString(subValue)
        // A nullable Boolean takes two ints: presence (0 means null), then the value. This keeps
        // null, false and true apart; for example, false writes 1,0 and reads back as false rather
        // than null.
        if (favorite == null) writeInt(0) else { writeInt(1); writeInt(if (favorite) 1 else 0) }
        writeString(alloc)
        writeString(iconUrl)
        // writeParcelable records the action's class name along with its data. A null action or
        // any subtype is then restored by readParcelable using this class's loader.
        writeParcelable(action, flags)
    }
    companion object CREATOR : Parcelable.Creator<PortfolioCellElement> {
        override fun createFromParcel(parcel: Parcel): PortfolioCellElement = PortfolioCellElement(
            id = parcel.readString(),
            type = parcel.readString(),
            title = parcel.readString(),
            subtitle = parcel.readString(),
            value = parcel.readString(),
            subValue = parcel.readString(),
            favorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            alloc = parcel.readString(),
            iconUrl = parcel.readString(),
            action = parcel.readParcelable(PortfolioCellElement::class.java.classLoader)
        )
        override fun newArray(size: Int): Array<PortfolioCellElement?> = arrayOfNulls(size)
    }
}
