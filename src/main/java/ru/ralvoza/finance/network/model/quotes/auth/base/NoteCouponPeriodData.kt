/*
 * Pairs a coupon period value with its display title, which Gson reads from JSON and which pass
 * through Parcels.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoteCouponPeriodData(
    @SerializedName("value") val value: String?,
    @SerializedName("title") val title: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(value)
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteCouponPeriodData> = object : Parcelable.Creator<NoteCouponPeriodData> {
            // Reads value and then title, matching writeToParcel; a Parcel stores no field names,
            // so any change to one order must also be made in the other.
            override fun createFromParcel(parcel: Parcel) = NoteCouponPeriodData(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<NoteCouponPeriodData?> = arrayOfNulls(size)
        }
    }
}
