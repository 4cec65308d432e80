/*
 * Shows key-value pairs in a RecyclerView, building each row in code as a horizontal LinearLayout:
 * key on the left, value on the right. submitItems replaces the list and redraws everything.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList.card.CardKeyValueItem

/** The rows of a key-value card: each item's key on the left, its value on the right. */
class KeyValueAdapter : RecyclerView.Adapter<KeyValueAdapter.Holder>() {
    private var items: List<CardKeyValueItem> = emptyList()

    class Holder(val row: LinearLayout, val key: TextView, val value: TextView) : RecyclerView.ViewHolder(row)

    fun submitItems(items: List<CardKeyValueItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply {
            // Rows inside a RecyclerView need its LayoutParams. Full width lets the key and value
            // spread across the row.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A width of 0 with weight 1 gives the key all the space the value does not take, which
        // pushes the value to the right edge.
        val key = TextView(parent.context).apply { layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        // Aligns the value's text to the end side, so it sits flush against the right in
        // left-to-right layouts.
        val value = TextView(parent.context).apply { gravity = Gravity.END }
        row.addView(key)
        row.addView(value)
        return Holder(row, key, value)
    }

    /**
     * Indexes the list last given to submitItems; position comes from getItemCount, so it stays in
     * range.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.text = items[position].key
        holder.value.text = items[position].value
    }

    override fun getItemCount() = items.size
}
