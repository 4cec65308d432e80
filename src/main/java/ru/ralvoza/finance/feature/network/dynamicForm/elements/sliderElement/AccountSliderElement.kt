/*
 * Models a dynamic-form element that holds a list of PortfolioData and an optional itemIndex. Gson
 * fills it from the JSON keys in the annotations, and Android passes it between components as a
 * Parcelable. writeToParcel and the CREATOR must agree field by field: two strings, then a
 * presence flag with the size and items of the list, then a presence flag with the index. Any
 * field that is added or reordered has to change on both sides, or every later read shifts.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.sliderElement

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import com.google.gson.annotations.SerializedName

data class AccountSliderElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("data") val data: List<PortfolioData>? = null,
    @field:SerializedName("itemIndex") val itemIndex: Int? = null
) : BaseElement(
    id,
    type = type
), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSliderElement> =
            object : Parcelable.Creator<AccountSliderElement> {
                // Reads in exactly the order writeToParcel writes. The list comes back as an
                // ArrayList, and each item depends on PortfolioData.writeToParcel and
                // PortfolioData.CREATOR agreeing on its layout.
                override fun createFromParcel(parcel: Parcel): AccountSliderElement {
                    val id = parcel.readString()
                    val type = parcel.readString()
                    // A zero flag marks a null list, otherwise the size and the items follow
                    val data: ArrayList<PortfolioData>?
                    if (parcel.readInt() == 0) {
                        data = null
                    } else {
                        val size = parcel.readInt()
                        data = ArrayList(size)
                        for (i in 0 until size) {
                            data.add(PortfolioData.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // The flag is read first. For example, the ints 1 and 5 give itemIndex 5,
                    // while a single 0 gives null and no second int is read. This keeps an index
                    // of 0 apart from a missing one.
                    val itemIndex = if (parcel.readInt() != 0) parcel.readInt() else null
                    return AccountSliderElement(id, type, data, itemIndex)
                }

                override fun newArray(size: Int): Array<AccountSliderElement?> {
                    return arrayOfNulls<AccountSliderElement>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                // Items are written inline without a class name, so reading them must go through
                // PortfolioData.CREATOR directly rather than readParcelable.
                item.writeToParcel(parcel, flags)
            }
        }
        if (itemIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemIndex)
        }
    }
}
