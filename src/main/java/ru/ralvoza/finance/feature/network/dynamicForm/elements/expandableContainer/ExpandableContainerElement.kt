/*
 * Describes one kind of dynamic-form element, read from JSON through the Gson key names and passed
 * between Android components as a Parcelable. The element holds a collapsed header, an expanded
 * header and a list of child elements, plus an initial expanded flag and separator colours. The
 * copy methods return new instances with new children or headers, and the elements property lists
 * headers and children for code that walks containers generically.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import ru.ralvoza.finance.feature.network.dynamicForm.elements.LocalField
import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any key missing from the JSON stays null. Nine of the shared
 * values are also passed up to the BaseElement constructor.
 */
@Parcelize
data class ExpandableContainerElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: MutableMap<String, String>? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("localFields") override val localFields: MutableMap<String, LocalField>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: MutableMap<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("padding") val padding: ElementIndent? = null,
    @SerializedName("expanded") val expanded: Boolean? = null,
    @SerializedName("collapsedHeader") val collapsedHeader: BaseElement? = null,
    @SerializedName("expandedHeader") val expandedHeader: BaseElement? = null,
    @SerializedName("expandedElements") val expandedElements: List<BaseElement>? = null,
    @SerializedName("collapsedSeparatorColor") val collapsedSeparatorColor: String? = null,
    @SerializedName("expandedSeparatorColor") val expandedSeparatorColor: String? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    Parcelable, ContainerElement {

    // Replaces only expandedElements; both headers and every other property carry over unchanged
    // into the new copy.
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement {
        return copy(expandedElements = elements)
    }

    // This overload is not an override, so callers that see only ContainerElement reach the
    // one-argument version. It also swaps both headers, which must be non-null here.
    fun copyContainerWithNewElements(
        elements: List<BaseElement>?,
        collapsedHeader: BaseElement,
        expandedHeader: BaseElement
    ): BaseElement {
        return copy(
            collapsedHeader = collapsedHeader,
            expandedHeader = expandedHeader,
            expandedElements = elements
        )
    }

    // Both headers first, then the expanded elements (none when absent).
    override val elements: List<BaseElement?>
        get() {
            // Null headers stay in the list, so it always has at least two entries. For example,
            // no headers with children [a, b] gives [null, null, a, b].
            return listOf(collapsedHeader) + expandedHeader + (expandedElements ?: emptyList())
        }
}
