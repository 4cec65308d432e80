/*
 * Describes one popup of dynamic-form elements as an Action, together with a close listener that
 * is attached after the request is built.
 */
package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

/** Shows a popup of [elements]; on close, [closeNextListener] gets the popup's params. */
data class PopupRequest(
    val headerElements: List<BaseElement>,
    val elements: List<BaseElement>,
    val margin: Int,
    val cornerRadius: Int,
    val defaultHeader: Boolean,
    val events: Event?,
    val analyticsId: String?,
    val onCloseNextFields: List<String>?,
    val vibration: String?,
) : Action {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy, and a
     * copied request starts with a null listener.
     */
    var closeNextListener: ((Map<String, Any>?) -> Unit)? = null

    fun setOnCloseNext(listener: ((Map<String, Any>?) -> Unit)?) { closeNextListener = listener }
}
