/*
 * Holds display settings for one carousel item, which Gson fills from JSON and Android passes
 * between components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * field order: type, backgroundColor, borderColor, width, height. Each nullable non-string field
 * is preceded by an int flag (0 for null, 1 for present), so the reader knows whether a value
 * follows.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.carousel

import android.os.Parcel
import android.os.Parcelable

import unnamed.CarouselItemType
import com.google.gson.annotations.SerializedName

data class ItemConfig(
    @SerializedName("type") val type: CarouselItemType? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { CarouselItemType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width)
        } else {
            parcel.writeInt(0)
        }
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemConfig> {
            override fun createFromParcel(parcel: Parcel) = ItemConfig(parcel)
            override fun newArray(size: Int): Array<ItemConfig?> = arrayOfNulls(size)
        }
    }
}
