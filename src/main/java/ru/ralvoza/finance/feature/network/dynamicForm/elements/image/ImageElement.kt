package ru.ralvoza.finance.feature.network.dynamicForm.elements.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.tn0
import unnamed.ShimmerAware
import unnamed.ShimmerType

/**
 * Every field is nullable and defaults to null, so an element missing any key still builds. The
 * JSON key is the tn0 string, not the property name: "url" fills imageUrl, so renaming the
 * property keeps the mapping. Parcelize writes every primary-constructor property to the parcel.
 */
@Parcelize
data class ImageElement(
    @tn0("id")
    override val id: String? = null,
    @tn0("type")
    override val type: String? = null,
    @tn0("behavior")
    val behavior: String? = null,
    @tn0("backgroundColor")
    override val backgroundColor: String? = null,
    @tn0("visibility")
    override val visibility: String? = null,
    @tn0("style")
    override val style: String? = null,
    @tn0("margin")
    override val margin: ElementIndent? = null,
    @tn0("alpha")
    override val alpha: Float? = null,
    @tn0("calculatedFields")
    override val calculatedFields: Map<String, String>? = null,
    @tn0("calculatedEvents")
    override val calculatedEvents: Map<String, String>? = null,
    @tn0("shimmer")
    override val shimmer: ElementShimmer? = null,
    @tn0("gravity")
    override val gravity: Gravity? = null,
    @tn0("padding")
    val padding: ElementIndent? = null,
    @tn0("url")
    val imageUrl: String? = null,
    @tn0("tintColor")
    val tintColor: String? = null,
    @tn0("ratio")
    val ratio: Float? = null,
    @tn0("height")
    val height: Int? = null,
    @tn0("width")
    val width: Int? = null,
    @tn0("auth")
    val auth: Boolean? = null,
    @tn0("action")
    val action: DynamicAction? = null,
    @tn0("clickSettings")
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

  // Returns DEFAULT for every instance, whatever the shimmer field holds.
  override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT
}
