/*
 * Describes a currency by its code and symbol, which Gson fills from JSON and which pass through
 * Parcels.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Money(
        @SerializedName("code") val code: String?,
        @SerializedName("symbol") val symbol: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(code)
            writeString(symbol)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            // Reads code before symbol, the order writeToParcel writes them; changing the order on
            // only one side would swap the two values.
            override fun createFromParcel(parcel: Parcel) = Money(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
        }
    }
}
