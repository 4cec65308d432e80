/*
 * Reconstructs a PortfolioPeriodItem from a Parcel, mirroring PortfolioPeriodItem.writeToParcel
 * read for read. Presence flags decide whether a value or a count follows.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioPeriod

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class PortfolioPeriodItemCreator : Parcelable.Creator<PortfolioPeriodItem> {

    override fun createFromParcel(parcel: Parcel): PortfolioPeriodItem {
        val type = parcel.readString()
        val selectedIsNull = parcel.readInt() == 0
        // The second int is read only when the flag is nonzero, and any nonzero value counts as
        // true.
        val selected = if (selectedIsNull) null else parcel.readInt() != 0
        val value = parcel.readString()
        val subTitle = parcel.readString()
        val rightCaption = parcel.readString()
        val availableFrom = parcel.readString()
        val availableTo = parcel.readString()
        val keyIsNull = parcel.readInt() == 0
        val key = if (keyIsNull) null else {
            val size = parcel.readInt()
            // LinkedHashMap keeps pairs in the order they were written, so the map iterates as the
            // sender's did.
            val map = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val k = parcel.readString()
                val v = parcel.readString()
                map[k] = v
            }
            // Parcel strings are nullable, so the map is built with nullable types and cast to the
            // declared type without checking its entries.
            @Suppress("UNCHECKED_CAST")
            (map as Map<String, String>)
        }
        return PortfolioPeriodItem(type, selected, value, subTitle, rightCaption, availableFrom, availableTo, key)
    }

    override fun newArray(size: Int): Array<PortfolioPeriodItem?> = arrayOfNulls(size)
}
