/*
 * Describes a PDF form element as read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. The common element attributes are kept as overriding
 * properties and also handed up to BaseElement. Padding, url, the onSuccess and onError actions
 * and the nested PdfRequest belong to this element alone.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON or left out of a
 * constructor call stays null. Parcelize writes each primary-constructor property, so every nested
 * type must itself be one Parcel can write.
 */
@Parcelize
data class PdfElement(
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

    @SerializedName("url")
    val url: String? = null,
    @SerializedName("onSuccess")
    val onSuccess: DynamicAction? = null,
    @SerializedName("onError")
    val onError: DynamicAction? = null,
    @SerializedName("pdfRequest")
    val pdfRequest: PdfRequest? = null,
): BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields
), Parcelable
