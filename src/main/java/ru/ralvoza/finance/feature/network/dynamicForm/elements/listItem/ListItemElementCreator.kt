/*
 * Rebuilds a ListItemElement from a Parcel by reading four strings and then the action, in the
 * order ListItemElement.writeToParcel wrote them.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.listItem

import android.os.Parcel
import android.os.Parcelable

class ListItemElementCreator : Parcelable.Creator<ListItemElement> {

    override fun createFromParcel(parcel: Parcel): ListItemElement {
        // The action's concrete class is resolved through ListItemElement's class loader.
        return ListItemElement(
            id = parcel.readString(),
            type = parcel.readString(),
            imageUrl = parcel.readString(),
            caption = parcel.readString(),
            action = parcel.readParcelable(ListItemElement::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<ListItemElement?> = arrayOfNulls(size)
}
