package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.TitlesViewHolderBinding

/**
 * The quotations' tab titles: the selected one underlined, the first (the bookmarks) with its star.
 * A tap reports (title, position) through [titleClicks]; the pager reports back through
 * [setSelectedPosition].
 */
class TitlesAdapter : RecyclerView.Adapter<TitlesAdapter.Holder>() {

    class Holder(val binding: TitlesViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    private val titles = ArrayList<String>()
    private val clicks = PublishSubject.create<Pair<String, Int>>()
    private var selectedPosition = 0

    fun titleClicks(): Observable<Pair<String, Int>> = clicks

    fun setTitles(titles: List<String>) {
        this.titles.clear()
        this.titles.addAll(titles)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TitlesViewHolderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.titles_view_holder, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        binding.className.text = titles[position]
        binding.classUnderline.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        binding.icStarContainer.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) clicks.onNext(titles[clicked] to clicked)
        }
    }
}
