package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import unnamed.PlatformItem

/** Rows of the platform selection and platform search lists (title and subtitle); a tap reports the row's position. */
class AdapterProvider(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<AdapterProvider.Holder>() {

    private var items: List<PlatformItem> = emptyList()

    fun setItems(items: List<PlatformItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Empties the list (the search screen, before its new results). */
    fun clear() = setItems(emptyList())

    /** Appends [more] rows after the shown ones. */
    fun addItems(more: List<PlatformItem>) = setItems(items + more)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_platform_selection, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        holder.subtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle)!!
    }
}
