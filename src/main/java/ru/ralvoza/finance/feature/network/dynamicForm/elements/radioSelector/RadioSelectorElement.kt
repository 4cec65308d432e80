/*
 * Describes a radio-selector form element that Gson builds from JSON and that Android passes
 * between components as a Parcelable. The shared element fields go up to BaseElement, while the
 * item list, the selected index, the label and the action stay here. writeToParcel and
 * CREATOR.createFromParcel share one binary layout in which each field is written and read in the
 * same fixed order. Adding, removing or reordering a field means changing both sides together;
 * otherwise every later field is read from the wrong position.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

data class RadioSelectorElement(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
    @SerializedName("backgroundColor")
    override val backgroundColor: String? = null,
    @SerializedName("visibility")
    override val visibility: String? = null,
    @SerializedName("style")
    override val style: String? = null,
    @SerializedName("margin")
    override val margin: ElementIndent? = null,
    @SerializedName("alpha")
    override val alpha: Float? = null,
    @SerializedName("calculatedFields")
    override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents")
    override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity")
    override val gravity: Gravity? = null,
    @SerializedName("itemIndex")
    val itemIndex: Int? = null,
    @SerializedName("items")
    val items: List<RadioSelectorItem>? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("action")
    val action: DynamicAction? = null,
): BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields,
), Parcelable
{
    // Nullable values are preceded by a marker: 0 for null, 1 for present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no marker because Parcel.writeString and readString carry null on their
        // own.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested indent writes its own fields right after the 1 marker, and the reader
            // hands the parcel to the ElementIndent creator at exactly this point.
            margin.writeToParcel(parcel, flags)
        }
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        // Maps are laid out as a marker, an entry count, then key and value strings in turn. For
        // example, a two-entry map writes 1, 2, k1, v1, k2, v2. The reader relies on
        // readFlaggedStringMap to consume this same shape.
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedFields.size)
            for ((fieldKey, fieldValue) in calculatedFields) {
                parcel.writeString(fieldKey)
                parcel.writeString(fieldValue)
            }
        }
        // This has the same layout as calculatedFields and is read back in the same position,
        // right after it.
        if (calculatedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            for ((eventKey, eventValue) in calculatedEvents) {
                parcel.writeString(eventKey)
                parcel.writeString(eventValue)
            }
        }
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gravity.writeToParcel(parcel, flags)
        }
        if (itemIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemIndex)
        }
        // Items carry no marker of their own. The count tells the reader how many
        // RadioSelectorItem records follow, so an empty list writes 1 then 0 and comes back empty
        // rather than null.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(label)
        // writeParcelable stores the concrete class name with the object, so the reader can
        // rebuild a DynamicAction subtype if the given class loader can find it.
        parcel.writeParcelable(action, flags)
    }

    // Returning 0 declares that no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioSelectorElement> = object : Parcelable.Creator<RadioSelectorElement> {
            override fun createFromParcel(parcel: Parcel): RadioSelectorElement {
                // The arguments are named, but their evaluation order is what consumes the parcel,
                // so it must match the order of the writes. Each marker read decides whether the
                // value after it is read at all.
                return RadioSelectorElement(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    visibility = parcel.readString(),
                    style = parcel.readString(),
                    margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    calculatedFields = parcel.readFlaggedStringMap(),
                    calculatedEvents = parcel.readFlaggedStringMap(),
                    gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                    itemIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    items = if (parcel.readInt() == 0) null else List(parcel.readInt()) { RadioSelectorItem.CREATOR.createFromParcel(parcel) },
                    label = parcel.readString(),
                    action = parcel.readParcelable(DynamicAction::class.java.classLoader)
                )
            }

            // Returns a null-filled array of the requested size, as the Parcelable contract
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<RadioSelectorElement>(size)
        }
    }
}
