/*
 * A card list entry that Gson fills from the JSON fields "itemType", "key" and "value", all
 * nullable, and that can be written to an Android Parcel. writeToParcel writes the three strings
 * in the order itemType, key, value, and the creator reads them back in that order. An entry
 * therefore always takes exactly three strings in the parcel, which CardKeyValueListElement relies
 * on when it reads entries one after another.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList.card

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardKeyValueItem(
    @field:SerializedName("itemType") val itemType: String? = null,
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("value") val value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        parcel.writeString(key)
        parcel.writeString(value)
    }

    private class CardKeyValueItemCreator() : Parcelable.Creator<CardKeyValueItem> {
        override fun createFromParcel(parcel: Parcel): CardKeyValueItem = CardKeyValueItem(
            //itemType
            parcel.readString(),
            //key
            parcel.readString(),
            //value
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CardKeyValueItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardKeyValueItem> = CardKeyValueItemCreator()
    }
}
