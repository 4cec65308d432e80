/*
 * Carries a flow identifier, optional header and footer element lists and an optional overlay
 * element; Gson parses it, and it moves between Android components as a Parcelable. Each list is
 * flattened to a presence flag, a count and that many parcelables. createFromParcel rebuilds each
 * list with List(size), reading the fields in the order they were written.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

data class FlowSettings(
    @SerializedName("flowId")
    val flowId: String? = null,

    @SerializedName("header")
    val header: List<BaseElement>? = null,

    @SerializedName("footer")
    val footer: List<BaseElement>? = null,

    @SerializedName("overlay")
    val overlay: BaseElement? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Lists are written as a presence flag, their size and then each element
        dest.writeString(flowId); if (header == null) dest.writeInt(0) else {
            // A two-element header writes 1, 2 and then both elements. A null header writes only
            // 0, while an empty one writes 1, 0.
            dest.writeInt(1); dest.writeInt(header.size); header.forEach { dest.writeParcelable(it, flags) }
        }; if (footer == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(footer.size); footer.forEach { dest.writeParcelable(it, flags) }
        }; dest.writeParcelable(overlay, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowSettings> = object : Parcelable.Creator<FlowSettings> {
            override fun createFromParcel(source: Parcel): FlowSettings = FlowSettings(
                flowId = source.readString(),
                header = if (source.readInt() == 0) null else List(source.readInt()) {
                    // Each element is read with BaseElement's class loader, once for each counted
                    // slot.
                    source.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!!
                },
                footer = if (source.readInt() == 0) null else List(source.readInt()) {
                    source.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!!
                },
                overlay = source.readParcelable(BaseElement::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<FlowSettings?> = arrayOfNulls(size)
        }
    }
}
