package unnamed

import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

/**
 * The context popup's element states (it has no form store): the state each element's mapper made
 * when the popup bound it (addBinding), replaced when an element puts a new one, found by element id;
 * the elements are the popup's own, containers included.
 */
class ActionRunnable(
    private val fragment: ContextPopupFragment,
    @Suppress("unused") private val kind: Int,
) : StateUpdater {

    private val states = LinkedHashMap<String, FieldParamSource>()

    fun addBinding(id: String, state: FieldParamSource) {
        states[id] = state
    }

    override fun update(id: String, state: FieldParamSource) {
        states[id] = state
    }

    override fun getState(id: String): FieldParamSource? = states[id]

    override fun findElement(id: String): BaseElement? = fragment.elements.copyList().firstOrNull { it.id == id }
}
