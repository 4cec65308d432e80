/*
 * Describes one output option that Gson reads from the keys type, name, available and reason, and
 * lets it pass between Android components through a Parcel. The private parcel constructor must
 * read the fields in the same order that writeToParcel writes them. CREATOR gives that constructor
 * to the platform.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OutputType(
    @SerializedName(value = "type")
    val type: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "available")
    val available: Boolean? = null,
    @SerializedName(value = "reason")
    val reason: String? = null

) : Parcelable {
    /**
     * The Boolean takes one or two ints: 0 means null and nothing follows, otherwise the next int
     * holds the value, so false is written as 1 then 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        // 0 marks a null value, otherwise 1 is followed by the value itself
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        }
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OutputType> {
            override fun createFromParcel(parcel: Parcel) = OutputType(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OutputType>(size)
        }
    }
}
