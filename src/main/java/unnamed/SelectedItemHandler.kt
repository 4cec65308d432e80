package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem

/**
 * Runs the radio selector element's action (onRadioClick's callback, a Function0) once a row was selected;
 * an element without an action does nothing.
 */
class SelectedItemHandler(private val model: RadioSelectorViewModel) : (RadioSelectorItem) -> Unit {
    override fun invoke(item: RadioSelectorItem) {
        (model.onRadioClick?.callback as? Function0<*>)?.invoke()
    }
}
