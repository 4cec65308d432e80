/*
 * A keyboard element parsed from JSON by Gson and passed between Android components as a
 * Parcelable. It carries the shared BaseElement attributes plus keyboard-only font and delete-icon
 * data. Every field is nullable.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and missing keys stay null. The BaseElement call passes values by position in that constructor's
 * order, with gravity before type, so it has to match that signature rather than this declaration
 * order. calculatedEvents is not passed and exists only as an override.
 */
@Parcelize
data class KeyboardElement(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
    @SerializedName("gravity")
    override val gravity: Gravity? = null,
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
    @SerializedName("font")
    val font: FontData? = null,
    @SerializedName("deleteIcon")
    val deleteIcon: String? = null,
    @SerializedName("deleteIconTint")
    val deleteIconTint: String? = null
) : BaseElement(
    id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields
), Parcelable
