/*
 * Holds a group's summary texts, an expanded flag and a list of child elements, named for Gson,
 * and copies them through an Android Parcel. Children are written one by one with writeParcelable,
 * which records each child's class, so the list can mix element subtypes. Writer and reader must
 * keep the same field order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioCell

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

data class PortfolioCellGroupElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("subValue") val subValue: String? = null,
    @SerializedName("alloc") val alloc: String? = null,
    @SerializedName("items") val items: List<BaseElement>? = null,
    @SerializedName("expanded") val expanded: Boolean? = null
) : BaseElement(id, type = type), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(type)
        writeString(title)
        writeString(subtitle)
        writeString(value)
        writeString(subValue)
        writeString(alloc)
        // Writes a presence marker, then the count, then each child. For example, a group with two
        // children writes 1, 2, child, child, and an empty list writes 1, 0 and reads back as
        // empty, not null.
        if (items == null) writeInt(0) else { writeInt(1); writeInt(items.size); items.forEach { writeParcelable(it, flags) } }
        if (expanded == null) writeInt(0) else { writeInt(1); writeInt(if (expanded) 1 else 0) }
    }
    companion object CREATOR : Parcelable.Creator<PortfolioCellGroupElement> {
        /**
         * List(n) reads the n children back in their stored order. The !! throws if a stored child
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): PortfolioCellGroupElement = PortfolioCellGroupElement(
            id = parcel.readString(),
            type = parcel.readString(),
            title = parcel.readString(),
            subtitle = parcel.readString(),
            value = parcel.readString(),
            subValue = parcel.readString(),
            alloc = parcel.readString(),
            items = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readParcelable<BaseElement>(PortfolioCellGroupElement::class.java.classLoader)!! },
            expanded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<PortfolioCellGroupElement?> = arrayOfNulls(size)
    }
}
