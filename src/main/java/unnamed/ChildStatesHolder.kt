package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * A client state that also keeps the states of its element's children: when a child element is
 * replaced, the holder gives the state that takes its place.
 */
interface ChildStatesHolder {
    fun containsChild(id: String?): Boolean

    fun stateFor(element: BaseElement): ClientState?
}
