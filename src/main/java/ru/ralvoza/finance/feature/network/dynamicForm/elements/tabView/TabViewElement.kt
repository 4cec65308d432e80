/*
 * A Gson-mapped, Parcelable description of a tab view in a dynamic form: the shared element
 * styling passed to BaseElement, plus padding, a selected index, tab items, selection colours,
 * indicator height, a scroll flag, an action, a tab style and a background container. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them. Nullable non-string
 * values are preceded by an int flag, 1 for present and 0 for null. The CREATOR companion rebuilds
 * instances through that constructor, and the elements property exposes the children of all tab
 * items as one flat list.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName

data class TabViewElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("padding") val padding: ElementIndent? = null,
    @SerializedName("itemIndex") val itemIndex: Int? = null,
    @SerializedName("items") val items: List<TabViewItem>? = null,
    @SerializedName("selectedItemColor") val selectedItemColor: String? = null,
    @SerializedName("selectedIndicatorColor") val selectedIndicatorColor: String? = null,
    @SerializedName("selectedIndicatorHeight") val selectedIndicatorHeight: Int? = null,
    @SerializedName("scrollable") val scrollable: Boolean? = null,
    @SerializedName("action") val action: DynamicAction? = null,
    @SerializedName("tabStyle") val tabStyle: String? = null,
    @SerializedName("backgroundContainer") val backgroundContainer: BaseElement? = null
) : BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields
), ContainerElement {

    // Each read here matches one write in writeToParcel, in the same order, so a reordered or
    // missing step makes every later value decode from the wrong bytes. For example, a null margin
    // was written as a single 0, so the flag read here is 0, no ElementIndent is created, and the
    // next int read is the alpha flag.
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        type = parcel.readString(),
        backgroundColor = parcel.readString(),
        visibility = parcel.readString(),
        style = parcel.readString(),
        margin = if (parcel.readInt() != 0) parcelableCreator<ElementIndent>().createFromParcel(parcel) else null,
        alpha = if (parcel.readInt() != 0) parcel.readFloat() else null,
        calculatedFields = if (parcel.readInt() != 0) readCalculatedFieldsFromParcel(parcel) else null,
        calculatedEvents = if (parcel.readInt() != 0) readCalculatedFieldsFromParcel(parcel) else null,
        gravity = if (parcel.readInt() != 0) Gravity.CREATOR.createFromParcel(parcel) else null,
        padding = if (parcel.readInt() != 0) parcelableCreator<ElementIndent>().createFromParcel(parcel) else null,
        itemIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
        items = if (parcel.readInt() != 0) kotlin.run {
            // After the presence flag comes a count and then that many items, each decoded by
            // TabViewItem's creator. The flag keeps a null list apart from an empty one: an empty
            // list is written as 1 then 0, which reads back as an empty list rather than null.
            val size = parcel.readInt()
            (0 until size).map { parcelableCreator<TabViewItem>().createFromParcel(parcel) }
        } else null,
        selectedItemColor = parcel.readString(),
        selectedIndicatorColor = parcel.readString(),
        selectedIndicatorHeight = if (parcel.readInt() != 0) parcel.readInt() else null,
        scrollable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        action = parcel.readParcelable(DynamicAction::class.java.classLoader),
        tabStyle = parcel.readString(),
        backgroundContainer = parcel.readParcelable(BaseElement::class.java.classLoader)
    )

    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement = this

    // Strings are written bare because Parcel can encode a null string itself. Every other
    // nullable value gets an explicit 1/0 flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        if (margin != null) {
            parcel.writeInt(1)
            margin.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (alpha != null) {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        } else {
            parcel.writeInt(0)
        }
        // The layout is flag, count, then key and value strings in the map's iteration order,
        // which readCalculatedFieldsFromParcel consumes. For example, {"a" to "b"} becomes 1, 1,
        // "a", "b".
        if (calculatedFields != null) {
            parcel.writeInt(1)
            parcel.writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (calculatedEvents != null) {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            for ((key, value) in calculatedEvents) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (gravity != null) {
            parcel.writeInt(1)
            gravity.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (padding != null) {
            parcel.writeInt(1)
            padding.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (itemIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(itemIndex)
        } else {
            parcel.writeInt(0)
        }
        // Each item writes itself inline with no per-item flag, so the reader relies on the count
        // to know how many items to decode.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(selectedItemColor)
        parcel.writeString(selectedIndicatorColor)
        if (selectedIndicatorHeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectedIndicatorHeight)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean takes two ints when present: null is written as 0, false as 1 then 0, and
        // true as 1 then 1.
        if (scrollable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (scrollable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable records the object's class along with its data, so readParcelable with a
        // class loader can restore the concrete subtype. A null action is read back as null.
        parcel.writeParcelable(action, flags)
        parcel.writeString(tabStyle)
        parcel.writeParcelable(backgroundContainer, flags)
    }

    override fun describeContents(): Int = 0

    // Tab items whose element list is null contribute nothing, and null entries inside a list are
    // dropped. The result is null only when items itself is null. For example, items holding [A,
    // null] and null yield [A].
    override val elements: List<BaseElement>?
        get() = items?.map { it.elements?.filterNotNull() ?: emptyList() }?.flatten()

    companion object CREATOR : Parcelable.Creator<TabViewElement> {
        override fun createFromParcel(parcel: Parcel): TabViewElement = TabViewElement(parcel)
        override fun newArray(size: Int): Array<TabViewElement?> = arrayOfNulls(size)

        // Reads a size followed by that many key/value string pairs.
        private fun readCalculatedFieldsFromParcel(parcel: Parcel): Map<String, String> {
            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written, which preserves the
            // writer's iteration order on a round trip.
            val map = LinkedHashMap<String, String?>(size)
            repeat(size) {
                // The key is required, a null one throws NullPointerException. A value may be null.
                map[parcel.readString()!!] = parcel.readString()
            }
            // The cast is unchecked, so a null value read above stays in the returned map even
            // though its declared value type is non-null.
            return map as Map<String, String>
        }
    }
}
