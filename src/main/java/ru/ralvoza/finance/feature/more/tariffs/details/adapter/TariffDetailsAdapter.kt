/*
 * Shows one tariff page's conditions as a list whose view type is the row's own layout id, so the
 * holder inflates that layout directly and binds either a single text or a title/value pair.
 */
package ru.ralvoza.finance.feature.more.tariffs.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.more.tariffs.details.TariffsDetailsContract

/**
 * A tariff page's conditions table: the year rows, then the month rows (section titles, subtitles and value lines,
 * each on its item_row_* layout; a disabled value line is dimmed). Tapping a section title expands the page's header
 * again (the action the page sets).
 */
class TariffDetailsAdapter(tariff: TariffsDetailsContract.Tariff) : RecyclerView.Adapter<TariffDetailsAdapter.RowHolder>() {

    /**
     * Fixed at construction with year rows first, so with 3 year and 4 month rows there are 7
     * items and position 3 is the first month row.
     */
    private val rows: List<Row> = tariff.year + tariff.month

    /**
     * Read when a title is clicked, not when it is bound, so an action set after binding still
     * applies to rows already shown.
     */
    private var expandHeaderAction: (() -> Unit)? = null

    fun setExpandHeaderAction(action: () -> Unit) {
        expandHeaderAction = action
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Any Row subclass not named here falls back to the proportion layout.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Title -> R.layout.item_row_title
        is SubTitle -> R.layout.item_row_subtitle
        is LargeTitleValue -> R.layout.item_row_value_large_title
        is LargeValueValue -> R.layout.item_row_value_large_value
        else -> R.layout.item_row_value_proportion_text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Only a Title gets a click action; subtitles pass null so they cannot be tapped.
        when (val row = rows[position]) {
            is Title -> holder.bindText(row.title) { expandHeaderAction?.invoke() }
            is SubTitle -> holder.bindText(row.title, null)
            is LargeTitleValue -> holder.bindValue(row.title, row.value, row.isEnabled)
            is LargeValueValue -> holder.bindValue(row.title, row.value, row.isEnabled)
            is ProportionTextValue -> holder.bindValue(row.title, row.value, row.isEnabled)
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindText(text: String, onClick: (() -> Unit)?) {
            // The safe call skips the text when the inflated layout has no view with this id.
            itemView.findViewById<TextView>(R.id.text)?.text = text
            // A null listener clears the one a recycled Title holder may still carry.
            itemView.setOnClickListener(onClick?.let { action -> View.OnClickListener { action() } })
        }

        fun bindValue(title: String, value: String, isEnabled: Boolean) {
            itemView.findViewById<TextView>(R.id.textTitle)?.text = title
            itemView.findViewById<TextView>(R.id.textValue)?.text = value
            // Set in both branches because a recycled holder may still carry the dimmed alpha of a
            // disabled row.
            itemView.alpha = if (isEnabled) 1f else 0.5f
        }
    }
}
