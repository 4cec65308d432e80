package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemRowSearchBinding

/** The quote search results (Search2Fragment): one row per found instrument, its name and ticker; a tap gives the instrument. */
class SearchAdapter : RecyclerView.Adapter<SearchAdapter.Holder>() {

    private val items = mutableListOf<Asset>()
    private val clicks = PublishSubject.create<Asset>()

    fun itemClicks(): Observable<Asset> = clicks.hide()

    /** The results of the latest search; null or empty clears the list. */
    fun setItems(assets: List<Asset>?) {
        items.clear()
        if (assets != null) items.addAll(assets)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemRowSearchBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_row_search, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val asset = items[position]
        val name = asset.shortName ?: asset.name.orEmpty()
        holder.binding.searchText.text = if (asset.ticker == null) name else "$name (${asset.ticker})"
        holder.binding.root.setOnClickListener { clicks.onNext(asset) }
    }

    class Holder(val binding: ItemRowSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
