/*
 * Shows trading-widget options as rows of a title, an optional description and a checkbox whose
 * state comes from each item's value. submitItems replaces the held list and redraws every row. A
 * tap on a row does not change the list; it only passes the row's current adapter position to
 * TradingSelectionState.select.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem

/** The widget sheet's option rows: name, description and the chosen mark; a tap goes to TradingSelectionState. */
class OptionGroupAdapter : RecyclerView.Adapter<OptionGroupAdapter.Holder>() {
    private val items = ArrayList<ChatTradingWidgetItem>()
    private var singleOption = false

    fun setSingleOption(single: Boolean) {
        singleOption = single
    }

    fun submitItems(list: List<ChatTradingWidgetItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_widget_options_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        holder.subtitle.text = item.description
        // GONE rather than INVISIBLE, so a null or empty description takes no space in the row.
        holder.subtitle.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.check.isChecked = item.value
        // Read at tap time, so the index follows rows that moved since binding; it is NO_POSITION
        // (-1) when the row is no longer bound.
        holder.itemView.setOnClickListener { TradingSelectionState.select(holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.chat_widget_account_title)!!
        val subtitle: TextView = view.findViewById(R.id.chat_widget_account_subtitle)!!
        val check: CheckBox = view.findViewById(R.id.chat_widget_check_box)!!
    }
}
