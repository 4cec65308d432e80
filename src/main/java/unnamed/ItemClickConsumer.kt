package unnamed

import io.reactivex.functions.Consumer
import ru.ralvoza.finance.core.view.dynamic.radioSelector.RadioSelectorView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem

/**
 * Takes a tapped row of the form's radio selector ([id] names the call site, as ConsumerAdapter's): the row's
 * item becomes the view's selected item (its value), the view's onSelectedItemChanged gets it (the element's
 * state update) and then [onSelected] (the element's action).
 */
class ItemClickConsumer(
    val id: Int,
    private val selector: RadioSelectorView,
    private val onSelected: (RadioSelectorItem) -> Unit,
) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(row: Any?) {
        val item = (row as RadioSelectorAdapterItem).item
        selector.setupSelectedItem(item)
        (selector.onSelectedItemChanged as ((Any?) -> Any?)?)?.invoke(item)
        onSelected(item)
    }
}
