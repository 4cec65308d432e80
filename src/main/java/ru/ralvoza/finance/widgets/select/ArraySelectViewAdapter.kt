/*
 * Serves a SelectView adapter from a nullable list: selectionCount is the list size, or zero when
 * the list is null.
 */
package ru.ralvoza.finance.widgets.select

import android.os.Parcelable

abstract class ArraySelectViewAdapter<ItemType : Parcelable>
    : SelectView.Adapter<ItemType> {

    /**
     * A null list is treated as empty by both selectionCount and getItem.
     */
    abstract val items: List<ItemType>?

    override val selectionCount: Int
        get() = items?.let { it.size } ?: 0

    // Positions outside the list yield null
    override fun getItem(position: Int): ItemType
            = if (position < 0 || position >= (items?.size?: 0)) { null as ItemType } else { items?.get(position) as ItemType }
}
