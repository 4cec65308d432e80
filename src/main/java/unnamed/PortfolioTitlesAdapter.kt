package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.PortfolioTitlesViewHolder2Binding
import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData

/**
 * The strip of asset class titles above the portfolio's pages: one title per class, the selected one
 * underlined. A tap reports its position through [positionClicks] (the screen turns the pager to it);
 * the pager reports back through [selectPosition].
 */
class PortfolioTitlesAdapter : RecyclerView.Adapter<PortfolioTitlesAdapter.Holder>() {

    class Holder(val binding: PortfolioTitlesViewHolder2Binding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<AssetTypeData>()
    private val clicks = PublishSubject.create<Int>()
    private var selectedPosition = 0

    fun positionClicks(): Observable<Int> = clicks

    /** A new account's classes: the first one is selected. */
    fun setItems(assetTypes: List<AssetTypeData>) {
        items.clear()
        items.addAll(assetTypes)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        if (position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(PortfolioTitlesViewHolder2Binding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.portfolio_titles_view_holder2, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.classNameView.text = items[position].name
        holder.binding.classUnderline.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) clicks.onNext(clicked)
        }
    }
}
