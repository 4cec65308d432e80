/*
 * Pairs a parsed portfolio cell group element with its expand state so the form can show the group
 * and toggle it. The display fields are copied from the element once, when the model is built,
 * while expanded reads the current state each time. To toggle, changeExpanded gives a new state,
 * and updateClientState must then receive it to produce a new model. Parceling writes the element
 * and then the state.
 */
package ru.ralvoza.finance.core.view.state.portfolioCellGroup

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioCell.PortfolioCellGroupElement

import unnamed.ClientState
import unnamed.StatefulElement

data class PortfolioCellGroupViewModel(
    private val baseElement: PortfolioCellGroupElement,
    override val clientState: PortfolioCellGroupElementState,
) : BaseElement(), StatefulElement<PortfolioCellGroupElementState>, Parcelable {
    override val id = baseElement.id

    override val type = baseElement.type

    val title = baseElement.title

    val subtitle = baseElement.subtitle

    val value = baseElement.value

    val subValue = baseElement.subValue

    val alloc = baseElement.alloc

    val items = baseElement.items

    /**
     * Any other kind of state is ignored and the same instance is returned, so the caller can pass
     * any state here.
     */
    override fun updateClientState(clientState: ClientState): BaseElement =
        if (clientState is PortfolioCellGroupElementState) copy(clientState = clientState)
        else this

    fun changeExpanded() = clientState.changeExpanded()

    val expanded get() = clientState.expanded

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(baseElement, flags)
        clientState.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioCellGroupViewModel> = object :
            Parcelable.Creator<PortfolioCellGroupViewModel> {
            // Reads in the same order that writeToParcel wrote: the element first, then the
            // state's single int. The !! throws if the element came back null.
            override fun createFromParcel(parcel: Parcel) = PortfolioCellGroupViewModel(
                baseElement = parcel.readParcelable(
                    PortfolioCellGroupViewModel::class.java.classLoader
                )!!,
                clientState = PortfolioCellGroupElementState.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<PortfolioCellGroupViewModel?>(size)
        }
    }
}
