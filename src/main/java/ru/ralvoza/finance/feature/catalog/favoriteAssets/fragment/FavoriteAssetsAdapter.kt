/*
 * The adapter keeps one row list that getItemViewType, onBindViewHolder and getItemCount all read,
 * so both setters replace it before notifying the RecyclerView. setItems redraws every row.
 * updateItems compares a snapshot of the old rows with the new ones and dispatches only the moves,
 * inserts, removals and changes it finds. Asset taps are pushed into a subject that callers see
 * read-only through clicks().
 */
package ru.ralvoza.finance.feature.catalog.favoriteAssets.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemCatalogFavoriteAssetBinding
import ru.ralvoza.finance.databinding.ItemFavoriteAssetTitleBinding
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import unnamed.AssetType

/**
 * The favourite assets list: section titles and asset rows (ticker, issuer, price, change). setItems shows a new
 * list; updateItems (the periodic refresh) changes only the rows whose data changed. A tap on an asset gives it and
 * its type.
 */
class FavoriteAssetsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<FavoriteAssetsItem>()
    /**
     * A PublishSubject keeps no history, so a tap made while nobody is subscribed is lost.
     */
    private val clicks = PublishSubject.create<Pair<BaseQuoteAssetData, AssetType>>()

    fun clicks(): Observable<Pair<BaseQuoteAssetData, AssetType>> = clicks.hide()

    fun setItems(newItems: List<FavoriteAssetsItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateItems(newItems: List<FavoriteAssetsItem>) {
        // The copy keeps the old rows fixed for the diff callback even after items is overwritten
        // below.
        val old = ArrayList(items)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]
                val b = newItems[n]
                // Two asset rows are the same row when their isin matches, so a refreshed price
                // becomes a change of that row rather than a removal plus an insertion; headers
                // and mixed pairs fall back to equality.
                return if (a is FavoriteAssetsItem.Asset && b is FavoriteAssetsItem.Asset) a.asset.isin == b.asset.isin else a == b
            }
            // Data class equality compares the whole asset, so any differing field rebinds the
            // row.
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == newItems[n]
        })
        // The new rows must be in place before dispatchUpdatesTo, because binding after those
        // notifications reads items.
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any row that is not a Header uses the asset layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is FavoriteAssetsItem.Header) HEADER else ASSET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(ItemFavoriteAssetTitleBinding.bind(inflater.inflate(R.layout.item_favorite_asset_title, parent, false)))
        } else {
            AssetHolder(ItemCatalogFavoriteAssetBinding.bind(inflater.inflate(R.layout.item_catalog_favorite_asset, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is FavoriteAssetsItem.Header -> (holder as HeaderHolder).binding.assetTitle.text = item.title
            is FavoriteAssetsItem.Asset -> {
                val asset = item.asset
                val binding = (holder as AssetHolder).binding
                binding.favAssetTicker.text = asset.shortTicker ?: asset.ticker.orEmpty()
                binding.favAssetName.text = asset.issuer.orEmpty()
                // priceMeasure wins over the currency symbol: price 12.3 with measure "%" shows
                // "12.30 %" under a locale with a decimal point. A null price leaves the text
                // empty.
                binding.favAssetPrice.text = asset.price?.let {
                    listOfNotNull(String.format(Locale.getDefault(), "%.2f", it), asset.priceMeasure ?: asset.currency?.symbol).joinToString(" ")
                }.orEmpty()
                val change = asset.priceChange
                // INVISIBLE, unlike GONE, keeps the label's space, so rows with and without a
                // change line up.
                binding.favAssetDynamicPercent.visibility = if (change == null) View.INVISIBLE else View.VISIBLE
                // The format turns 1.5 into "+1.50%" and -0.257 into "-0.26%".
                binding.favAssetDynamicPercent.text = change?.let { String.format(Locale.getDefault(), "%+.2f%%", it) }.orEmpty()
                // Only an explicit true shows the icon; false and null both hide it.
                binding.assetFavoriteIcon.visibility = if (asset.favorite == true) View.VISIBLE else View.GONE
                Glide.with(binding.root).load(asset.iconUrl).into(binding.favAssetIcon)
                // Each bind sets a new listener, replacing the one for the asset this recycled row
                // showed before.
                holder.itemView.setOnClickListener { clicks.onNext(asset to AssetType.getByName(asset.assetType)) }
            }
        }
    }

    class HeaderHolder(val binding: ItemFavoriteAssetTitleBinding) : RecyclerView.ViewHolder(binding.root)
    class AssetHolder(val binding: ItemCatalogFavoriteAssetBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val HEADER = 0
        const val ASSET = 1
    }
}
