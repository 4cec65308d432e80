/*
 * Shows DetailItem rows in a RecyclerView. setItems swaps in a whole new list, and
 * onBindViewHolder writes each row's title line, value and tap handler from its item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.DetailViewHolderBinding

/** Rows of a details list (detail_view_holder: title and value); a row with an action runs it on a tap. */
class DetailItemsAdapter : RecyclerView.Adapter<DetailItemsAdapter.Holder>() {

    private var items: List<DetailItem> = emptyList()

    fun setItems(items: List<DetailItem>) {
        this.items = items
        // The list is replaced as a whole, so every row is redrawn rather than only the changed
        // ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_view_holder, parent, false)
        return Holder(DetailViewHolderBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A subtitle or description is shown under the title.
        val under = item.subtitle ?: item.description
        // A subtitle is used in place of a description. An empty but non-null subtitle hides the
        // description, so only the title shows. For example, title "Price" and subtitle "per
        // share" give "Price\nper share".
        holder.binding.detailViewTitle.text = if (under.isNullOrEmpty()) item.title.orEmpty() else "${item.title.orEmpty()}\n$under"
        holder.binding.detailViewValue.text = item.value ?: ""
        val action = item.action
        // The listener is set or cleared on every bind because holders are recycled. Without this,
        // a reused row would keep the previous item's action.
        holder.itemView.setOnClickListener(if (action != null) View.OnClickListener { action() } else null)
        // A null listener does not undo the clickable flag that an earlier listener set. This line
        // resets it so that rows without an action stop reacting to taps.
        holder.itemView.isClickable = action != null
    }

    override fun getItemCount(): Int = items.size

    class Holder(val binding: DetailViewHolderBinding) : RecyclerView.ViewHolder(binding.root)
}
