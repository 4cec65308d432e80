/*
 * Describes a horizontal container in a dynamic form as an immutable data class whose properties
 * are filled from JSON keys named by the Gson SerializedName annotations. It takes part in the
 * form tree through BaseElement, holding its children in elements. Through ContainerElement it
 * lets callers swap that child list by copying, so a changed tree is built as new objects rather
 * than edited in place. Through ShimmerAware it reports a fixed shimmer type.
 */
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

import unnamed.ContainerElement
import unnamed.ShimmerAware
import unnamed.ShimmerType
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null. Nine values go to the BaseElement constructor, and gravity is passed second, not
 * in declaration order. calculatedEvents and shimmer are overridden here but not passed to that
 * constructor. Parcelize builds the parcel code from the primary constructor, so each property
 * type must be one it can write. For example, copy(elements = listOf(a)) keeps all thirty other
 * values unchanged.
 */
@Parcelize
data class HorizontalContainerElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("shimmer") override val shimmer: ElementShimmer? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("padding") val padding: ElementIndent? = null,
    @SerializedName("behavior") val behavior: Behavior? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("hAlignment") val hAlignment: String? = null,
    @SerializedName("vAlignment") val vAlignment: String? = null,
    @SerializedName("background") val background: Background? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("borderWidth") val borderWidth: Int? = null,
    @SerializedName("cornerRadius") val cornerRadius: Int? = null,
    @SerializedName("roundCorners") val roundCorners: RoundCorners? = null,
    @SerializedName("shadowRadius") val shadowRadius: Int? = null,
    @SerializedName("update") val update: UpdateData? = null,
    @SerializedName("sticky") val sticky: Boolean? = null,
    @SerializedName("clickSettings") val clickSettings: ClickSettings? = null,
    @SerializedName("blur") val blur: String? = null,
    @SerializedName("elements") override val elements: List<BaseElement>?=null,
    @SerializedName("action") val action: DynamicAction? = null,
): BaseElement(id, gravity,type,backgroundColor,visibility,style,margin,alpha,calculatedFields), Parcelable, ContainerElement,ShimmerAware {
    // Always returns DEFAULT and never reads the shimmer property, so a shimmer object in the JSON
    // does not change this result.
    override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT

    // Same container with only its child elements replaced
    override fun copyContainerWithNewElements(list: List<BaseElement>?): BaseElement = copy(elements = list)

}
