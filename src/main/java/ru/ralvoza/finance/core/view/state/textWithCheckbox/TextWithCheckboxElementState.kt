/*
 * Holds the checked flag of a text-with-checkbox form element as client state that can be
 * parceled. create prefers a saved state over the element's default, switch yields a flipped copy,
 * and writeToParcel and CREATOR must stay symmetric, each handling one int.
 */
package ru.ralvoza.finance.core.view.state.textWithCheckbox

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.textWithCheckbox.TextWithCheckboxElement
import unnamed.ClientState

data class TextWithCheckboxElementState(
    val isChecked: Boolean
) : ClientState, Parcelable {

    /**
     * Returns a new instance instead of mutating, so callers must store the result, for example
     * through the view model's updateClientState.
     */
    fun switch(): ClientState = copy(isChecked = !isChecked)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        fun create(
            baseElement: TextWithCheckboxElement,
            state: TextWithCheckboxElementState?
        ): TextWithCheckboxElementState {
            // A non-null saved state wins over the element default; e.g. saved false with element
            // default true gives false, and no saved state with default true gives true.
            return TextWithCheckboxElementState(state?.isChecked ?: baseElement.isChecked)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TextWithCheckboxElementState> = object : Parcelable.Creator<TextWithCheckboxElementState> {
            override fun createFromParcel(parcel: Parcel): TextWithCheckboxElementState {
                // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
                return TextWithCheckboxElementState(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TextWithCheckboxElementState?> {
                return arrayOfNulls(size)
            }

        }
    }

}
