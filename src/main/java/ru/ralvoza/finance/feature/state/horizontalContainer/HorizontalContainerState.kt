/*
 * Carries nothing but a touched flag for a horizontal container. Validation always passes, both
 * field-parameter methods contribute nothing, and onTouched hands back a copy with the new flag.
 * The state is parcelled as one int.
 */
package ru.ralvoza.finance.feature.state.horizontalContainer

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldParamSource
import unnamed.TouchableState

data class HorizontalContainerState(
    val touched: Boolean,
): FieldParamSource, Parcelable, TouchableState {
    override fun isRequiredFieldsFilled(): Boolean = true

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any?>> = emptyList()

    override fun toFieldParam(): Any? = null

    override fun onTouched(isTouched: Boolean): FieldParamSource = copy(touched = isTouched)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (touched) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HorizontalContainerState> {
        /**
         * Reading treats every nonzero value as true, so only the 0 written for an untouched state
         * restores false.
         */
        override fun createFromParcel(source: Parcel) = HorizontalContainerState(source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<HorizontalContainerState>(size)
    }
}
