/*
 * Holds the on/off value of a text-with-switch form element as an immutable state that can be
 * flipped and written to a Parcel. switch returns a new copy, and fromElement builds a state from
 * the element's own isOn flag. The Parcel format is one int, 1 or 0, and the creator reads it back
 * with any nonzero value meaning on.
 */
package ru.ralvoza.finance.network.model.dynamicForm.stateElements.textWithSwitch

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.textWithSwitch.TextWithSwitchElement

import unnamed.ClientState

data class TextWithSwitchElementState(
    val isOn: Boolean
) : ClientState, Parcelable {

    /**
     * This returns a new state and leaves this one unchanged, so existing holders keep the old
     * value. For example, isOn=true gives a copy with isOn=false.
     */
    fun switch(): ClientState {
        return copy(isOn = !isOn)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TextWithSwitchElementState> = StateCreator()

        fun fromElement(
            baseElement: TextWithSwitchElement,
            currentState: TextWithSwitchElementState
        ): TextWithSwitchElementState {

            return TextWithSwitchElementState(isOn = baseElement.isOn)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Only this one int is written, so createFromParcel must read exactly one int back.
        dest.writeInt(if (isOn) 1 else 0)
    }

    private class StateCreator : Parcelable.Creator<TextWithSwitchElementState> {

        override fun createFromParcel(parcel: Parcel): TextWithSwitchElementState {

            // Any nonzero int reads as on, not only 1.
            return TextWithSwitchElementState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TextWithSwitchElementState?> {

            return arrayOfNulls(size)
        }
    }
}
