/*
 * Wraps a single period string that Gson reads from the "period" field. Its Parcel form is just
 * that string, which ChartViewPeriod writes and reads inline within its own data.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.chartView

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChartViewPeriodKey(
    @SerializedName("period") val period: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so unlike the other fields in these classes no presence flag
        // is needed here.
        parcel.writeString(period)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartViewPeriodKey> {
            override fun createFromParcel(parcel: Parcel) = ChartViewPeriodKey(parcel)
            override fun newArray(size: Int): Array<ChartViewPeriodKey?> = arrayOfNulls(size)
        }
    }
}
