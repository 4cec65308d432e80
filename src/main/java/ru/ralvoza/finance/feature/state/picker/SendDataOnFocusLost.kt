/*
 * Holds the numeric input and the focus-loss mode, which defaults to MAIN. Both are written to a
 * Parcel as a double followed by the enum name.
 */
package ru.ralvoza.finance.feature.state.picker

import android.os.Parcel
import android.os.Parcelable
import unnamed.FocusLostMode

data class SendDataOnFocusLost(
    val inputValue: Double,
    val switchType: FocusLostMode = FocusLostMode.MAIN,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(inputValue)
            writeString(switchType.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SendDataOnFocusLost> {
        override fun createFromParcel(source: Parcel) = SendDataOnFocusLost(
            source.readDouble(),
            FocusLostMode.valueOf(source.readString() as String)
        )

        override fun newArray(size: Int) = arrayOfNulls<SendDataOnFocusLost>(size)
    }
}
