/*
 * Shows asset positions, one row each, from the list given to setItems. The tapped position is
 * emitted through a subject that callers see only as an Observable.
 */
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

/**
 * The positions of one asset class in an account (AccountActivesFragment): each with its name and ticker, its
 * value and its result (detailed value and percent). A tap on a position is reported through [itemClicks].
 */
class ActivesAdapter(val accountType: AccountType) : RecyclerView.Adapter<ActivesAdapter.Holder>() {

    class Holder(val binding: AssetDetailsRowViewHolder2Binding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<AssetDataItemV2>()
    /**
     * A PublishSubject passes on only the taps made after a caller subscribes, and hide() keeps
     * callers from pushing items into it.
     */
    private val clicks = PublishSubject.create<AssetDataItemV2>()

    fun itemClicks(): Observable<AssetDataItemV2> = clicks.hide()

    /**
     * Replaces the whole list and redraws every row; an empty list leaves no rows.
     */
    fun setItems(assets: List<AssetDataItemV2>) {
        items.clear()
        items.addAll(assets)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        AssetDetailsRowViewHolder2Binding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.asset_details_row_view_holder2, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Each non-null one of name, label and text goes on its own line. Name A, a null label and
        // text B give A and B on two lines, and all three null give an empty string.
        binding.name.text = listOfNotNull(item.name, item.label, item.text).joinToString("\n")
        binding.value.text = item.value?.let { DateFormatter.formatPrice(it, item.valueMeasure, MoneyDecimals.Mode.TWO_NO_ON_ZERO) }.orEmpty()
        // The change and the percent are joined with a space, and either one that is missing is
        // left out.
        binding.valuePercents.text = listOfNotNull(
            item.detailedValue?.let { DateFormatter.formatChange(it, item.detailedValueMeasure, MoneyDecimals.Mode.TWO_NO_ON_ZERO, true, true) },
            item.detailedValuePercentage?.let { DateFormatter.formatPercent(it, MoneyDecimals.Mode.TWO_NO_ON_ZERO, true) },
        ).joinToString(" ")
        // Only the last row hides its divider: with three items, rows 0 and 1 show it and row 2
        // does not.
        binding.divider.visibility = if (position < items.size - 1) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { clicks.onNext(item) }
    }
}
