/*
 * Holds one dynamic-form period picker element that Gson fills from JSON, and writes it into an
 * Android Parcel. writeToParcel emits the fields in a fixed order, and
 * PortfolioPeriodElementCreator reads them back in that same order, so the two must change
 * together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioPeriod

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class PortfolioPeriodElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("items") val items: List<PortfolioPeriodItem>? = null,
    @SerializedName("action") val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioPeriodElement> = PortfolioPeriodElementCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(label)
        // A leading 0/1 flag marks whether the list is present
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (it in items) {
                // Items are written inline with no class name, so the reader must call
                // PortfolioPeriodItem.CREATOR directly rather than readParcelable.
                it.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(action, flags)
    }
}
