package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ViewReportItemBinding
import ru.ralvoza.finance.network.model.Assignment

/**
 * The rows of an assignment list (orders, reports), one page after another (view_report_item: name, period, the
 * awaiting-signature mark or the signed mark). Taps come out of [itemClicks]; with paging on (the default), reaching the last row
 * asks for the next page through [loadMoreRequests] (the count of rows shown), once per count.
 */
class AssignmentsAdapter : RecyclerView.Adapter<AssignmentsAdapter.Holder>() {

    private val items = ArrayList<Assignment>()
    private val clicks = PublishSubject.create<Assignment>()
    private val pageRequests = PublishSubject.create<Int>()
    private var pagingEnabled = true
    private var requestedFor = -1

    class Holder(val binding: ViewReportItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    fun loadMoreRequests(): Observable<Int> = pageRequests.hide()

    fun itemClicks(): Observable<Assignment> = clicks.hide()

    /** Replaces the rows (a reload from the first page). */
    fun setItems(list: List<Assignment>) {
        items.clear()
        items.addAll(list)
        requestedFor = -1
        notifyDataSetChanged()
    }

    /** Appends a further page. */
    fun addItems(list: List<Assignment>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ViewReportItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.view_report_item, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val assignment = items[position]
        holder.binding.textViewName.text = assignment.name
        holder.binding.textViewIdOrPeriod.text = assignment.period ?: assignment.requireId.toString()
        // 1 (to confirm), 4 (a report published to sign, as Report2Fragment reads it) and 8 (to cancel) wait for the client's signature.
        val awaiting = assignment.statusCode == Assignment.TO_CONFIRM || assignment.statusCode == Assignment.PUBLISHED || assignment.statusCode == Assignment.TO_CANCEL
        holder.binding.icAlert.visibility = if (awaiting) View.VISIBLE else View.GONE
        holder.binding.imageViewSigned.visibility = if (awaiting) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) clicks.onNext(items[at])
        }
        if (pagingEnabled && position == items.size - 1 && requestedFor != items.size) {
            requestedFor = items.size
            pageRequests.onNext(items.size)
        }
    }
}
