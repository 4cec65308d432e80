package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.RequisitesItemViewBinding

/** The requisites list: one row per requisite, its title (row[0]) above its value (row[1]). */
class RequisitesAdapter : RecyclerView.Adapter<RequisitesAdapter.Holder>() {

    private var rows: List<Array<String>> = emptyList()

    class Holder(val binding: RequisitesItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [rows] in place of the previous ones (none for null). */
    fun setRows(rows: List<Array<String>>?) {
        this.rows = rows.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RequisitesItemViewBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.requisites_item_view, parent, false)))

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.binding.accountTitle.text = row.getOrNull(0)
        holder.binding.valueText.text = row.getOrNull(1)
    }
}
