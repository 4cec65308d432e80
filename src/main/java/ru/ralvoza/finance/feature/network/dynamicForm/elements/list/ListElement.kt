/*
 * Describes a server-driven list element that Gson fills from JSON keys and that Android can pass
 * between components as a Parcelable. Besides the common BaseElement fields it holds padding,
 * three alternative child lists and an action for the next page. As a container it exposes the
 * loaded items, or the loading placeholders while those are absent or empty. Copies can swap in
 * new items. writeToParcel and CREATOR.createFromParcel share one byte layout, so both must handle
 * the fields in the same order with the same presence flags.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.list

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

/**
 * Список, с поддержкой разных состояний и дочерних элементов
 * @param padding Поля для контейнера
 * @param items Список дочерних элементов
 * @param emptyItems Список дочерних элементов при пустом списке
 * @param loadingItems Список дочерних элементов при загрузке списка
 * @param nextPageAction Действие для загрузки следующей страницы
 * @param id Идентификатор
 * @param gravity Расположение элемента
 * @param type Тип элемента
 */
data class ListElement(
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

    @SerializedName("padding")
    val padding: ElementIndent? = null,

    @SerializedName("items")
    val items: List<BaseElement>? = null,

    @SerializedName("emptyItems")
    val emptyItems: List<BaseElement>? = null,

    @SerializedName("loadingItems")
    val loadingItems: List<BaseElement>? = null,

    @SerializedName("nextPageAction")
    val nextPageAction: RequestAction? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    ContainerElement, Parcelable {

    /**
     * Falls back to loadingItems whenever items is null or empty. For example, items = [] with
     * loadingItems = [a, b] yields [a, b], and both null yields null. emptyItems is never returned
     * here.
     */
    override val elements: List<BaseElement>?
        get() = if (!items.isNullOrEmpty()) {
            items
        } else {
            loadingItems
        }

    /**
     * Replaces only items and keeps every other field through the data class copy. A null argument
     * clears items. A non-null one is copied into a new list, so later changes to the caller's
     * list do not reach this element.
     */
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement =
        copy(items = elements?.let { it.toList() })

    /**
     * Writes the five strings first, then each nullable field behind its flag. Maps are written as
     * a size followed by key and value pairs, and child lists as a size followed by each child.
     * For example, margin null and alpha 0.5 produce 0, then 1 and 0.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val margin = this.margin
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            margin.writeToParcel(parcel, flags)
        }
        val alpha = this.alpha
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        val calculatedFields = this.calculatedFields
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        val calculatedEvents = this.calculatedEvents
        if (calculatedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            for ((key, value) in calculatedEvents) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        val gravity = this.gravity
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gravity.writeToParcel(parcel, flags)
        }
        val padding = this.padding
        if (padding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            padding.writeToParcel(parcel, flags)
        }
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Each child must also implement Parcelable, otherwise this cast throws
                // ClassCastException while writing.
                parcel.writeParcelable(item as Parcelable, flags)
            }
        }
        val emptyItems = this.emptyItems
        if (emptyItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emptyItems.size)
            for (item in emptyItems) {
                parcel.writeParcelable(item as Parcelable, flags)
            }
        }
        val loadingItems = this.loadingItems
        if (loadingItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loadingItems.size)
            for (item in loadingItems) {
                parcel.writeParcelable(item as Parcelable, flags)
            }
        }
        val nextPageAction = this.nextPageAction
        if (nextPageAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextPageAction.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListElement> {
            // Reads the fields in exactly the order writeToParcel wrote them. Named arguments are
            // evaluated in the order they appear here, so this sequence is what keeps the parcel
            // aligned.
            override fun createFromParcel(parcel: Parcel): ListElement {
                // Each nullable field reads its flag first, and only reads a value when the flag
                // is non-zero. This mirrors the writer, which writes nothing after a 0 flag.
                return ListElement(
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
                    padding = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    items = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!! },
                    emptyItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!! },
                    loadingItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!! },
                    nextPageAction = if (parcel.readInt() == 0) null else parcelableCreator<RequestAction>().createFromParcel(parcel)
                )
            }

            // Creates an array of nulls of the given size, which Parcelable.Creator needs for
            // unparceling arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<ListElement>(size)
        }
    }
}
