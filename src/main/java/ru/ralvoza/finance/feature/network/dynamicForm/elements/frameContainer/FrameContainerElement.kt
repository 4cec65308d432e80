/*
 * Describes a framed container in a dynamic form, read from JSON keys named by @SerializedName and
 * passed between Android components as a Parcelable. Besides its own layout, border, shadow,
 * background and child list, it carries update, click, sticky, blur and action settings. Through
 * ContainerElement, code that changes a form's tree can swap the children for a new list, and
 * through ShimmerAware it reports which loading placeholder to show.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.frameContainer

import android.os.Parcelable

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
import com.google.gson.annotations.SerializedName
import unnamed.ShimmerAware
import unnamed.ShimmerType

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 * Parcelize builds the parcel code from these constructor properties. Only id, gravity, type,
 * backgroundColor, visibility, style, margin, alpha and calculatedFields are forwarded to the
 * BaseElement constructor; the other properties live only on this class.
 */
@kotlinx.parcelize.Parcelize
data class FrameContainerElement(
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
    @SerializedName("shimmer")
    override val shimmer: ElementShimmer? = null,
    @SerializedName("behavior")
    val behavior: Behavior? = null,
    @SerializedName("gravity")
    override val gravity: Gravity? = null,
    @SerializedName("padding")
    val padding: ElementIndent? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("hAlignment")
    val hAlignment: String? = null,
    @SerializedName("vAlignment")
    val vAlignment: String? = null,
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,
    @SerializedName("background")
    val background: Background? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("borderWidth")
    val borderWidth: Int? = null,
    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,
    @SerializedName("roundCorners")
    val roundCorners: RoundCorners? = null,
    @SerializedName("shadowRadius")
    val shadowRadius: Int? = null,
    @SerializedName("elements")
    override val elements: List<BaseElement>? = null,
    @SerializedName("update")
    val update: UpdateData? = null,
    @SerializedName("sticky")
    val sticky: Boolean? = null,
    @SerializedName("clickSettings")
    val clickSettings: ClickSettings? = null,
    @SerializedName("blur")
    val blur: String? = null,
    @SerializedName("action")
    val action: DynamicAction? = null,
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
), Parcelable, ContainerElement, ShimmerAware {

    // Always returns DEFAULT, whatever the shimmer property holds.
    override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT

    // The data class copy keeps every other property and replaces only the child list. It returns
    // a new instance and leaves this one unchanged. Passing null yields a container with no
    // elements.
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement =
        this.copy(elements = elements)
}
