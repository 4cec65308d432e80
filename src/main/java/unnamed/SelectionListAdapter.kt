package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-choice list of a bottom sheet: each row shows an item's title, the selected one is
 * checked, and a tap reports the item.
 */
open class SelectionListAdapter<T>(
    private val items: List<T>,
    private val isSelected: (T) -> Boolean,
    private val title: (T) -> String,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<SelectionListAdapter.Holder>() {

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = title(item)
        holder.text.isChecked = isSelected(item)
        holder.text.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
