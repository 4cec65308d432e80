/*
 * Describes one radio button of a server-driven dynamic form as a data holder that Gson reads from
 * JSON and that Android components pass to each other as a Parcelable. The common element
 * properties are overridden here and also handed to the BaseElement constructor. The selection
 * state, the enabled flag and the tap action belong to this class only.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel code from the primary constructor properties, so a new field
 * travels through a Parcel only if it is declared in that constructor. Every property is nullable
 * with a null default, so callers must handle null.
 */
@Parcelize
data class RadioButtonElement (
    @SerializedName("id")
    override val id : String? = null,
    @SerializedName("type")
    override val type : String? = null,
    @SerializedName("backgroundColor")
    override val backgroundColor : String? = null,
    @SerializedName("visibility")
    override val visibility : String? = null,
    @SerializedName("style")
    override val style : String? = null,
    @SerializedName("margin")
    override val margin : ElementIndent? = null,
    @SerializedName("alpha")
    override val alpha : Float? = null,
    @SerializedName("calculatedFields")
    override val calculatedFields : Map<String, String>? = null,
    @SerializedName("calculatedEvents")
    override val calculatedEvents : Map<String, String>? = null,
    @SerializedName("gravity")
    override val gravity : Gravity? = null,
    /**
     * Признак состояния радиокнопки:
     *
     * true - выбрана
     *
     * false - не выбрана
     */
    @SerializedName("isOn")
    val isOn : Boolean? = null,
    /**
     * Доступность взаимодействия с радиокнопкой:
     * true - можно взаимодействовать
     * false - взаимодействовать нельзя
     */
    @SerializedName("enabled")
    val enabled : Boolean? = null,
    @SerializedName("action")
    val action : DynamicAction? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields), Parcelable {
}
