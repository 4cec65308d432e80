package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/** Shows [elements] in a popup anchored at the element [targetElements]; [width] -1 wraps. */
data class ContextPopupRequest(
    val targetElements: String,
    val dismiss: Boolean,
    val dark: Boolean,
    val elements: List<BaseElement>,
    val width: Int,
    val vibration: String?,
) : Action
