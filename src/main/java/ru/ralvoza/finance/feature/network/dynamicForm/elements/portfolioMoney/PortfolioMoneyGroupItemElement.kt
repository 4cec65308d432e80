/*
 * Holds one row of a portfolio money group as three display strings, written and read in left,
 * center, right order. Groups write and read these rows inline through writeToParcel and CREATOR,
 * so the order here fixes the layout of every group record.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Представляет элемент внутри группы денег в портфолио
 */
data class PortfolioMoneyGroupItemElement(
    @SerializedName("leftValue")
    val leftValue: String? = null,
    
    @SerializedName("centerValue")
    val centerValue: String? = null,
    
    @SerializedName("rightValue")
    val rightValue: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it as null, so missing values need no
     * separate flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leftValue)
        dest.writeString(centerValue)
        dest.writeString(rightValue)
    }

    companion object CREATOR : Parcelable.Creator<PortfolioMoneyGroupItemElement> {
        override fun createFromParcel(parcel: Parcel): PortfolioMoneyGroupItemElement {
            return PortfolioMoneyGroupItemElement(
                leftValue = parcel.readString(),
                centerValue = parcel.readString(),
                rightValue = parcel.readString()
            )
        }

        /**
         * Parcelable arrays start filled with nulls, and the platform fills them in later.
         */
        override fun newArray(size: Int): Array<PortfolioMoneyGroupItemElement?> {
            return arrayOfNulls(size)
        }
    }
}
