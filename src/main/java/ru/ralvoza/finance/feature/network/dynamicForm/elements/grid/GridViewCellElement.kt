/*
 * Holds the layout, styling, click action and child elements of one form element, filled by Gson
 * from JSON keys given in the SerializedName annotations and passed between Android components as
 * a Parcel. The Parcel constructor and writeToParcel form a pair: the constructor reads values by
 * position in exactly the order writeToParcel writes them. A leading int flag marks each nullable
 * non-string value. As a ContainerElement, it can hand back a copy of itself with a different list
 * of child elements.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.grid

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON stays null rather than
 * failing. Data class equality and copy cover all properties listed here.
 */
data class GridViewCellElement(

    @field:SerializedName("id")
    override val id: String? = null,

    @field:SerializedName("type")
    override val type: String? = null,

    @field:SerializedName("backgroundColor")
    override val backgroundColor: String? = null,

    @field:SerializedName("visibility")
    override val visibility: String? = null,

    @field:SerializedName("style")
    override val style: String? = null,

    @field:SerializedName("margin")
    override val margin: ElementIndent? = null,

    @field:SerializedName("alpha")
    override val alpha: Float? = null,

    @field:SerializedName("calculatedFields")
    override val calculatedFields: Map<String, String>? = null,

    @field:SerializedName("calculatedEvents")
    override val calculatedEvents: Map<String, String>? = null,

    @field:SerializedName("gravity")
    override val gravity: Gravity? = null,

    @field:SerializedName("padding")
    val padding: ElementIndent? = null,

    @field:SerializedName("width")
    val width: Int? = null,

    @field:SerializedName("widthPercent")
    val widthPercent: Int? = null,

    @field:SerializedName("height")
    val height: Int? = null,

    @field:SerializedName("hAlignment")
    val hAlignment: String? = null,

    @field:SerializedName("vAlignment")
    val vAlignment: String? = null,

    @field:SerializedName("borderColor")
    val borderColor: String? = null,

    @field:SerializedName("borderWidth")
    val borderWidth: Int? = null,

    @field:SerializedName("borderRadius")
    val borderRadius: Int? = null,

    @field:SerializedName("shadowRadius")
    val shadowRadius: Int? = null,

    @field:SerializedName("backgroundImage")
    val backgroundImage: String? = null,

    @field:SerializedName("action")
    val action: DynamicAction? = null,

    @field:SerializedName("elements")
    override val elements: List<BaseElement>? = null

) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    Parcelable,
    ContainerElement {

    // Values are read by position, so reordering any read here or any write in writeToParcel
    // shifts every later value. For nullable numbers, maps, lists and ElementIndent or Gravity
    // values, a flag int of 0 means null and nothing more was written. A nonzero flag means the
    // value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.run { parcelableCreator<ElementIndent>().createFromParcel(this) },
        parcel.takeIf { it.readInt() != 0 }?.readFloat(),
        parcel
            .takeIf { it.readInt() != 0 }
            ?.run {
                mutableMapOf<String, String?>().apply {
                    // Keys are asserted non-null, so a map written with a null key throws
                    // NullPointerException here; a value may be null. A written size of 0 gives an
                    // empty map, not null.
                    repeat(readInt()) { put(readString()!!, readString()) }
                } as Map<String, String>
            },
        parcel
            .takeIf { it.readInt() != 0 }
            ?.run {
                mutableMapOf<String, String?>().apply {
                    // Same flag, size and key/value layout as calculatedFields above, matching the
                    // calculatedEvents block in writeToParcel.
                    repeat(readInt()) { put(readString()!!, readString()) }
                } as Map<String, String>
            },
        parcel.takeIf { it.readInt() != 0 }?.run { Gravity.CREATOR.createFromParcel(this) },
        parcel.takeIf { it.readInt() != 0 }?.run { parcelableCreator<ElementIndent>().createFromParcel(this) },
        parcel.takeIf { it.readInt() != 0 }?.readInt(),
        parcel.takeIf { it.readInt() != 0 }?.readInt(),
        parcel.takeIf { it.readInt() != 0 }?.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.readInt(),
        parcel.takeIf { it.readInt() != 0 }?.readInt(),
        parcel.takeIf { it.readInt() != 0 }?.readInt(),
        parcel.readString(),
        parcel.readParcelable<DynamicAction>(DynamicAction::class.java.classLoader),
        parcel
            .takeIf { it.readInt() != 0 }
            ?.let { p -> MutableList(p.readInt()) { p.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!! } }
    )

    // Writes each property in constructor order, using the flag convention the constructor
    // expects. For example, alpha = 0.5f writes int 1 and then float 0.5. A null alpha writes only
    // int 0, and the reader's takeIf then returns null without reading a float.
    override fun writeToParcel(out: Parcel, flags: Int) = out.let { parcel ->
        parcel.writeString(id)
        // Strings carry no flag because writeString and readString handle null themselves.
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        // The margin is written with its own writeToParcel rather than writeParcelable, so no
        // class name is stored. The reader must therefore use the ElementIndent creator directly.
        margin?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        alpha?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        // The layout is the flag, the size, then key and value for each entry. For example,
        // mapOf("a" to "b") writes 1, 1, "a", "b". An empty map writes 1, 0 and reads back as an
        // empty map, not null.
        calculatedFields
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { entry ->
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
            ?: parcel.writeInt(0)
        calculatedEvents
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { entry ->
                    parcel.writeString(entry.key)
                    parcel.writeString(entry.value)
                }
            }
            ?: parcel.writeInt(0)
        // Read back through Gravity.CREATOR, so the bytes must match what that creator expects.
        gravity?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        padding?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // For example, width = 120 writes 1, 120, and a null width writes 0.
        width?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        widthPercent?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        height?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(hAlignment)
        parcel.writeString(vAlignment)
        parcel.writeString(borderColor)
        borderWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        borderRadius?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        shadowRadius?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(backgroundImage)
        // writeParcelable records null and the object's class itself, so no flag int precedes the
        // action. The reader restores it with readParcelable and the class loader of
        // DynamicAction.
        parcel.writeParcelable(action, flags)
        // The layout is the flag, the child count, then each child via writeParcelable. For two
        // children that is 1, 2, then both parcelables. The reader builds a list of exactly that
        // count and asserts each child non-null. An empty list writes 1, 0 and reads back as an
        // empty list, not null.
        elements?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { element -> parcel.writeParcelable(element, flags) }
        } ?: parcel.writeInt(0)
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // Only elements changes in the result. Every other property keeps the receiver's values, and
    // the receiver itself is not modified. Passing null gives a copy with no child list.
    override fun copyContainerWithNewElements(newElements: List<BaseElement>?): BaseElement? =
        copy(elements = newElements)

    // The companion is named CREATOR so it is exposed as the static CREATOR field that Android
    // looks up when unparceling this class.
    companion object CREATOR : Parcelable.Creator<GridViewCellElement> {
        override fun createFromParcel(parcel: Parcel) = GridViewCellElement(parcel)
        // Returns an array of the requested size with every slot null.
        override fun newArray(size: Int) = arrayOfNulls<GridViewCellElement>(size)
    }
}
