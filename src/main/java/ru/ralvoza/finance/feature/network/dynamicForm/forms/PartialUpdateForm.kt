/*
 * Holds the header, body and footer element lists, the bottom bar and the events of a form update,
 * filled by Gson from the keys named in SerializedName, and carries them across an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the five fields in the same order. Each
 * field is preceded by an int flag that is 0 for null and 1 for present.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement

import com.google.gson.annotations.SerializedName

data class PartialUpdateForm(
    @SerializedName("header")
    val header: List<BaseElement>? = null,
    @SerializedName("body")
    val body: List<BaseElement>? = null,
    @SerializedName("footer")
    val footer: List<BaseElement>? = null,
    @SerializedName("bottomBar")
    val bottomNavBar: BottomNavBarElement? = null,
    @SerializedName("events")
    val events: Event? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as flag 1, its size, then each element via writeParcelable, which also
     * stores the element's class, so subclasses of BaseElement come back as themselves. A header
     * of two items writes 1, 2, item, item, while an empty list writes 1, 0 and reads back as an
     * empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(header.size)
            for (item in header) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(body.size)
            for (item in body) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(footer.size)
            for (item in footer) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (bottomNavBar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The bar and events are written inline without a class name, so the reader rebuilds
            // them through their own CREATOR rather than readParcelable.
            bottomNavBar.writeToParcel(parcel, flags)
        }
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            events.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartialUpdateForm> =
            object : Parcelable.Creator<PartialUpdateForm> {
                override fun createFromParcel(parcel: Parcel): PartialUpdateForm {
                    val loader = BaseElement::class.java.classLoader
                    // readParcelable looks up element classes with BaseElement's class loader, and
                    // the !! throws if an element comes back null. Each call consumes one whole
                    // list, so the three calls below, evaluated left to right, match header, body
                    // and footer.
                    fun readElements(): List<BaseElement>? = if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { parcel.readParcelable<BaseElement>(loader)!! }
                    return PartialUpdateForm(
                        readElements(), readElements(), readElements(),
                        if (parcel.readInt() == 0) null else BottomNavBarElement.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PartialUpdateForm>(size)
            }
    }
}
