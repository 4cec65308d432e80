/*
 * Pairs a portfolio money element with its expand state and uses that state to pick which list of
 * groups to show. The id, type, title, details text and action are copied from the element when
 * the model is built. The groups and the expanded flag are read again from clientState on every
 * access. Changing the expansion means passing the result of changeExpanded to updateClientState,
 * which returns a copy. The parcel holds the element followed by the state's int.
 */
package ru.ralvoza.finance.core.view.state.portfolioMoney

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney.PortfolioMoneyElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney.PortfolioMoneyGroupElement

import unnamed.ClientState
import unnamed.StatefulElement

data class PortfolioMoneyViewModel(
    private val baseElement: PortfolioMoneyElement,
    override val clientState: PortfolioMoneyElementState,
) : BaseElement(), StatefulElement<PortfolioMoneyElementState>, Parcelable {
    override val id: String? = baseElement.id

    override val type: String? = baseElement.type

    val title: String? = baseElement.title

    val detailsText: String? = baseElement.detailsText

    val action: DynamicAction? = baseElement.action

    /**
     * Uses expandedGroups when expanded and collapsedGroups otherwise, and turns a null list into
     * an empty one. For example, when expanded is true and expandedGroups is null, no groups are
     * shown.
     */
    val groupElements: List<PortfolioMoneyGroupElement>
        get() = (if (clientState.expanded) baseElement.expandedGroups else baseElement.collapsedGroups).orEmpty()

    override fun updateClientState(clientState: ClientState): BaseElement =
        if (clientState is PortfolioMoneyElementState) copy(clientState = clientState)
        else this

    /**
     * Only computes the toggled state. This model keeps its old state until updateClientState is
     * called with the result.
     */
    fun changeExpanded() = clientState.changeExpanded()

    val expanded get() = clientState.expanded

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(baseElement, flags)
        clientState.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioMoneyViewModel> = object :
            Parcelable.Creator<PortfolioMoneyViewModel> {
            override fun createFromParcel(parcel: Parcel) = PortfolioMoneyViewModel(
                baseElement = parcel.readParcelable(
                    PortfolioMoneyViewModel::class.java.classLoader
                )!!,
                clientState = PortfolioMoneyElementState.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<PortfolioMoneyViewModel?>(size)
        }
    }
}
