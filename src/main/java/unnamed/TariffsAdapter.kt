/*
 * Shows accounts with their tariff names in rows built in code and reports a tapped account
 * through selections. setItems copies the given accounts into the adapter's own list and redraws;
 * a tap looks up the row's position at that moment and emits the account found there.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Rows of the tariffs screen: account number and its tariff; a tap emits the account in [selections]. */
class TariffsAdapter : RecyclerView.Adapter<TariffsAdapter.Holder>() {

    private val items = ArrayList<TariffAccount>()
    private val clicks = PublishSubject.create<TariffAccount>()

    /**
     * hide() lets callers subscribe without being able to cast the stream back to the subject and
     * push items into it.
     */
    val selections: Observable<TariffAccount> get() = clicks.hide()

    fun setItems(accounts: List<TariffAccount>) {
        items.clear()
        items.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        // 16 dp in pixels: at density 2.0 the sides get 32 px and the top and bottom 16 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val account = TextView(context)
        val tariff = TextView(context)
        row.addView(account)
        row.addView(tariff)
        return Holder(row, account, tariff)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A null account number or tariff name shows as an empty line.
        holder.account.text = item.accountNumber.orEmpty()
        holder.tariff.text = item.tariffName.orEmpty()
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // With no adapter position, as after the row's item has been removed, the tap is
            // ignored.
            if (index != RecyclerView.NO_POSITION) clicks.onNext(items[index])
        }
    }

    class Holder(row: LinearLayout, val account: TextView, val tariff: TextView) : RecyclerView.ViewHolder(row)
}
