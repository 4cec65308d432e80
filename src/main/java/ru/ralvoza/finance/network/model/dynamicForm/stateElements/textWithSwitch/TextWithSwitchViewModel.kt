/*
 * Pairs a text-with-switch element with its client-side switch state so a form can display and
 * parcel both. The id, type, caption, subtitle and action fields are copied from the element once,
 * at construction. isOn is read from clientState on each access. Toggling is a two-step sequence:
 * switch returns a new state, and the caller must pass that state to updateClientState to get a
 * new view model that holds it. Parceling writes the element first and then the state, and the
 * creator reads them back in that same order.
 */
package ru.ralvoza.finance.network.model.dynamicForm.stateElements.textWithSwitch

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.textWithSwitch.TextWithSwitchElement

import unnamed.ClientState
import unnamed.StatefulElement

data class TextWithSwitchViewModel(

    private val baseElement: TextWithSwitchElement,

    override val clientState: TextWithSwitchElementState
) : BaseElement(), StatefulElement<TextWithSwitchElementState>, Parcelable {

    /**
     * These are set once from baseElement. The data-class copy in updateClientState rebuilds them
     * from that same element.
     */
    override val id: String? = baseElement.id
    override val type: String? = baseElement.type

    val caption: String? = baseElement.caption
    val subtitle: String? = baseElement.subtitle
    val action: DynamicAction? = baseElement.action

    /**
     * This is a getter rather than a stored value, so it always reflects the current clientState.
     */
    val isOn: Boolean get() = clientState.isOn

    override fun updateClientState(clientState: ClientState): BaseElement {

        // A state of any other type is ignored, and this same instance is returned unchanged.
        if (clientState !is TextWithSwitchElementState) return this

        return copy(clientState = clientState)
    }

    /**
     * This does not change the view model. For example, with isOn=true it returns a state with
     * isOn=false, which only takes effect once it is passed to updateClientState.
     */
    fun switch(): ClientState {

        return clientState.switch()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TextWithSwitchViewModel> = ViewModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The order matters here: the element is written first, then the state's single int, which
        // matches the reads in createFromParcel.
        dest.writeParcelable(baseElement, flags)

        // The state is written inline rather than through writeParcelable, so it is read back with
        // the state's own CREATOR and not with readParcelable.
        clientState.writeToParcel(dest, flags)
    }

    private class ViewModelCreator : Parcelable.Creator<TextWithSwitchViewModel> {

        override fun createFromParcel(parcel: Parcel): TextWithSwitchViewModel {
            return TextWithSwitchViewModel(
                baseElement = parcel.readParcelable<TextWithSwitchElement>(TextWithSwitchViewModel::class.java.classLoader)!!,
                clientState = TextWithSwitchElementState.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextWithSwitchViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
