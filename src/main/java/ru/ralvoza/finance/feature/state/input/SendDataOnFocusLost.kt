/*
 * Carries the formatted input text and an optional amount, written to a Parcel in a fixed order
 * that createFromParcel must read back in the same sequence.
 */
package ru.ralvoza.finance.feature.state.input

import android.os.Parcel
import android.os.Parcelable

data class SendDataOnFocusLost(
    val formattedInputText: String,
    val amountValue: Double?,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(formattedInputText)
            // A leading flag marks whether the nullable amount follows
            if (amountValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amountValue)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SendDataOnFocusLost> {
        /**
         * Reading mirrors writing: text first, then the flag, and readDouble runs only when the
         * flag is nonzero, so a null amount consumes no double.
         */
        override fun createFromParcel(source: Parcel) = SendDataOnFocusLost(
            source.readString() as String,
            if (source.readInt() == 0) null else source.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<SendDataOnFocusLost>(size)
    }
}
