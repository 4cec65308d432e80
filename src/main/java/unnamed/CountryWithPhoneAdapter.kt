/*
 * Lists countries with their phone codes for a picker and marks the row whose code matches the
 * selected country. The adapter holds its own copy of the list, which updateItems replaces
 * wholesale, and each tap is pushed to the itemClicks stream.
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
 * The countries of the questionnaire's phone-code picker (contacts screen): one row per country with its phone code,
 * the [selected] one (same code) marked; [updateItems] shows a filtered list. Taps come out of [itemClicks].
 */
class CountryWithPhoneAdapter(
    private val selected: QuestionnaireCitizenshipCountry?,
    countries: List<QuestionnaireCitizenshipCountry>
) : RecyclerView.Adapter<CountryWithPhoneAdapter.Holder>() {

    /**
     * This is a copy, so clearing it in updateItems never touches the caller's list.
     */
    private val items = ArrayList(countries)
    private val clicks = PublishSubject.create<QuestionnaireCitizenshipCountry>()

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun itemClicks(): Observable<QuestionnaireCitizenshipCountry> = clicks.hide()

    /**
     * A null list leaves the picker empty; notifyDataSetChanged then rebinds every visible row.
     */
    fun updateItems(countries: List<QuestionnaireCitizenshipCountry>?) {
        items.clear()
        countries?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = items[position]
        // Null parts are dropped before joining: name "Chile" with code "+56" shows "Chile +56", a
        // missing code shows just "Chile", and both missing give an empty row.
        holder.binding.itemName.text = listOfNotNull(country.name, country.phoneCode).joinToString(" ")
        holder.binding.itemSelectImage.visibility =
            if (selected != null && country.code == selected.code) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { clicks.onNext(country) }
    }
}
