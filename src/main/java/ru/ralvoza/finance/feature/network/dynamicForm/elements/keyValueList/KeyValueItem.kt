/*
 * A nullable key/value pair that Gson fills from the JSON fields "key" and "value", and that can
 * also travel through an Android Parcel. writeToParcel writes key and then value as strings, and
 * the creator reads them back in that same order, so the two must change together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeyValueItem(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("value") val value: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    private class KeyValueItemCreator : Parcelable.Creator<KeyValueItem> {
        override fun createFromParcel(parcel: Parcel): KeyValueItem = KeyValueItem(
            //key
            parcel.readString(),
            //value
            parcel.readString()
        )

        /**
         * Returns an array of the requested size holding only nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<KeyValueItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValueItem> = KeyValueItemCreator()
    }
}
