package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemRowSearchBinding

/**
 * One section of the quotations' bookmarks (Bookmark2Fragment): the bookmarked instruments of one kind with their
 * quote (name, ticker, price, day's change). [kind] is the section as the bookmarks page creates it: 1 funds,
 * 2 equities, 3 bonds; a tap gives the instrument and that kind's asset type.
 */
class QuotationsAdapter(private val kind: Int) : RecyclerView.Adapter<QuotationsAdapter.Holder>() {

    private val items = mutableListOf<QuotationItem>()
    private val clicks = PublishSubject.create<Pair<QuotationItem, AssetType?>>()

    fun itemClicks(): Observable<Pair<QuotationItem, AssetType?>> = clicks.hide()

    fun setItems(quotations: List<QuotationItem>) {
        items.clear()
        items.addAll(quotations)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemRowSearchBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_row_search, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.searchText.text = quoteLine(item.name, item.ticker, item.price, item.priceDeltaPercents, item.currency)
        holder.binding.root.setOnClickListener {
            clicks.onNext(item to when (kind) {
                1 -> AssetType.PIF
                2 -> AssetType.EQUITY
                3 -> AssetType.BOND
                else -> null
            })
        }
    }

    class Holder(val binding: ItemRowSearchBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** "name TICKER price currency (+change%)", leaving out what the quote lacks. */
        fun quoteLine(name: String?, ticker: String?, price: Double?, changePercent: Double?, currency: String?): String =
            listOfNotNull(
                name,
                ticker,
                price?.let { listOfNotNull(String.format(Locale.getDefault(), "%.2f", it), currency).joinToString(" ") },
                changePercent?.let { String.format(Locale.getDefault(), "(%+.2f%%)", it) }
            ).joinToString(" ")
    }
}
