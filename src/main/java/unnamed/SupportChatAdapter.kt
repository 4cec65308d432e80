/*
 * Shows chat channels as rows of two TextViews that are built in code. Each channel is keyed by
 * its id, so a repeated id updates its row in place. Presses on rows are turned into items on one
 * Rx stream.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The Support tab's list of chat channels: title and last message (with the unread count). A press on
 * a row, short or long, is emitted by [longClicks].
 */
class SupportChatAdapter : RecyclerView.Adapter<SupportChatAdapter.Holder>() {

    private val items = ArrayList<ChatChannelData>()
    /**
     * A PublishSubject gives each subscriber only the presses made after it subscribed; longClicks
     * hides it so that callers cannot emit.
     */
    private val presses = PublishSubject.create<ChatChannelData>()

    fun longClicks(): Observable<ChatChannelData> = presses.hide()

    /** Adds [item], or replaces the row of the channel with the same id. */
    fun addItem(item: ChatChannelData) {
        // A null id never matches, so channels without an id are always appended, even when the
        // same one is sent twice.
        val index = items.indexOfFirst { it.id() != null && it.id() == item.id() }
        if (index >= 0) {
            items[index] = item
            notifyItemChanged(index)
        } else {
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        // This is 16 dp in pixels. At density 2.0 it is 32, so the sides get 32 px and the top and
        // bottom get 16 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val title = TextView(context)
        val message = TextView(context)
        row.addView(title)
        row.addView(message)
        return Holder(row, title, message)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title()
        holder.message.text = if (item.unread() > 0) "${item.lastMessage()} (${item.unread()})" else item.lastMessage()
        // The item is looked up at press time through bindingAdapterPosition, so a row moved by a
        // later insert emits its current channel.
        holder.itemView.setOnClickListener { presses.onNext(items[holder.bindingAdapterPosition]) }
        holder.itemView.setOnLongClickListener {
            presses.onNext(items[holder.bindingAdapterPosition])
            // Returning true consumes the long press, so the click listener does not fire as well.
            true
        }
    }

    class Holder(row: LinearLayout, val title: TextView, val message: TextView) : RecyclerView.ViewHolder(row)
}
