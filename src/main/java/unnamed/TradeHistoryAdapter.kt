package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemGenericOrderHistoryBinding

/** Rows of a generic order's step history (item_generic_order_history); a tap passes the row's position. */
class TradeHistoryAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<TradeHistoryAdapter.Holder>() {

    private var items: List<TradeHistoryItem> = emptyList()

    fun setItems(items: List<TradeHistoryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_generic_order_history, parent, false)
        return Holder(ItemGenericOrderHistoryBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.stepTitle.text = item.title
        holder.binding.stepSubtitle.text = listOf(item.status, DateFormatter.formatDateTime(item.stepTime, "DT", null)).filter { it.isNotEmpty() }.joinToString(", ")
        // The current step stands out in bold.
        holder.binding.stepTitle.setTypeface(null, if (item.isCurrent) Typeface.BOLD else Typeface.NORMAL)
        // No divider above the first row.
        holder.binding.stepDivider.visibility = if (position == 0) android.view.View.GONE else android.view.View.VISIBLE
        holder.itemView.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(val binding: ItemGenericOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
