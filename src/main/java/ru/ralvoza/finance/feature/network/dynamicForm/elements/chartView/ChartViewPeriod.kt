/*
 * Holds one selectable chart period: a key object plus a value and a full name, filled by Gson and
 * passed through a Parcel. The key is written inline after a 0/1 presence flag and read back with
 * ChartViewPeriodKey.CREATOR. For that reason writeToParcel and the Parcel constructor must keep
 * the same order: key, value, fullName.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.chartView

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChartViewPeriod(
    @SerializedName("key") val key: ChartViewPeriodKey? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("fullName") val fullName: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { ChartViewPeriodKey.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (key != null) {
            parcel.writeInt(1)
            key.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(value)
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartViewPeriod> {
            override fun createFromParcel(parcel: Parcel) = ChartViewPeriod(parcel)
            override fun newArray(size: Int): Array<ChartViewPeriod?> = arrayOfNulls(size)
        }
    }
}
