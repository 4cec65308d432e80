package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A list of one kind of [ListItem] rows, replaced as a whole by [setItems] (the money main screen's list). */
abstract class BaseListAdapter<T : ListItem, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected var items: List<T> = emptyList()
        private set

    /** Shows [data]; rows of another kind than this adapter's are left out. */
    fun setItems(data: List<ListItem>) {
        items = data.mapNotNull { cast(it) }
        notifyDataSetChanged()
    }

    /** [item] as this adapter's row kind, or null. */
    protected abstract fun cast(item: ListItem): T?

    override fun getItemCount(): Int = items.size
}
