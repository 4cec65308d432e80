/*
 * Describes a button in a server-driven dynamic form as a data class that Gson fills from JSON and
 * that can be passed between Android components as a Parcelable. Each property reads the JSON key
 * named in its @SerializedName, so renaming a Kotlin property keeps parsing intact, but changing a
 * key string breaks it. Shared properties it overrides, such as id, type, margin and alpha, are
 * also passed to BaseElement's constructor. Button-only settings like colors, sizes, caption,
 * image, required fields and action stay in this class.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.button

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

/**
 * Parcelize generates the parcel code from the primary constructor, so every property type,
 * including DisabledButtonState, RoundCorners and DynamicAction, must itself be parcelable. Every
 * parameter defaults to null, so a JSON object missing any key still maps and leaves that property
 * null.
 */
@Parcelize
data class ButtonElement(
    @SerializedName("id") override val id: String?=null,
    @SerializedName("type") override val type: String?=null,
    @SerializedName("disabledState") val disabledState: DisabledButtonState? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String?=null,
    @SerializedName("visibility") override val visibility: String?=null,
    @SerializedName("style") override val style: String?=null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("padding") val padding: ElementIndent? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("disabledColor") val disabledColor: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("textSize") val textSize: Double? = null,
    @SerializedName("textPadding") val textPadding: Double? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("borderSize") val borderSize: Int? = null,
    @SerializedName("roundCorners") val roundCorners: RoundCorners? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("imageWidth") val imageWidth: Int? = null,
    @SerializedName("imageHeight") val imageHeight: Int? = null,
    @SerializedName("requiredFields") val requiredFields: List<String>? = null,
    @SerializedName("action") val action: DynamicAction? = null
): BaseElement(
    id,
    gravity,
    type,
    backgroundColor,
    visibility,
    style,
    margin,
    alpha,
    calculatedFields
), Parcelable
