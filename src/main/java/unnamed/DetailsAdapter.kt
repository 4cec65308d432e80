package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.AssetDetailsRowViewHolder2Binding

/** A held position's information list: a title and a value per row, a tap runs the row's action; setItems replaces the rows. */
class DetailsAdapter : RecyclerView.Adapter<DetailsAdapter.Holder>() {

    private val items = mutableListOf<DetailsItem>()

    fun setItems(newItems: List<DetailsItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** The rows of several sections one after another (period results, information, trading course). */
    fun setItems(first: List<DetailsItem>, second: List<DetailsItem>, third: List<DetailsItem>) = setItems(first + second + third)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        AssetDetailsRowViewHolder2Binding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.asset_details_row_view_holder2, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.title
        holder.binding.value.text = item.value
        holder.binding.valuePercents.visibility = View.GONE
        val action = item.action
        holder.binding.root.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }

    class Holder(val binding: AssetDetailsRowViewHolder2Binding) : RecyclerView.ViewHolder(binding.root)
}
