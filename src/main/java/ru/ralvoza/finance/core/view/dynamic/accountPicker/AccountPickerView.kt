/*
 * Shows a caption row followed by one row per account from an AccountPickerElement, using a single
 * list adapter that is created once per view. Clicking an account row stores its PortfolioData as
 * the current selection, which value exposes as its cpId. The row's own click action, if any, is
 * then forwarded to the caller's handler.
 */
package ru.ralvoza.finance.core.view.dynamic.accountPicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.model.dynamicForm.elements.accountPicker.AccountPickerElement
import unnamed.AccountItem
import unnamed.AdapterItem
import unnamed.CaptionItem
import unnamed.ItemsAdapter
import unnamed.ValueProvider

class AccountPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ValueProvider {

    /**
     * Null until an account row has been clicked, then the cpId of the most recently clicked
     * account.
     */
    override val value: Long? get() = selectedData?.cpId

    private val pickerAdapter: ItemsAdapter<AdapterItem> = ItemsAdapter()

    private var selectedData: PortfolioData? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setData(
        data: AccountPickerElement,
        apiUrl: String,
        onClick: (DynamicAction) -> Unit
    ) {
        // The adapter is attached only on the first call, so later calls reuse the same adapter
        // and only replace its items.
        if (adapter == null) adapter = pickerAdapter
        // The caption always comes first; with null items only the caption row is shown, and a
        // null caption becomes an empty string.
        pickerAdapter.updateItems(
            listOf(CaptionItem(data.caption.orEmpty())) +
                (data.items?.map {
                    AccountItem(it,
                        apiUrl,
                        {},
                        { data ->
                            selectedData = data
                            // The selection is stored before the action is forwarded, so the
                            // handler already sees the new value.
                            it.onClickAction?.let { onClick.invoke(it) }
                        })
                } ?: emptyList())
        )
    }
}
