package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.BottomSheetHolderItemBinding

/**
 * The choices of the portfolio filter sheet: one row per type with its title; the type chosen last
 * is marked (INVISIBLE on the others keeps the rows aligned). A tap hands the type to [onClick].
 */
class PortfolioFilterAdapter(
    private val selectedType: PortfolioFilterType?,
    private val items: List<PortfolioFilterType>,
    private val onClick: (PortfolioFilterType) -> Unit
) : RecyclerView.Adapter<PortfolioFilterAdapter.Holder>() {

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = items[position]
        holder.binding.itemName.setText(type.titleRes)
        holder.binding.itemSelectImage.visibility = if (type == selectedType) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onClick(type) }
    }
}
