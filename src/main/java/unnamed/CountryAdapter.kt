/*
 * Lists a fixed set of countries for a picker, one row per country, and marks the row whose code
 * equals the selected country's code. Each tap pushes that row's country into a subject that
 * callers read through itemClicks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.BottomSheetHolderItemBinding
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry

/**
 * The countries of the questionnaire's country picker: one row per country, the [selected] one (same code) marked.
 * Taps come out of [itemClicks].
 */
class CountryAdapter(
    private val selected: QuestionnaireCitizenshipCountry?,
    private val countries: List<QuestionnaireCitizenshipCountry>
) : RecyclerView.Adapter<CountryAdapter.Holder>() {

    /**
     * A PublishSubject passes a tap only to observers subscribed at that moment; earlier taps are
     * not replayed.
     */
    private val clicks = PublishSubject.create<QuestionnaireCitizenshipCountry>()

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun itemClicks(): Observable<QuestionnaireCitizenshipCountry> = clicks.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = countries[position]
        holder.binding.itemName.text = country.name
        // A null selection marks no row; INVISIBLE rather than GONE keeps the mark's space in the
        // row.
        holder.binding.itemSelectImage.visibility =
            if (selected != null && country.code == selected.code) View.VISIBLE else View.INVISIBLE
        // The listener is set on every bind, so a recycled holder emits the country it now shows,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener { clicks.onNext(country) }
    }
}
