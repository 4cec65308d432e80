package ru.ralvoza.finance.feature.sign.doc

import android.os.Parcel
import android.os.Parcelable

/**
 * Both strings are non-null and are parcelled as title, then content.
 */
class `SignDocumentContract$TextDoc`(val title: String, val content: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    class TextDocCreator : Parcelable.Creator<`SignDocumentContract$TextDoc`> {
        override fun createFromParcel(parcel: Parcel): `SignDocumentContract$TextDoc` {
            return `SignDocumentContract$TextDoc`(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<`SignDocumentContract$TextDoc`?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`SignDocumentContract$TextDoc`> = TextDocCreator()
    }
}
