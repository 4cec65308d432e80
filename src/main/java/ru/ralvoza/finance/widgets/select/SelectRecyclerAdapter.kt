package ru.ralvoza.finance.widgets.select

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the selection sheet: one line per item of the SelectView's [adapter], its label;
 * a tap reports the row's position to the listener set with [setItemSelectionListener].
 */
class SelectRecyclerAdapter<ItemType>(private val adapter: SelectView.Adapter<ItemType>) :
    RecyclerView.Adapter<SelectRecyclerAdapter.RowHolder>() {

    class RowHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private var selectionListener: ((Int) -> Unit)? = null

    fun setItemSelectionListener(listener: (Int) -> Unit) {
        selectionListener = listener
    }

    override fun getItemCount(): Int = adapter.selectionCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.label.text = adapter.getLabel(holder.label.context, position)
        holder.label.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) selectionListener?.invoke(clicked)
        }
    }
}
