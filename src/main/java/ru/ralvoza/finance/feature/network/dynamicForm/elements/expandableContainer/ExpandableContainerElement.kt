package ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import ru.ralvoza.finance.feature.network.dynamicForm.elements.LocalField
import unnamed.ContainerElement
import unnamed.tn0

@Parcelize
data class ExpandableContainerElement(
    @tn0("id") override val id: String? = null,
    @tn0("type") override val type: String? = null,
    @tn0("backgroundColor") override val backgroundColor: String? = null,
    @tn0("style") override val style: String? = null,
    @tn0("margin") override val margin: ElementIndent? = null,
    @tn0("alpha") override val alpha: Float? = null,
    @tn0("calculatedFields") override val calculatedFields: MutableMap<String, String>? = null,
    @tn0("visibility") override val visibility: String? = null,
    @tn0("localFields") override val localFields: MutableMap<String, LocalField>? = null,
    @tn0("calculatedEvents") override val calculatedEvents: MutableMap<String, String>? = null,
    @tn0("gravity") override val gravity: Gravity? = null,
    @tn0("padding") val padding: ElementIndent? = null,
    @tn0("expanded") val expanded: Boolean? = null,
    @tn0("collapsedHeader") val collapsedHeader: BaseElement? = null,
    @tn0("expandedHeader") val expandedHeader: BaseElement? = null,
    @tn0("expandedElements") val expandedElements: List<BaseElement>? = null,
    @tn0("collapsedSeparatorColor") val collapsedSeparatorColor: String? = null,
    @tn0("expandedSeparatorColor") val expandedSeparatorColor: String? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    Parcelable, ContainerElement {

    /**
     * Only expandedElements is replaced and both headers stay as they are. Passing a full
     * getElements() result here would also copy the headers into expandedElements.
     */
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement {
        return copy(expandedElements = elements)
    }

    /**
     * Takes non-null headers even though the properties allow null. All other fields carry over
     * unchanged.
     */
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
    override fun getElements(): List<BaseElement?> {
        // Nulls are kept, not filtered, so the list always has at least two entries. With no
        // headers and three expanded elements it is [null, null, e1, e2, e3].
        return listOf(collapsedHeader) + expandedHeader + (expandedElements ?: emptyList())
    }
}
