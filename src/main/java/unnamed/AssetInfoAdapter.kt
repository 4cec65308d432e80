/*
 * Shows the asset details info rows in a RecyclerView, one inflated row per AssetInfoItem with its
 * name and value; the item's section is not displayed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.AssetDetailsRowViewHolder2Binding

/** The asset details info list: a name and a value per row; setItems replaces the rows. */
class AssetInfoAdapter : RecyclerView.Adapter<AssetInfoAdapter.Holder>() {

    private val items = mutableListOf<AssetInfoItem>()

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list don't
     * reach it; everything is redrawn since no diff is computed.
     */
    fun setItems(newItems: List<AssetInfoItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        AssetDetailsRowViewHolder2Binding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.asset_details_row_view_holder2, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.name.text = items[position].name
        holder.binding.value.text = items[position].value
    }

    class Holder(val binding: AssetDetailsRowViewHolder2Binding) : RecyclerView.ViewHolder(binding.root)
}
