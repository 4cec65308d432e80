/*
 * Describes a dynamic-form chart element: a list of selectable periods, the index of the chosen
 * one, an action, and a cost with its currency. Gson fills it from JSON, and it also travels
 * through a Parcel, with id and type passed on to BaseElement. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them: id, type, periodIndex, periods, action, cost,
 * costCurrency. Nullable numbers and the list carry a leading 0/1 flag, while strings and the
 * action rely on Parcel's own null handling.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.chartView

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

data class ChartViewElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("periodIndex") val periodIndex: Int? = null,
    @SerializedName("periods") val periods: List<ChartViewPeriod>? = null,
    @SerializedName("action") val action: DynamicAction? = null,
    @SerializedName("cost") val cost: Double? = null,
    @SerializedName("costCurrency") val costCurrency: String? = null
) : BaseElement(id, type = type), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The list arrives as flag, count, then each period written inline without a class
            // name. That is why it is read through ChartViewPeriod.CREATOR and not readParcelable.
            // For example, two periods give 1, 2, period one, period two.
            val size = parcel.readInt()
            ArrayList<ChartViewPeriod>(size).apply {
                repeat(size) {
                    add(ChartViewPeriod.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readParcelable(ChartViewElement::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        if (periodIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(periodIndex)
        } else {
            parcel.writeInt(0)
        }
        if (periods != null) {
            parcel.writeInt(1)
            parcel.writeInt(periods.size)
            // The caller's flags are passed on to each period, so the nested writes follow the
            // same options.
            periods.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(action, flags)
        if (cost != null) {
            parcel.writeInt(1)
            parcel.writeDouble(cost)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(costCurrency)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChartViewElement> {
            override fun createFromParcel(parcel: Parcel) = ChartViewElement(parcel)
            override fun newArray(size: Int): Array<ChartViewElement?> = arrayOfNulls(size)
        }
    }
}
