/*
 * Shows a quote's info rows: setItems replaces the adapter's own row list and redraws every row,
 * each row inflates shares_detail_holder_item, and binding puts the row's title and value into
 * that row's two text views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.SharesDetailHolderItemBinding

/** A quote's info rows (SharesDetailFragment) on shares_detail_holder_item: each row's title and value. */
class DataItemsAdapter : RecyclerView.Adapter<DataItemsAdapter.Holder>() {

    private val items = mutableListOf<DataItem>()

    /** The rows to show; null shows none. */
    fun setItems(rows: List<DataItem>?) {
        // Clearing first means null or an empty list leaves no rows. The rows are copied into the
        // adapter's list, so later changes to the passed list show only after another setItems.
        items.clear()
        if (rows != null) items.addAll(rows)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        SharesDetailHolderItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.shares_detail_holder_item, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.textViewName.text = items[position].title
        holder.binding.textViewValue.text = items[position].value
    }

    class Holder(val binding: SharesDetailHolderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
