/*
 * A RecyclerView adapter that shows each ExistAccount's text in the platform's single-line list
 * item and forwards taps through a PublishSubject. setItems replaces the whole list and redraws
 * every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The accounts a service is on, one line each; a tap on one is emitted by [itemClicks] (the screen offers to cancel). */
class ExistAccountsAdapter : RecyclerView.Adapter<ExistAccountsAdapter.Holder>() {

    private val items = ArrayList<ExistAccount>()
    private val clicks = PublishSubject.create<ExistAccount>()

    fun setItems(list: List<ExistAccount>) {
        items.clear()
        // The elements are copied, so later changes to the caller's list do not reach the adapter
        // until setItems is called again.
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun itemClicks(): Observable<ExistAccount> = clicks

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.itemView.findViewById<View>(android.R.id.text1) as TextView).text = item.text
        // The listener emits the item bound to this row. A PublishSubject replays nothing, so a
        // tap reaches only the subscribers present at that moment.
        holder.itemView.setOnClickListener { clicks.onNext(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
