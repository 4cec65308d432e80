/*
 * Keeps the expanded flag for a portfolio money block as client state that can be saved in a
 * parcel. The flag is stored as one int. The companion restores it from a parcel, or builds it
 * from a saved state and the element's default.
 */
package ru.ralvoza.finance.core.view.state.portfolioMoney

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney.PortfolioMoneyElement

import unnamed.ClientState

data class PortfolioMoneyElementState(
    val expanded: Boolean,
) : ClientState, Parcelable {
    /**
     * Gives a new copy with the flag flipped and does not mutate this one.
     */
    fun changeExpanded(): ClientState = copy(expanded = !expanded)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes 1 when expanded and 0 when collapsed. On reading, any nonzero value counts as
        // expanded.
        writeInt(if (expanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioMoneyElementState> = object :
            Parcelable.Creator<PortfolioMoneyElementState> {
            override fun createFromParcel(parcel: Parcel) = PortfolioMoneyElementState(
                expanded = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<PortfolioMoneyElementState>(size)
        }

        // A saved state wins over the element's default; a missing value means collapsed.
        fun create(
            baseElement: PortfolioMoneyElement,
            state: PortfolioMoneyElementState?,
        ) = PortfolioMoneyElementState(
            expanded = (state?.expanded ?: baseElement.expanded) == true,
        )
    }
}
