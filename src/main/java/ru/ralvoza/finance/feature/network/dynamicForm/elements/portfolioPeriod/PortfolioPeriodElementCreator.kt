/*
 * Rebuilds a PortfolioPeriodElement from a Parcel by reading the strings, the item list and the
 * action in exactly the order writeToParcel wrote them. A mismatch would shift every later read.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioPeriod

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

class PortfolioPeriodElementCreator : Parcelable.Creator<PortfolioPeriodElement> {

    override fun createFromParcel(parcel: Parcel): PortfolioPeriodElement {
        val id = parcel.readString()
        val type = parcel.readString()
        val label = parcel.readString()
        // A flag of zero means the list was null. Any other flag is followed by a count, so flag 1
        // and count 2 are followed by two item records.
        val itemsIsNull = parcel.readInt() == 0
        val items = if (itemsIsNull) null else {
            val size = parcel.readInt()
            (0 until size).map { PortfolioPeriodItem.CREATOR.createFromParcel(parcel) }
        }
        // The element's class loader is passed so the concrete DynamicAction class can be
        // resolved.
        val action = parcel.readParcelable<DynamicAction?>(PortfolioPeriodElement::class.java.classLoader)
        return PortfolioPeriodElement(id, type, label, items, action)
    }

    override fun newArray(size: Int): Array<PortfolioPeriodElement?> = arrayOfNulls(size)
}
