package ru.ralvoza.finance.feature.state.horizontalContainer

import android.os.Parcel
import android.os.Parcelable
import unnamed.TouchableElementState
import unnamed.UiElementState
import unnamed.emptyResult

data class HorizontalContainerState(
    val touched: Boolean,
): UiElementState, Parcelable, TouchableElementState {
    /**
     * A horizontal container never blocks submission and sends no field value of its own.
     */
    override fun isRequiredFieldsFilled(): Boolean = true

    override fun toCustomIdFieldParam(customId: String) = customId.emptyResult()

    override fun toFieldParam(): Any? = null

    override fun onTouched(isTouched: Boolean): UiElementState = copy(touched = isTouched)

    /**
     * Stored as 1 or 0; on restore, every nonzero int means touched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (touched) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HorizontalContainerState> {
        override fun createFromParcel(source: Parcel) = HorizontalContainerState(source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<HorizontalContainerState>(size)
    }
}
