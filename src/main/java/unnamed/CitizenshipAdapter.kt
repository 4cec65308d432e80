package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocument

/**
 * The client's citizenships on the "citizenship and migration" screen: one row per identity document, showing its
 * country. A tap comes out of [clicks] as the document and its position (position 0 is the main passport).
 */
class CitizenshipAdapter : RecyclerView.Adapter<CitizenshipAdapter.Holder>() {

    private val items = ArrayList<QuestionnaireDocument>()
    private val clicks = PublishSubject.create<Pair<QuestionnaireDocument, Int>>()

    class Holder(val value: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    fun clicks(): Observable<Pair<QuestionnaireDocument, Int>> = clicks.hide()

    fun setItems(documents: List<QuestionnaireDocument>?) {
        items.clear()
        documents?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** The list after one document at [position] was replaced. */
    fun updateItem(documents: List<QuestionnaireDocument>?, position: Int) {
        items.clear()
        documents?.let { items.addAll(it) }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.string_item_view, parent, false)
        return Holder(root.findViewById<TextView>(R.id.itemValue)!!, root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = items[position]
        holder.value.text = document.countryOfIssueName ?: document.identityCardName
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) clicks.onNext(Pair(items[at], at))
        }
    }
}
