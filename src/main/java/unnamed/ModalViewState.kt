package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * What the modal form sheet shows around its lists: a title, whether it covers the whole screen,
 * whether it can be dragged, the top inset it keeps free (the status bar) and its header element.
 */
data class ModalViewState(
    val title: String?,
    val fullScreen: Boolean,
    val draggable: Boolean,
    val topInset: Int,
    val header: BaseElement?,
)
