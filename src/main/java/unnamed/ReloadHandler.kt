package unnamed

import ru.ralvoza.finance.core.fragments.base.MviFragment
import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

/**
 * The form fragment's client-state updater: the element mappers write an element's new state
 * into the fragment's store and read it back from there; elements are found in the store's form.
 */
class ReloadHandler(private val fragment: MviFragment<*, *, *, BaseFormStore, *>) : StateUpdater {

    override fun update(id: String, state: FieldParamSource) {
        fragment.store.dispatch(BaseFormStore.Wish.UpdateClientState(id to state))
    }

    override fun getState(id: String): FieldParamSource? = fragment.store.getClientState(id)

    /**
     * Header, body and footer of a StepForm, containers included; null for another form or an
     * unknown id.
     */
    override fun findElement(id: String): BaseElement? {
        val form = fragment.store.state.baseForm as? StepForm ?: return null
        return (form.header.orEmpty() + form.body.orEmpty() + form.footer.orEmpty()).copyList().firstOrNull { it.id == id }
    }
}
