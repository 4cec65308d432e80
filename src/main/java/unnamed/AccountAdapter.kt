package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemOperationsFilterSearchBinding

/**
 * The accounts a list filter can take (item_operations_filter_search: the account's number and kind, a tick when
 * taken). A tap ticks or unticks the account itself, so the caller's list keeps the choice across searches.
 */
class AccountAdapter : RecyclerView.Adapter<AccountAdapter.Holder>() {

    private var items: List<AccountItem> = emptyList()

    class Holder(val binding: ItemOperationsFilterSearchBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<AccountItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemOperationsFilterSearchBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_operations_filter_search, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = items[position]
        holder.binding.textView.text = listOfNotNull(account.cpId.toString(), account.accountType).joinToString(" ")
        holder.binding.checkView.setImageResource(R.drawable.ic_list_item_checked_blue)
        holder.binding.checkView.visibility = if (account.isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                items[at].isSelected = !items[at].isSelected
                notifyItemChanged(at)
            }
        }
    }
}
