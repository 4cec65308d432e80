/*
 * Parcelable pair of title and content. writeToParcel writes title then content, and
 * createFromParcel reads them back in that same order. The !! throws NullPointerException if
 * either string read from the parcel is null.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.document

import android.os.Parcel
import android.os.Parcelable

class TextDoc (
    val title: String,
    val content: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextDoc> {
        override fun createFromParcel(parcel: Parcel): TextDoc = TextDoc(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<TextDoc?> = arrayOfNulls(size)
    }
}
