/*
 * Lists the catalog's section titles, each as text with a start-side icon, and turns taps into a
 * stream of the tapped title through a PublishSubject. setTitles replaces the whole list and
 * redraws it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemFavoriteAssetTitleBinding

/**
 * The catalog's strip of asset sections: each title with its icon beside it. A tap reports the
 * tapped title through [titleClicks].
 */
class AssetTitlesAdapter : RecyclerView.Adapter<AssetTitlesAdapter.Holder>() {

    class Holder(val binding: ItemFavoriteAssetTitleBinding) : RecyclerView.ViewHolder(binding.root)

    private val titles = ArrayList<Pair<String, Int>>()
    private val clicks = PublishSubject.create<String>()

    /**
     * Being a PublishSubject, it gives subscribers only the taps made after they subscribe;
     * nothing is replayed.
     */
    fun titleClicks(): Observable<String> = clicks

    /** Each title with its icon's drawable resource. */
    fun setTitles(titles: List<Pair<String, Int>>) {
        this.titles.clear()
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFavoriteAssetTitleBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_asset_title, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (title, icon) = titles[position]
        holder.binding.assetTitle.text = title
        // Relative drawables put the icon on the start side, which is the right side in
        // right-to-left layouts; 0 for the other sides means no drawable there.
        holder.binding.assetTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        holder.itemView.setOnClickListener { clicks.onNext(title) }
    }
}
