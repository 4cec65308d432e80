/*
 * Defines the data model for one input field in a server-driven dynamic form, read from JSON and
 * passed between Android components as a Parcelable. Gson fills each property from the JSON key
 * named in its SerializedName annotation, and any key the payload omits keeps its default. The
 * properties shared with other form elements override BaseElement and are also handed to its
 * constructor. The remaining properties only describe this field: its text, validation patterns,
 * actions, fonts, icons, keyboard and focus.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

/**
 * Parcelize builds the parcel code from the primary constructor properties, so a property added
 * there is parcelled automatically. Every nested type, such as ElementIndent, Gravity,
 * DynamicAction, IconSize and InputFieldAutoFill, must itself be parcelable or the build fails.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can use. A payload without "enabled" then yields enabled = true, while other missing keys stay
 * null.
 */
@Parcelize
data class InputFieldElement(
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

    @SerializedName("width")
    val width: Int? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("allowedCharsRegexp")
    val allowedCharsRegexp: String? = null,

    @SerializedName("allowedTextRegexp")
    val allowedTextRegexp: String? = null,

    @SerializedName("action")
    val action: DynamicAction? = null,

    @SerializedName("textChangedAction")
    val textChangedAction: DynamicAction? = null,

    @SerializedName("textChangedActionDebounce")
    val textChangedActionDebounce: Long? = null,

    @SerializedName("enabled")
    val enabled: Boolean = true,

    @SerializedName("valueFontFamily")
    val valueFontFamily: String? = null,

    @SerializedName("valueFontSize")
    val valueFontSize: Int? = null,

    @SerializedName("valueColor")
    val valueColor: String? = null,

    @SerializedName("precision")
    val precision: Int? = null,

    @SerializedName("inputCurrencySymbol")
    val inputCurrencySymbol: String? = null,

    @SerializedName("placeholderToCaption")
    val placeholderToCaption: Boolean? = null,

    @SerializedName("keyboardType")
    val keyboardType: String? = null,

    @SerializedName("showTextLine")
    val showTextLine: Boolean? = null,

    @SerializedName("minActionSymbols")
    val minActionSymbols: Int? = null,

    @SerializedName("showPasswordIcon")
    val showPasswordIcon: String? = null,

    @SerializedName("hidePasswordIcon")
    val hidePasswordIcon: String? = null,

    @SerializedName("iconSize")
    val iconSize: IconSize? = null,

    @SerializedName("autoFill")
    val autoFill: InputFieldAutoFill? = null,

    @SerializedName("focused")
    val focused: Boolean? = null,

    @SerializedName("alignment")
    val alignment: String? = null,

    @SerializedName("showKeyboard")
    val showKeyboard: Boolean? = null,

    @SerializedName("mask")
    val mask: String? = null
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
), Parcelable {

}
