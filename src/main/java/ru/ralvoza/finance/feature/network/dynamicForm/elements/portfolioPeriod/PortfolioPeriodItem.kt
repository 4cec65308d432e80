/*
 * Describes one selectable period option taken from a Gson payload and writes it to a Parcel field
 * by field, in the order PortfolioPeriodItemCreator reads. The nullable Boolean and Map fields get
 * a leading presence int so that null survives the round trip.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioPeriod

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PortfolioPeriodItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("selected") var selected: Boolean? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("subtitle") val rightCaption: String? = null,
    @SerializedName("availableFrom") val availableFrom: String? = null,
    @SerializedName("availableTo") val availableTo: String? = null,
    @SerializedName("key") var key: Map<String, String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioPeriodItem> = PortfolioPeriodItemCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // A null selected writes only 0. A set value writes 1 and then the value, so false becomes
        // 1,0 and true becomes 1,1.
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (selected == true) 1 else 0)
        }
        out.writeString(value)
        out.writeString(subTitle)
        out.writeString(rightCaption)
        out.writeString(availableFrom)
        out.writeString(availableTo)
        // Copying key into a local lets the smart cast work, since key is a var.
        val keyMap = key
        if (keyMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(keyMap.size)
            // Pairs are written as alternating key and value strings in the map's iteration order,
            // so {"a":"x"} gives 1, 1, "a", "x".
            for ((k, v) in keyMap) {
                out.writeString(k)
                out.writeString(v)
            }
        }
    }
}
