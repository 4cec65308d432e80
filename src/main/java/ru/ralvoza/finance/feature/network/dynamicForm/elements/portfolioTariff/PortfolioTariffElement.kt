/*
 * Holds one portfolio tariff element of a dynamic form: Gson fills its fields from the JSON keys
 * named in each annotation, and every field is nullable with a null default, so missing keys
 * simply stay null. The same data can cross Android process or component boundaries as a
 * Parcelable. writeToParcel writes the fields in one fixed order, and CREATOR.createFromParcel
 * reads them back positionally in that same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioTariff

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

data class PortfolioTariffElement(
    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("type")
    override val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("archiveText")
    val archiveText: String? = null,

    @SerializedName("rightIconUrl")
    val rightIconUrl: String? = null,

    @SerializedName("action")
    val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable {

    /**
     * Field order here is the wire format, so any field added, removed or reordered must change
     * createFromParcel in exactly the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(archiveText)
        parcel.writeString(rightIconUrl)
        // A null action is allowed and comes back as null from readParcelable.
        parcel.writeParcelable(action, flags)
    }

    /**
     * Zero means the element carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static member named CREATOR to rebuild the object, so this companion's
     * name must stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<PortfolioTariffElement> {
        override fun createFromParcel(parcel: Parcel): PortfolioTariffElement {
            return PortfolioTariffElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PortfolioTariffElement::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PortfolioTariffElement?> {
            return arrayOfNulls(size)
        }
    }
}
