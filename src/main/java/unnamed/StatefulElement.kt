package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * An element view model that carries its element's client state and makes a copy of itself for a
 * new state (a state of another type leaves it as it is).
 */
interface StatefulElement<S : ClientState> {
    val clientState: S

    fun updateClientState(clientState: ClientState): BaseElement
}
