/*
 * Adapts ChooserValueView to a list of CurrencyPickerItem: each item's value is shown as text, the
 * key of the selected item is the provided value, and the base selection callback is turned into a
 * callback that receives the item itself.
 */
package ru.ralvoza.finance.core.view.dynamic.currencyPicker

import android.content.Context
import android.util.AttributeSet
import ru.ralvoza.finance.core.view.element.ChooserValueView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.currencyPicker.CurrencyPickerItem
import unnamed.ValueProvider

class CurrencyPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChooserValueView(context, attrs, defStyleAttr), ValueProvider {

    /**
     * Returns null when the selected position lies outside the current item list.
     */
    override fun provide(): Any? =
        elementItems.getOrNull(selectedPosition)?.key

    var onSelectElementItemListener: ((CurrencyPickerItem?) -> Unit)? = null

    private var elementItems: List<CurrencyPickerItem> = emptyList()

    init {
        // The listener is set once here; replacing onSelectListener elsewhere would stop
        // onSelectElementItemListener from firing.
        onSelectListener = { selectedElementPosition ->
            onSelectElementItemListener?.invoke(elementItems.getOrNull(selectedElementPosition))
        }
    }

    fun setElementItems(items: List<CurrencyPickerItem>) {
        elementItems = items
        // A null value becomes an empty string, so text positions stay aligned with elementItems.
        setTextItems(items.map { it.value ?: "" })
    }
}
