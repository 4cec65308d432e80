package ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalContainer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Behavior
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import ru.ralvoza.finance.feature.network.dynamicForm.elements.UpdateData
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background

import unnamed.ElementContainer
import unnamed.ShimmerAware
import unnamed.ShimmerType
import unnamed.tn0

/**
 * A horizontal container whose children sit in elements. Every property is nullable with a null
 * default, so any subset may be left out. Only id, gravity, type, backgroundColor, visibility,
 * style, margin, alpha and calculatedFields are passed to BaseElement; shimmer, calculatedEvents
 * and elements are overridden here instead. Parcelize writes every primary-constructor property,
 * so any field added here must be a type it can parcel.
 */
@Parcelize
data class HorizontalContainerElement(
    @tn0("id") override val id: String? = null,
    @tn0("type") override val type: String? = null,
    @tn0("backgroundColor") override val backgroundColor: String? = null,
    @tn0("style") override val style: String? = null,
    @tn0("margin") override val margin: ElementIndent? = null,
    @tn0("alpha") override val alpha: Float? = null,
    @tn0("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @tn0("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @tn0("shimmer") override val shimmer: ElementShimmer? = null,
    @tn0("gravity") override val gravity: Gravity? = null,
    @tn0("visibility") override val visibility: String? = null,
    @tn0("padding") val padding: ElementIndent? = null,
    @tn0("behavior") val behavior: Behavior? = null,
    @tn0("height") val height: Int? = null,
    @tn0("width") val width: Int? = null,
    @tn0("hAlignment") val hAlignment: String? = null,
    @tn0("vAlignment") val vAlignment: String? = null,
    @tn0("background") val background: Background? = null,
    @tn0("borderColor") val borderColor: String? = null,
    @tn0("borderWidth") val borderWidth: Int? = null,
    @tn0("cornerRadius") val cornerRadius: Int? = null,
    @tn0("roundCorners") val roundCorners: RoundCorners? = null,
    @tn0("shadowRadius") val shadowRadius: Int? = null,
    @tn0("update") val update: UpdateData? = null,
    @tn0("sticky") val sticky: Boolean? = null,
    @tn0("clickSettings") val clickSettings: ClickSettings? = null,
    @tn0("blur") val blur: String? = null,
    @tn0("elements") override val elements: List<BaseElement>?=null,
    @tn0("action") val action: DynamicAction? = null,
): BaseElement(id, gravity,type,backgroundColor,visibility,style,margin,alpha,calculatedFields), Parcelable, ElementContainer,ShimmerAware {
    // Always DEFAULT; neither the shimmer field nor the child elements change the type reported
    // here.
    override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT

    // Same container with only its child elements replaced
    override fun copyContainerWithNewElements(list: List<BaseElement>?): BaseElement = copy(elements = list)

}
