/*
 * Shows the catalog's favourite assets from its own copy of the list, which setItems replaces,
 * append extends with a new page and replace updates in place by ISIN. Each row shows ticker,
 * issuer, price with its unit and signed change, and loads the icon with Glide; a tap sends the
 * asset with the type AssetType.getByName gives for its assetType.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemCatalogFavoriteAssetBinding
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/**
 * The catalog's favourite assets grid: ticker, issuer, price and the day's change of each. A tap
 * reports the asset and its type through [clickEvents].
 */
class AssetsAdapter : RecyclerView.Adapter<AssetsAdapter.Holder>() {

    class Holder(val binding: ItemCatalogFavoriteAssetBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<BaseQuoteAssetData>()
    private val clicks = PublishSubject.create<Pair<BaseQuoteAssetData, AssetType>>()

    fun clickEvents(): Observable<Pair<BaseQuoteAssetData, AssetType>> = clicks

    fun setItems(assets: List<BaseQuoteAssetData>) {
        items.clear()
        items.addAll(assets)
        notifyDataSetChanged()
    }

    /** The next page of a paged list, added after the shown assets. */
    fun append(assets: List<BaseQuoteAssetData>) {
        val start = items.size
        items.addAll(assets)
        // Only the new range is announced, so shown rows aren't rebound: with 20 shown and 10
        // added, positions 20 to 29 are inserted.
        notifyItemRangeInserted(start, assets.size)
    }

    /** A reloaded page: each shown asset with the same isin takes its new data; assets not shown are left out. */
    fun replace(assets: List<BaseQuoteAssetData>) {
        // Each lookup scans the shown list, and when two shown assets share an ISIN only the first
        // is updated.
        for (asset in assets) {
            val index = items.indexOfFirst { it.isin == asset.isin }
            if (index >= 0) {
                items[index] = asset
                notifyItemChanged(index)
            }
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCatalogFavoriteAssetBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_favorite_asset, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val asset = items[position]
        val binding = holder.binding
        binding.favAssetTicker.text = asset.shortTicker ?: asset.ticker.orEmpty()
        binding.favAssetName.text = asset.issuer.orEmpty()
        binding.favAssetPrice.text = asset.price?.let {
            // Two decimals in the device locale, then the price measure or else the currency
            // symbol, joined by a space: 1234.5 becomes 1234.50 and the unit. No price gives empty
            // text.
            listOfNotNull(String.format(Locale.getDefault(), "%.2f", it), asset.priceMeasure ?: asset.currency?.symbol).joinToString(" ")
        }.orEmpty()
        val change = asset.priceChange
        // INVISIBLE rather than GONE keeps the change's space in the row when there is no change.
        binding.favAssetDynamicPercent.visibility = if (change == null) View.INVISIBLE else View.VISIBLE
        binding.favAssetDynamicPercent.text = change?.let { String.format(Locale.getDefault(), "%+.2f%%", it) }.orEmpty()
        binding.assetFavoriteIcon.visibility = if (asset.favorite == true) View.VISIBLE else View.GONE
        Glide.with(binding.root).load(asset.iconUrl).into(binding.favAssetIcon)
        holder.itemView.setOnClickListener { clicks.onNext(asset to AssetType.getByName(asset.assetType)) }
    }
}
