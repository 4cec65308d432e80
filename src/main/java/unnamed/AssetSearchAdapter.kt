package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemSearchAssetTitleBinding

/** The catalog search results: one row per found asset (its name and ticker); a tap gives the asset and its type. */
class AssetSearchAdapter : RecyclerView.Adapter<AssetSearchAdapter.Holder>() {

    private val items = mutableListOf<AssetItem>()
    private val clicks = PublishSubject.create<Pair<AssetItem, AssetType>>()

    fun itemClicks(): Observable<Pair<AssetItem, AssetType>> = clicks.hide()

    /** The first page of a new search. */
    fun setItems(context: Context?, newItems: List<AssetItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** The next page of the same search. */
    fun addItems(context: Context?, more: List<AssetItem>) {
        val start = items.size
        items.addAll(more)
        notifyItemRangeInserted(start, more.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemSearchAssetTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_search_asset_title, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.assetTitle.text = listOfNotNull(item.name, item.ticker).joinToString(" · ")
        holder.binding.root.setOnClickListener { clicks.onNext(item to (item.type ?: AssetType.UNKNOWN)) }
    }

    class Holder(val binding: ItemSearchAssetTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
