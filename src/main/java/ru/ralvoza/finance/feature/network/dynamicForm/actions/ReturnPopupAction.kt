/*
 * Describes a server-returned popup whose parts are all optional: header and body element lists,
 * analytics, layout values (margin, cornerRadius, isDefaultHeader, backgroundColor) and attached
 * events. Gson fills it from JSON through the SerializedName keys, and Parcelable support lets it
 * move between Android components. writeToParcel writes each field in constructor order and puts a
 * 0/1 presence flag before every nullable value that is not a string. CREATOR reads the values
 * back in the same sequence, so a change to one side needs the matching change on the other.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

data class ReturnPopupAction(
    @SerializedName(value = "header") val header: List<BaseElement>? = null,
    @SerializedName(value = "elements") val elements: List<BaseElement>? = null,
    @SerializedName(value = "analytics") override val analytics: Analytics? = null,
    @SerializedName(value = "margin") val margin: Int? = null,
    @SerializedName(value = "cornerRadius") val cornerRadius: Int? = null,
    @SerializedName(value = "isDefaultHeader") val isDefaultHeader: Boolean? = null,
    @SerializedName(value = "backgroundColor") val backgroundColor: String? = null,
    @SerializedName(value = "events") val events: Event? = null
) : DynamicAction(ActionKind.RETURN_POPUP) {

    override fun describeContents() = 0

    /**
     * header and elements share one layout: 0 for null, or else 1, the size and each element
     * through writeParcelable, so an empty list writes 1, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (header == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(header.size)
            for (e in header) {
                out.writeParcelable(e, flags)
            }

        }
        if (elements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(elements.size)
            for (e in elements) {
                out.writeParcelable(e, flags)
            }

        }
        if (analytics == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            analytics.writeToParcel(out, flags)
        }
        // Nullable Ints need the flag because writeInt has no null form; margin = 8 writes 1, 8,
        // while a null margin writes only 0.
        if (margin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(margin)
        }
        if (cornerRadius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cornerRadius)
        }
        if (isDefaultHeader == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as ints, so true writes 1, 1, false writes 1, 0 and null writes
            // a lone 0.
            out.writeInt(if (isDefaultHeader) 1 else 0)
        }
        // backgroundColor needs no flag because writeString stores null on its own.
        out.writeString(backgroundColor)
        if (events == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            events.writeToParcel(out, flags)
        }
    }

    companion object {
        // Shared creator; the index selects this type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnPopupAction> =
            object : Parcelable.Creator<ReturnPopupAction> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Reads match the writes field by field; events is decoded inline by checking its
                // flag and then passing the rest of the parcel to Event's creator.
                ReturnPopupAction(readElementList(ReturnPopupAction::class.java.classLoader), readElementList(ReturnPopupAction::class.java.classLoader), readAnalytics(), readNullableInt(), readNullableInt(), readNullableBoolean(), readString(), if (readInt() == 0) null else Event.CREATOR.createFromParcel(this))
            }

            override fun newArray(size: Int) = arrayOfNulls<ReturnPopupAction>(size)
        }
    }
}
