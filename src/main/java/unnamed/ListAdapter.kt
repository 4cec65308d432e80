package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.BottomSheetHolderItemBinding

/**
 * The rows of a list choice sheet (ListBottomSheetFragment): one text per row, the one chosen last
 * ([selectedItem]) marked. A tap hands the row's text to [onClick].
 */
class ListAdapter(
    private val selectedItem: String?,
    private val items: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<ListAdapter.Holder>() {

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.itemName.text = item
        holder.binding.itemSelectImage.visibility = if (item == selectedItem) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
