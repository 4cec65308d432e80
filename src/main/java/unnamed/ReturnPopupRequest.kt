package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

/** Shows a popup of [elements] over the previous screen. */
data class ReturnPopupRequest(
    val headerElements: List<BaseElement>,
    val elements: List<BaseElement>,
    val margin: Int,
    val cornerRadius: Int,
    val defaultHeader: Boolean,
    val events: Event?,
    val analyticsId: String?,
    val vibration: String?,
) : Action
