/*
 * Holds the portfolio money element of a dynamic form, whose properties map to JSON keys through
 * Gson's @SerializedName, and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in a fixed order and createFromParcel reads them in exactly that order, so any change to
 * one must be made to the other. Each nullable list goes out as a presence flag, then a size, then
 * each group written inline by PortfolioMoneyGroupElement, which in turn writes its items the same
 * way.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioMoney

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

/**
 * Представляет элемент динамической формы с информацией о деньгах в портфеле
 */
data class PortfolioMoneyElement(
    @SerializedName("id")
    override val id: String? = null,
    
    @SerializedName("type")
    override val type: String? = null,
    
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("detailsText")
    val detailsText: String? = null,
    
    @SerializedName("collapsedGroups")
    val collapsedGroups: List<PortfolioMoneyGroupElement>? = null,
    
    @SerializedName("expandedGroups")
    val expandedGroups: List<PortfolioMoneyGroupElement>? = null,
    
    @SerializedName("action")
    val action: DynamicAction? = null,
    
    @SerializedName("expanded")
    val expanded: Boolean? = null
) : BaseElement(id, type = type), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, type, title, detailsText, collapsedGroups, expandedGroups, action and expanded,
     * in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(detailsText)
        
        // The flag keeps null apart from empty: a null list writes only 0, an empty list writes 1
        // then 0, and two groups write 1, 2 and then both group records.
        dest.writeInt(if (collapsedGroups == null) 0 else 1)
        if (collapsedGroups != null) {
            dest.writeInt(collapsedGroups.size)
            for (group in collapsedGroups) {
                // Groups are written inline with no class name, so the reader must call
                // PortfolioMoneyGroupElement.CREATOR directly rather than readParcelable.
                group.writeToParcel(dest, flags)
            }
        }
        
        dest.writeInt(if (expandedGroups == null) 0 else 1)
        if (expandedGroups != null) {
            dest.writeInt(expandedGroups.size)
            for (group in expandedGroups) {
                group.writeToParcel(dest, flags)
            }
        }
        
        // writeParcelable accepts null and stores the class name with the data, which is why the
        // reader passes a class loader.
        dest.writeParcelable(action, flags)
        // Boolean? takes two ints: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        dest.writeInt(if (expanded == null) 0 else 1)
        if (expanded != null) {
            dest.writeInt(if (expanded) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PortfolioMoneyElement> {
        override fun createFromParcel(parcel: Parcel): PortfolioMoneyElement {
            return PortfolioMoneyElement(
                id = parcel.readString(),
                type = parcel.readString(),
                title = parcel.readString(),
                detailsText = parcel.readString(),
                collapsedGroups = if (parcel.readInt() == 0) null else {
                    // List(size) calls the creator size times in order, and each call reads one
                    // group's record from the parcel's current position.
                    val size = parcel.readInt()
                    List(size) { PortfolioMoneyGroupElement.CREATOR.createFromParcel(parcel) }
                },
                expandedGroups = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    List(size) { PortfolioMoneyGroupElement.CREATOR.createFromParcel(parcel) }
                },
                action = parcel.readParcelable(PortfolioMoneyElement::class.java.classLoader),
                // presence flag first, then the value itself
                expanded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PortfolioMoneyElement?> {
            return arrayOfNulls(size)
        }
    }
}
