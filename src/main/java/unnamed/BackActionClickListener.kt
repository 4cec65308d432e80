package unnamed

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

/**
 * The toolbar's back icon of a form whose last render gave a back action
 * (ToolbarTwoIconView2.setOnLeftClickListener): a tap runs that action as the form's other actions run.
 */
class BackActionClickListener(
    private val fragment: FormFragment,
    private val action: DynamicAction,
) : () -> Unit {

    override fun invoke() {
        fragment.performAction(action)
    }
}
