/*
 * Holds only a touched flag for a frame container. It always reports its required fields as filled
 * and adds no field parameters. onTouched returns a new copy instead of mutating, and the flag
 * crosses a Parcel as a single int.
 */
package ru.ralvoza.finance.feature.state.frameContainer

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldParamSource
import unnamed.TouchableState

data class FrameContainerState(
    val touched: Boolean,
): FieldParamSource, Parcelable, TouchableState {
    override fun isRequiredFieldsFilled(): Boolean {
        return true
    }

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any?>> = emptyList()
    override fun toFieldParam(): Any? = null
    override fun onTouched(isTouched: Boolean): FieldParamSource = copy(touched = isTouched)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (touched) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FrameContainerState> {
        /**
         * Any nonzero int reads back as touched, matching the 1 or 0 written by writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = FrameContainerState(source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<FrameContainerState>(size)
    }
}
