/*
 * Holds one sector of a breakdown chart, built by Gson from the JSON keys in the annotations and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * share one field order: title, value, the ratio flag with its optional float, firstBarColor, then
 * secondBarColor. A field added to one side must be added at the same position in the other, or
 * every later read shifts.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.sectorsBreakdown

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SectorElement(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("value")
    val value: String? = null,
    @field:SerializedName("ratio")
    val ratio: Float? = null,
    @field:SerializedName("firstBarColor")
    val firstBarColor: String? = null,
    @field:SerializedName("secondBarColor")
    val secondBarColor: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // A presence flag precedes the nullable ratio
        val ratio = this.ratio
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            // For example, ratio 0.4 writes 1 and then 0.4f, while a null ratio writes only 0.
            parcel.writeInt(1)
            parcel.writeFloat(ratio)
        }
        parcel.writeString(firstBarColor)
        parcel.writeString(secondBarColor)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectorElement> = object : Parcelable.Creator<SectorElement> {
            override fun createFromParcel(parcel: Parcel): SectorElement {
                // Constructor arguments are read in write order, and the flag decides whether a
                // float follows, so a missing ratio comes back as null and not as 0.
                return SectorElement(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SectorElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
