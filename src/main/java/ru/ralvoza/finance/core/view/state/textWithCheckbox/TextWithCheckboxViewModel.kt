/*
 * Joins a checkbox element from the form description with its current client state into one
 * parcelable form item. Display fields are taken from the element once at construction, while the
 * checked flag always comes from clientState. A toggle takes two steps: switch returns a new
 * state, and the caller passes it to updateClientState to get a fresh copy of this item. Parceling
 * writes the element and then the state's single int, and CREATOR reads them back in that same
 * order.
 */
package ru.ralvoza.finance.core.view.state.textWithCheckbox

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.textWithCheckbox.TextWithCheckboxElement
import unnamed.ClientState
import unnamed.StatefulElement

data class TextWithCheckboxViewModel(
    private val baseElement: TextWithCheckboxElement,
    override val clientState: TextWithCheckboxElementState
) : BaseElement(), StatefulElement<TextWithCheckboxElementState>, Parcelable {
    /**
     * These values are copied when the instance is built; copy rebuilds them from the same
     * baseElement, so they never drift from it.
     */
    override val id = baseElement.id
    override val type = baseElement.type
    val caption = baseElement.caption
    val subtitle = baseElement.subtitle
    val checkboxAlignment = baseElement.checkboxAlignment
    val action = baseElement.action

    fun isChecked(): Boolean = clientState.isChecked

    /**
     * Leaves this object unchanged; the returned state only takes effect once it is handed to
     * updateClientState.
     */
    fun switch(): ClientState = clientState.switch()

    override fun updateClientState(clientState: ClientState): BaseElement {
        // A state of any other type is ignored and this same instance is returned, so a mismatched
        // update is a no-op.
        return (clientState as? TextWithCheckboxElementState)?.let {
            copy(clientState = it)
        } ?: this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order is part of the format: element first, then the state's int, which
        // createFromParcel reads in the same sequence.
        out.writeParcelable(baseElement, flags)
        clientState.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextWithCheckboxViewModel> = object : Parcelable.Creator<TextWithCheckboxViewModel> {
            override fun createFromParcel(parcel: Parcel): TextWithCheckboxViewModel {
                val elem = parcel.readParcelable<TextWithCheckboxElement>(TextWithCheckboxViewModel::class.java.classLoader)
                // Reads the single int that follows the element, sharing the state's own decoding
                // rule.
                val state = TextWithCheckboxElementState.CREATOR.createFromParcel(parcel)
                return TextWithCheckboxViewModel(elem as TextWithCheckboxElement, state)
            }

            override fun newArray(size: Int): Array<TextWithCheckboxViewModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
