package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.AssetDetailsRowViewHolder2Binding
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetDataV2

/**
 * The positions of one asset class in an account (the portfolio screen's asset-class page): each group
 * (posType) as a title row followed by its positions with their value and share. A tap on a position is
 * reported through [clicks]; with the balance hidden the amounts are not shown.
 */
class PortfolioActivesAdapter(val accountType: AccountType) : RecyclerView.Adapter<PortfolioActivesAdapter.Holder>() {

    /** A row: a group's title ([group] set) or one of its positions ([item] set). */
    class Row(val group: AssetDataV2?, val item: AssetDataItemV2?)

    class Holder(val binding: AssetDetailsRowViewHolder2Binding) : RecyclerView.ViewHolder(binding.root)

    private val rows = ArrayList<Row>()
    private val clicks = PublishSubject.create<AssetDataItemV2>()
    private var isBalanceVisible = true

    fun clicks(): Observable<AssetDataItemV2> = clicks.hide()

    fun setItems(groups: List<AssetDataV2>) {
        rows.clear()
        for (group in groups) {
            rows.add(Row(group, null))
            group.items.forEach { rows.add(Row(null, it)) }
        }
        notifyDataSetChanged()
    }

    fun setBalanceVisible(isVisible: Boolean) {
        isBalanceVisible = isVisible
        notifyDataSetChanged()
    }

    /** True when the row at [position] is a group's title (GroupingItemDecoration spaces the groups by it). */
    fun isGroupTitle(position: Int): Boolean = rows.getOrNull(position)?.group != null

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (isGroupTitle(position)) TYPE_GROUP else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        AssetDetailsRowViewHolder2Binding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.asset_details_row_view_holder2, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val binding = holder.binding
        val group = row.group
        if (group != null) {
            binding.name.text = group.name
            binding.value.text = group.description
            binding.valuePercents.text = ""
            binding.divider.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
            return
        }
        val item = row.item!!
        binding.name.text = listOfNotNull(item.name, item.label ?: item.text).joinToString("\n")
        binding.value.text = item.value?.let { DateFormatter.formatPrice(it, item.valueMeasure, MoneyDecimals.Mode.TWO_NO_ON_ZERO) }.orEmpty()
        binding.valuePercents.text = item.percentage?.let { DateFormatter.formatMoney(it, MoneyDecimals.Mode.TWO_NO_ON_ZERO) + " %" }.orEmpty()
        val amounts = if (isBalanceVisible) View.VISIBLE else View.INVISIBLE
        binding.value.visibility = amounts
        binding.valuePercents.visibility = amounts
        binding.divider.visibility = if (rows.getOrNull(position + 1)?.item != null) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { clicks.onNext(item) }
    }

    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_ITEM = 1
    }
}
