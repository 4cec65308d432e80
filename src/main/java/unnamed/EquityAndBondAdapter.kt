package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemRowSearchBinding

/**
 * The quoted instruments of one quotations page (EquityAndBond2Fragment), page by page. [pageType] is the page's
 * kind (1 stocks, 2 bonds, 3 funds); a tap gives the instrument and that kind's asset type.
 */
class EquityAndBondAdapter(private val pageType: Int) : RecyclerView.Adapter<EquityAndBondAdapter.Holder>() {

    private val items = mutableListOf<Asset>()
    private val clicks = PublishSubject.create<Pair<Asset, AssetType>>()

    fun clicks(): Observable<Pair<Asset, AssetType>> = clicks.hide()

    fun setItems(assets: List<Asset>) {
        items.clear()
        items.addAll(assets)
        notifyDataSetChanged()
    }

    /** A reloaded window of the list from [offset]: the rows there take the new data, rows past the end are added. */
    fun updateItems(assets: List<Asset>, offset: Int) {
        assets.forEachIndexed { k, asset ->
            val index = offset + k
            if (index < items.size) items[index] = asset else items.add(asset)
        }
        notifyDataSetChanged()
    }

    /** The next page, after the shown rows. */
    fun addItems(assets: List<Asset>) {
        val start = items.size
        items.addAll(assets)
        notifyItemRangeInserted(start, assets.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemRowSearchBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_row_search, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val asset = items[position]
        val name = if (pageType == 3) asset.pifName ?: asset.name else asset.name
        holder.binding.searchText.text = QuotationsAdapter.quoteLine(name, asset.ticker, asset.price, null, asset.currency)
        holder.binding.root.setOnClickListener {
            clicks.onNext(asset to when (pageType) {
                1 -> AssetType.EQUITY
                2 -> AssetType.BOND
                3 -> AssetType.PIF
                else -> AssetType.UNKNOWN
            })
        }
    }

    class Holder(val binding: ItemRowSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
