package ru.ralvoza.finance.feature.sign.doc

import android.os.Parcel
import android.os.Parcelable

/** The document signing screen's contract: the text documents it shows (title and content). */
interface SignDocumentContract {

    /**
     * Both strings are non-null and are parcelled as title, then content.
     */
    class TextDoc(val title: String, val content: String) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
        }

        class TextDocCreator : Parcelable.Creator<TextDoc> {
            override fun createFromParcel(parcel: Parcel): TextDoc {
                return TextDoc(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TextDoc?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TextDoc> = TextDocCreator()
        }
    }
}
