/*
 * Describes a dynamic-form action of kind POPUP and lets it travel in an Android Parcel. It holds
 * optional header and body element lists, a nested DynamicAction in onCloseNextAction, analytics,
 * margin, corner radius, a header flag, a background color and events, and Gson fills these by
 * their SerializedName keys. writeToParcel flattens the fields in constructor order, and CREATOR
 * rebuilds them in that same order, so the two must change together. Lists, nullable numbers, the
 * flag and nested objects get an int presence marker, 0 for null and 1 for present, while
 * onCloseNextAction and backgroundColor rely on Parcel's own null handling.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

data class PopupAction(
    @SerializedName("header")
    val header: List<BaseElement>? = null,

    @SerializedName("elements")
    val elements: List<BaseElement>? = null,

    @SerializedName("onCloseNextAction")
    val onCloseNextAction: DynamicAction? = null,

    @SerializedName("analytics")
    override val analytics: Analytics? = null,

    @SerializedName("margin")
    val margin: Int? = null,

    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,

    @SerializedName("isDefaultHeader")
    val isDefaultHeader: Boolean? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("events")
    val events: Event? = null
): DynamicAction(ActionKind.POPUP) {
    /**
     * A list is written as a marker, its size, then each element through writeParcelable, which
     * records the element's class name so the reader can restore its concrete subtype. For
     * example, a two-element header writes 1, then 2, then two parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (header == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(header.size)
            header.forEach { writeParcelable(it, flags) }
        }

        if (elements == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(elements.size)
            elements.forEach { writeParcelable(it, flags) }
        }

        // There is no presence marker here, because writeParcelable writes a null marker itself
        // when onCloseNextAction is null.
        writeParcelable(onCloseNextAction, flags)

        if (analytics == null) {
            writeInt(0)
        } else {
            writeInt(1)
            analytics.writeToParcel(parcel, flags)
        }

        // Nullable Int encoding: margin = 16 writes 1 then 16, while null writes a single 0.
        if (margin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(margin)
        }

        if (cornerRadius == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cornerRadius)
        }

        if (isDefaultHeader == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDefaultHeader) 1 else 0)
        }

        // writeString stores null natively, so backgroundColor needs no separate flag.
        writeString(backgroundColor)

        if (events == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The events object is written inline through its own writeToParcel, with no class
            // name, so the reader has to call Event.CREATOR directly.
            events.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PopupAction> = object : Parcelable.Creator<PopupAction> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The last argument reads the events marker inline: 0 yields null, and anything
                // else hands the rest of the Parcel to Event.CREATOR.
                PopupAction(readElementList(PopupAction::class.java.classLoader), readElementList(PopupAction::class.java.classLoader), readParcelable<DynamicAction>(PopupAction::class.java.classLoader), readAnalytics(), readNullableInt(), readNullableInt(), readNullableBoolean(), readString(), if (readInt() == 0) null else Event.CREATOR.createFromParcel(this))
            }

            override fun newArray(size: Int) = arrayOfNulls<PopupAction>(size)
        }
    }
}
