/*
 * Shows each fund as a two-line platform list row, where the second line depends on the action
 * passed in with the list. All taps go into one PublishSubject, so only subscribers present at the
 * moment of a tap receive it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.network.model.PifItemDTO

/**
 * The funds to choose from (SelectPif2Fragment): name, and for a sale or exchange the units held
 * on the account; a tap is emitted by clicks().
 */
class PifSelectAdapter : RecyclerView.Adapter<PifSelectAdapter.Holder>() {

    class Holder(val row: android.view.View) : RecyclerView.ViewHolder(row)

    private var items: List<PifItemDTO> = emptyList()
    private var action: String? = null
    private val clicks = PublishSubject.create<PifItemDTO>()

    /**
     * The list and the action are replaced together and every row rebinds; the given list is kept
     * by reference.
     */
    fun setItems(pifs: List<PifItemDTO>, action: String?) {
        items = pifs
        this.action = action
        notifyDataSetChanged()
    }

    fun clicks(): Observable<PifItemDTO> = clicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pif = items[position]
        holder.row.findViewById<android.widget.TextView>(android.R.id.text1)?.text = pif.name
        holder.row.findViewById<android.widget.TextView>(android.R.id.text2)?.text =
            if (action == "BUY") pif.pifCurrency.orEmpty() else "${pif.count} ${pif.code.orEmpty()}"
        // Set again on each bind, replacing the earlier listener, so a recycled row emits the fund
        // it now shows.
        holder.row.setOnClickListener { clicks.onNext(pif) }
    }

    override fun getItemCount(): Int = items.size
}
