/*
 * Describes a slider element of a dynamic form whose properties are read from JSON keys of the
 * same names through Gson annotations and which can be written to a Parcel. As a container, it
 * holds nested child elements, and rebuilding it with a new child list goes through the data class
 * copy.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.sliderElement

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Every property defaults to null, so a missing JSON key gives null. Only id, gravity, type,
 * backgroundColor, visibility, style, margin, alpha and calculatedFields go to the BaseElement
 * constructor. Padding, height, itemIndex, the indicator colors and the actions are held only
 * here.
 */
@Parcelize
data class SliderElement(
    @FieldName("id") override val id: String? = null,
    @FieldName("type") override val type: String? = null,
    @FieldName("backgroundColor") override val backgroundColor: String? = null,
    @FieldName("visibility") override val visibility: String? = null,
    @FieldName("style") override val style: String? = null,
    @FieldName("margin") override val margin: ElementIndent? = null,
    @FieldName("alpha") override val alpha: Float? = null,
    @FieldName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @FieldName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @FieldName("gravity") override val gravity: Gravity? = null,
    @FieldName("padding") val padding: ElementIndent? = null,
    @FieldName("height") val height: Int? = null,
    @FieldName("elements") override val elements: List<BaseElement>? = null,
    @FieldName("itemIndex") val itemIndex: Int? = null,
    @FieldName("selectItemActions") val selectItemActions: Map<Int, DynamicAction>? = null,
    @FieldName("selectedPageIndicatorColor") val selectedPageIndicatorColor: String? = null,
    @FieldName("unselectedPageIndicatorColor") val unselectedPageIndicatorColor: String? = null,
    @FieldName("action") val action: DynamicAction? = null,
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    Parcelable,
    ContainerElement {
    /**
     * Keeps every other property as it is, with selectItemActions and calculatedEvents passed on
     * as the same instances. Only the nested list is swapped in, and passing null leaves the
     * container with no elements.
     */
    override fun copyContainerWithNewElements(updatedNestedItems: List<BaseElement>?): BaseElement {
        return copy(elements = updatedNestedItems)
    }
}
