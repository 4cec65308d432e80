/*
 * Turns a list of tariffs into item_tariff rows and row taps into tariff codes. setTariffs swaps
 * the list and redraws all rows; each bind fills one row and points its click at that tariff,
 * whose code goes out through clickEvent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff

/** The tariff list: each row shows a tariff's title, description and, when it can't be chosen, the reason; a tap emits its code. */
class TariffListAdapter : RecyclerView.Adapter<TariffListAdapter.Holder>() {

    private var tariffs: List<Tariff> = emptyList()
    /**
     * Being a PublishSubject, it replays nothing: only subscribers present at a tap receive its
     * code.
     */
    private val clicks = PublishSubject.create<String>()

    /** The code of the tapped tariff. */
    val clickEvent: Observable<String> = clicks

    fun setTariffs(tariffs: List<Tariff>) {
        this.tariffs = tariffs
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tariffs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_tariff, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tariff = tariffs[position]
        holder.title.text = tariff.info.title
        holder.description.bindText(tariff.info.description)
        // An available tariff passes null here, whatever its reason holds.
        holder.restriction.bindText(if (tariff.available) null else tariff.reason)
        // Each bind replaces the listener, so a recycled row emits the code of the tariff it now
        // shows.
        holder.itemView.setOnClickListener { clicks.onNext(tariff.code) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.textTitle)!!
        val description: TextView = view.findViewById<TextView>(R.id.textDescription)!!
        val restriction: TextView = view.findViewById<TextView>(R.id.textRestriction)!!
    }
}
