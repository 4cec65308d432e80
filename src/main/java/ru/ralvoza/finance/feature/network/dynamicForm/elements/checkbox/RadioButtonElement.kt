package ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import unnamed.tn0

@Parcelize
data class RadioButtonElement (
    @tn0("id")
    override val id : String? = null,
    @tn0("type")
    override val type : String? = null,
    @tn0("backgroundColor")
    override val backgroundColor : String? = null,
    @tn0("visibility")
    override val visibility : String? = null,
    @tn0("style")
    override val style : String? = null,
    @tn0("margin")
    override val margin : ElementIndent? = null,
    @tn0("alpha")
    override val alpha : Float? = null,
    @tn0("calculatedFields")
    override val calculatedFields : Map<String, String>? = null,
    @tn0("calculatedEvents")
    override val calculatedEvents : Map<String, String>? = null,
    @tn0("gravity")
    override val gravity : Gravity? = null,
    /**
     * Признак состояния радиокнопки:
     *
     * true - выбрана
     *
     * false - не выбрана
     */
    @tn0("isOn")
    val isOn : Boolean? = null,
    /**
     * Доступность взаимодействия с радиокнопкой:
     * true - можно взаимодействовать
     * false - взаимодействовать нельзя
     */
    @tn0("enabled")
    val enabled : Boolean? = null,
    @tn0("action")
    val action : DynamicAction? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields), Parcelable {
}
