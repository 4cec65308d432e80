/*
 * Holds the parsed description of an image element in a dynamic form, filled from JSON by Gson and
 * carried between Android components as a Parcelable. Nine properties are forwarded to the
 * BaseElement constructor. shimmer and calculatedEvents override BaseElement members but are not
 * among the forwarded arguments. The image-specific values (behavior, padding, imageUrl,
 * tintColor, ratio, height, width, auth, action, clickSettings) exist only on this class, so
 * reading them needs an ImageElement rather than a BaseElement. Through ShimmerAware the element
 * also reports a shimmer kind.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName
import unnamed.ShimmerAware
import unnamed.ShimmerType

/**
 * Every field is nullable and defaults to null, so an element missing any key still builds. The
 * JSON key is the @SerializedName string, not the property name: "url" fills imageUrl, so renaming the
 * property keeps the mapping. Parcelize writes every primary-constructor property to the parcel.
 */
@Parcelize
data class ImageElement(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
    @SerializedName("behavior")
    val behavior: String? = null,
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
    @SerializedName("gravity")
    override val gravity: Gravity? = null,
    @SerializedName("padding")
    val padding: ElementIndent? = null,
    @SerializedName("url")
    val imageUrl: String? = null,
    @SerializedName("tintColor")
    val tintColor: String? = null,
    @SerializedName("ratio")
    val ratio: Float? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("auth")
    val auth: Boolean? = null,
    @SerializedName("action")
    val action: DynamicAction? = null,
    @SerializedName("clickSettings")
    val clickSettings: ClickSettings? = null,
) : BaseElement(
    id = id,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields,
    gravity = gravity,
), ShimmerAware, Parcelable {

  // The result is the same constant for every instance. Neither the shimmer property nor any other
  // field is read, so a different shimmer value in the JSON does not change what this method
  // reports.
  override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT
}
