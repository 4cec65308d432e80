/*
 * Shows every TradeDetailItem in the same key/value row layout. The item's kind decides only
 * whether the caption is shown and how many lines the value may take. setDetailItems swaps the
 * whole list and redraws all rows, and every row passes its item to the click callback, whatever
 * its kind.
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.databinding.ItemKeyValueBinding

/** The fields of a generic order's step on the assignment detail screen; a tap on a row goes to [onItemClick]. */
class TradeDetailsAdapter(private val onItemClick: (TradeDetailItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<TradeDetailItem> = emptyList()

    fun setDetailItems(items: List<TradeDetailItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_key_value, parent, false)) {}

    /**
     * Rows are recycled across item kinds, so each bind first restores the visible caption and the
     * unlimited value lines. Without this, a row that last showed a disclaimer or a one-line value
     * would keep a hidden caption or the one-line cap.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = ItemKeyValueBinding.bind(holder.itemView)
        val context = holder.itemView.context
        row.key.visibility = View.VISIBLE
        row.value.maxLines = Int.MAX_VALUE
        when (item) {
            is TradeDetailItem.CaptionValueItem -> {
                row.key.text = item.caption.orEmpty()
                row.value.text = item.value
                row.value.maxLines = 1
            }
            is TradeDetailItem.MultilineTextItem -> {
                row.key.text = item.caption.orEmpty()
                row.value.text = item.text
                // A MultilineTextItem with multiline false is cut to one line, the same as a
                // CaptionValueItem.
                if (!item.multiline) row.value.maxLines = 1
            }
            is TradeDetailItem.BooleanItem -> {
                row.key.text = item.text
                // The value column shows the localized yes or no string, and the text goes in the
                // caption column.
                row.value.text = context.getString(if (item.value) R.string.yes else R.string.no)
            }
            is TradeDetailItem.DisclaimerItem -> {
                // With the caption hidden, the disclaimer text is the row's only visible text.
                row.key.visibility = View.GONE
                row.value.text = item.text
            }
        }
        // The listener is set again on each bind, so a recycled row reports the item it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
