package ru.ralvoza.finance.feature.more.history

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R

/**
 * The sections of the history screen: assignments (with the count of new ones) and operations; a tap
 * on a section calls [onClick] with its type.
 */
class HistoryAdapter(private val onClick: (HistoryType) -> Unit) : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    enum class HistoryType(val titleRes: Int) {
        ASSIGNMENTS(R.string.history_assignments),
        OPERATIONS(R.string.history_operations)
    }

    private val items = HistoryType.values()
    private var badgeCount = 0

    /** The count of new assignments shown on the assignments section (hidden when 0). */
    fun updateBadgeCount(count: Int) {
        badgeCount = count
        notifyItemChanged(HistoryType.ASSIGNMENTS.ordinal)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val title = TextView(context)
        val badge = TextView(context).apply { setPadding(padding / 2, 0, 0, 0) }
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(badge)
        return Holder(row, title, badge)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = items[position]
        holder.title.setText(type.titleRes)
        val count = if (type == HistoryType.ASSIGNMENTS) badgeCount else 0
        holder.badge.text = count.toString()
        holder.badge.visibility = if (count > 0) android.view.View.VISIBLE else android.view.View.GONE
        holder.itemView.setOnClickListener { onClick(type) }
    }

    class Holder(row: LinearLayout, val title: TextView, val badge: TextView) : RecyclerView.ViewHolder(row)
}
