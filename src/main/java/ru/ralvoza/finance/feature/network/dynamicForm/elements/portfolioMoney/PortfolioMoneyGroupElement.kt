/*
 * Holds one group of portfolio money rows, with a left and right title and a list of items, and
 * parcels it in a fixed field order. PortfolioMoneyElement writes and reads each group inline, so
 * a group record has no header, and its length depends on its items. The item list uses the same
 * flag, size and inline record layout as the parent's group lists.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Представляет группу информации по деньгам в портфолио
 */
data class PortfolioMoneyGroupElement(
    @SerializedName("leftTitle")
    val leftTitle: String? = null,
    
    @SerializedName("rightTitle")
    val rightTitle: String? = null,
    
    @SerializedName("items")
    val items: List<PortfolioMoneyGroupItemElement>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leftTitle)
        dest.writeString(rightTitle)
        
        // Null writes only 0, while an empty list writes 1 then 0, so both survive the round trip
        // unchanged.
        dest.writeInt(if (items == null) 0 else 1)
        if (items != null) {
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PortfolioMoneyGroupElement> {
        override fun createFromParcel(parcel: Parcel): PortfolioMoneyGroupElement {
            return PortfolioMoneyGroupElement(
                leftTitle = parcel.readString(),
                rightTitle = parcel.readString(),
                items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Reads exactly size items, three strings each, leaving the parcel at the
                    // start of whatever the caller reads next.
                    List(size) { PortfolioMoneyGroupItemElement.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<PortfolioMoneyGroupElement?> {
            return arrayOfNulls(size)
        }
    }
}
