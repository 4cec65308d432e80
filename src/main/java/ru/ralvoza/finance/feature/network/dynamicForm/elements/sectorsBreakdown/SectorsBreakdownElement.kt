/*
 * Holds a titled list of SectorElement items as a BaseElement subclass, passing id and type up to
 * BaseElement. It is built by Gson and sent between components as a Parcelable. writeToParcel
 * writes id, type and title, then the list flag and the count, then each item's own record.
 * createFromParcel reads them back in that order and hands each item to SectorElement.CREATOR, so
 * this layout relies on SectorElement's layout staying the same.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.sectorsBreakdown

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

data class SectorsBreakdownElement(
    @field:SerializedName("id")
    override val id: String? = null,
    @field:SerializedName("type")
    override val type: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("items")
    val items: List<SectorElement>? = null
) : BaseElement(id, type = type), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        // A presence flag and the size precede the nullable list
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two items write 1, 2 and then two item records. An empty list writes 1, 0 and reads
            // back as an empty list, unlike null, which writes only 0.
            parcel.writeInt(items.size)
            for (element in items) {
                // Items are written inline with no class name, so the reader must already know
                // each one is a SectorElement.
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectorsBreakdownElement> = object : Parcelable.Creator<SectorsBreakdownElement> {
            override fun createFromParcel(parcel: Parcel): SectorsBreakdownElement {
                val id = parcel.readString()
                val type = parcel.readString()
                val title = parcel.readString()
                val items: ArrayList<SectorElement>?
                if (parcel.readInt() == 0) {
                    items = null
                } else {
                    val size = parcel.readInt()
                    items = ArrayList(size)
                    for (index in 0 until size) {
                        // Each call reads exactly one item's fields from the current parcel
                        // position, so the items come back in their original order.
                        items.add(SectorElement.CREATOR.createFromParcel(parcel))
                    }
                }
                return SectorsBreakdownElement(id, type, title, items)
            }

            override fun newArray(size: Int): Array<SectorsBreakdownElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
