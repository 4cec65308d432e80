package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.core.view.dynamic.databinding.ItemRadioSelectorBinding
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem

/** One row of the form's radio selector: the item and whether it is the selected one. */
data class RadioSelectorAdapterItem(val item: RadioSelectorItem, val isSelected: Boolean)

/**
 * Rows of the form's radio selector (FormElementFactory type 6, RadioSelectorView's list): title (the item's
 * value), subtitle when there is one, and a radio mark for the selected row. A tap selects the row and is
 * reported through [itemClicks].
 */
class RadioSelectorAdapter : RecyclerView.Adapter<RadioSelectorAdapter.Holder>() {
    val items: MutableList<RadioSelectorAdapterItem> = ArrayList()
    private val clicks: PublishSubject<RadioSelectorAdapterItem> = PublishSubject.create()
    val itemClicks: Observable<RadioSelectorAdapterItem>? = clicks

    class Holder(val binding: ItemRadioSelectorBinding) : RecyclerView.ViewHolder(binding.root)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemRadioSelectorBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_radio_selector, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        holder.binding.title.text = row.item.value
        holder.binding.subtitle.text = row.item.subtitle
        holder.binding.subtitle.visibility = if (row.item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.stepDivider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        holder.binding.selectorImage.isChecked = row.isSelected
        holder.binding.selectorImage.isClickable = false
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            for (i in items.indices) {
                items[i] = items[i].copy(isSelected = i == index)
            }
            refresh()
            clicks.onNext(items[index])
        }
    }
}
