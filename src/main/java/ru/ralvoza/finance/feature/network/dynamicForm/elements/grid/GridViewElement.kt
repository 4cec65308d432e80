/*
 * A grid element of a dynamic form, read from the JSON keys named in its SerializedName
 * annotations and passed between Android components as a Parcelable. As a container, it exposes
 * its cells as its child elements. It can also rebuild itself with a new child list while keeping
 * every other property.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.grid

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName

/**
 * The overriding properties mirror BaseElement's fields, while padding and cells belong to the
 * grid alone.
 */
@Parcelize
data class GridViewElement (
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
    @SerializedName("cells")
    val cells: List<GridViewCellElement>? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    Parcelable, ContainerElement {

    // The grid's cells are its child elements.
    override val elements: List<BaseElement>?
        get() = cells

    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement {
        // Only GridViewCellElement children survive, so a list holding one cell and one other
        // element gives a grid with one cell; a null list gives null cells rather than an empty
        // list.
        return copy(cells = elements?.filterIsInstance<GridViewCellElement>())
    }
}
