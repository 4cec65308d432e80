package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.databinding.ItemKeyValueBinding

/** Caption/value rows of an assignment report (the detail screen's list for cash, fund, trade and repo reports). */
class GenericDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ReportDetailItem> = emptyList()

    /** Shows [items]; null shows no rows. */
    fun setReportItems(items: List<ReportDetailItem>?) {
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_key_value, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = ItemKeyValueBinding.bind(holder.itemView)
        row.key.text = items[position].label
        row.value.text = items[position].value
    }

    override fun getItemCount(): Int = items.size
}
