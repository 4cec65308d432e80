/*
 * Binds each withdrawal way of the base adapter's list into an item_money_output row: a title, a
 * radio selector and an optional reason. Taps on the row or on its selector share one listener.
 * That listener rewrites the list so that only the tapped row is checked, then passes the row's
 * position to onClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemMoneyOutputBinding
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.OutputTypeItem

/**
 * The withdrawal's ways (bank, cash) on the money main screen: the chosen one checked, an unavailable one greyed with its
 * reason; a tap on an available row reports its position.
 */
class OutputPlatformAdapter(private val onClick: (Int) -> Unit) :
    BaseListAdapter<OutputTypeItem, OutputPlatformAdapter.Holder>() {

    class Holder(val binding: ItemMoneyOutputBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Lets the base adapter keep only OutputTypeItem rows; any other ListItem casts to null.
     */
    override fun cast(item: ListItem): OutputTypeItem? = item as? OutputTypeItem

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMoneyOutputBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_money_output, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            moneyOutputTitle.text = item.outputTypeTitle
            moneyOutputSelector.isChecked = item.check
            moneyOutputSelector.isEnabled = item.available
            moneyOutputTitle.isEnabled = item.available
            moneyOutputReason.text = item.reason
            // The reason shows only for an unavailable row that has one; an available row hides it
            // even when a reason is set.
            moneyOutputReason.visibility = if (!item.available && !item.reason.isNullOrEmpty()) View.VISIBLE else View.GONE
            val click = View.OnClickListener {
                // The position is read at tap time, not captured at bind, so a row that has
                // shifted since binding reports where it is now; a tap is ignored on NO_POSITION
                // (row removed or not yet laid out) and on an unavailable row.
                val at = holder.bindingAdapterPosition
                if (item.available && at != RecyclerView.NO_POSITION) {
                    // the tapped way becomes the checked one
                    setItems(items.mapIndexed { i, row -> row.copy(check = i == at) })
                    onClick(at)
                }
            }
            // The row and its selector get the same listener, so tapping either one checks the row
            // and reports it once.
            root.setOnClickListener(click)
            moneyOutputSelector.setOnClickListener(click)
        }
    }
}
