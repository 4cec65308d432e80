/*
 * Describes a bottom navigation bar element for a dynamic form, with an optional selected index
 * and an optional list of NavBarItem entries. Gson fills the fields from the JSON keys named in
 * SerializedName. The base element gets the fixed id "bottomBar" and the BOTTOM_NAV_BAR type. For
 * Parcel transfer, writeToParcel and CREATOR must use the same field order. Each nullable field is
 * preceded by a 0/1 presence flag.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import unnamed.ElementType
import com.google.gson.annotations.SerializedName

data class BottomNavBarElement(
    @SerializedName("selectedIndex")
    val selectedIndex: Int? = null,
    @SerializedName("items")
    val items: List<NavBarItem>? = null
) : BaseElement(
    "bottomBar",
    null,
    ElementType.BOTTOM_NAV_BAR.type,
    null,
    null,
    null,
    null
), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomNavBarElement> = object : Parcelable.Creator<BottomNavBarElement> {
            // Reads back in writeToParcel order: a flag where 0 means null, then the value. For
            // example, selectedIndex 2 arrives as 1, 2.
            override fun createFromParcel(parcel: Parcel) = BottomNavBarElement(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { NavBarItem.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<BottomNavBarElement>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For items [a, b], the parcel holds 1, 2, then the data of a and then b. A null list writes
     * only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectedIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedIndex)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags)
            }
        }
    }
}
