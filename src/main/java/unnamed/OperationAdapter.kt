/*
 * Holds the operation list and turns it into rows, feeding three streams back to the screen.
 * setItems replaces the list and re-arms paging, and addItems appends a page. Binding the last row
 * emits a page request keyed by the current row count, so a count that has already been asked for
 * is not asked for again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.OperationViewHolderBinding

/**
 * The operation history rows (operation_view_holder: kind, asset, number, sum), page after page. Taps come out of
 * [operationClicks]; reaching the last row asks for the next page once per row count through [pagingRequests]
 * (offset = rows shown, no progress bar, not a refresh); [nonEmptyChanges] tells whether any row is shown.
 */
class OperationAdapter : RecyclerView.Adapter<OperationAdapter.Holder>() {

    private val items = ArrayList<OperationItem>()
    private val clicks = PublishSubject.create<OperationItem>()
    private val pages = PublishSubject.create<Triple<Int, Boolean, Boolean>>()
    private val nonEmpty = BehaviorSubject.create<Boolean>()
    /**
     * Row count for which a page was last requested; -1 means none. With 20 rows, binding row 19
     * sets it to 20 and emits offset 20. Rebinding that row emits nothing, and an empty page
     * leaves the count at 20, so no further request follows.
     */
    private var requestedFor = -1

    class Holder(val binding: OperationViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    fun operationClicks(): Observable<OperationItem> = clicks.hide()

    fun pagingRequests(): Observable<Triple<Int, Boolean, Boolean>> = pages.hide()

    /**
     * Backed by a BehaviorSubject, so a new subscriber gets the latest state at once (nothing
     * before the first setItems or addItems), and repeated values are dropped.
     */
    fun nonEmptyChanges(): Observable<Boolean> = nonEmpty.distinctUntilChanged()

    fun setItems(list: List<OperationItem>) {
        items.clear()
        items.addAll(list)
        requestedFor = -1
        notifyDataSetChanged()
        nonEmpty.onNext(items.isNotEmpty())
    }

    fun addItems(list: List<OperationItem>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
        nonEmpty.onNext(items.isNotEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(OperationViewHolderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.operation_view_holder, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val operation = items[position]
        holder.binding.textViewType.text = operation.operationType
        // Falls back to the ticker when there is no asset name; below, a missing cost shows as 0.0
        // and a missing currencyCode falls back to currency.
        holder.binding.textViewDescription.text = operation.assetName ?: operation.ticker
        holder.binding.textViewOperationNumber.text = operation.number.toString()
        holder.binding.textViewSum.text =
            DateFormatter.formatPrice(operation.cost ?: 0.0, operation.currencyCode ?: operation.currency, MoneyDecimals.Mode.TWO_NO_ON_ZERO)
        holder.itemView.setOnClickListener {
            // The position is read at click time, not captured at bind, so rows inserted since
            // binding don't change which item is reported; NO_POSITION (a row being removed or not
            // yet laid out) emits nothing.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) clicks.onNext(items[at])
        }
        if (position == items.size - 1 && requestedFor != items.size) {
            requestedFor = items.size
            pages.onNext(Triple(items.size, false, false))
        }
    }
}
