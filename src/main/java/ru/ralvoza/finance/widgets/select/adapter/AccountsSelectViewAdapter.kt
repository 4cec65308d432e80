/*
 * Supplies accounts to a SelectView, labelling each one by its cpId and type through
 * DisposableUtils.formatAccountLabel. The adapter parcels its list so it can travel in the
 * selection sheet's arguments. The Parcel constructor reads back the typed list that writeToParcel
 * writes, using Account.CREATOR, and a null result becomes an empty list.
 */
package ru.ralvoza.finance.widgets.select.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.Account
import ru.ralvoza.finance.widgets.select.ArraySelectViewAdapter
import unnamed.DisposableUtils

class AccountsSelectViewAdapter(override val items: List<Account>) : ArraySelectViewAdapter<Account>() {

    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(Account.CREATOR) ?: emptyList())

    override fun getLabel(context: Context, position: Int): CharSequence {
        // The position must lie within items; only SelectView's range check guards this call.
        val account = items[position]
        return DisposableUtils.formatAccountLabel(context, account.cpId, account.type)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
    }

    /**
     * Returns 0, as the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AccountsSelectViewAdapter> {
            override fun createFromParcel(parcel: Parcel): AccountsSelectViewAdapter {
                return AccountsSelectViewAdapter(parcel)
            }

            override fun newArray(size: Int): Array<AccountsSelectViewAdapter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
