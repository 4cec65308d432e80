/*
 * Lists address suggestions by full name and marks the one whose name equals the preselected name.
 * The tapped address is emitted through an Observable.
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
import ru.ralvoza.finance.network.model.AddressAutoComplete

/**
 * The found addresses of the address search sheet: one row per address (its full name), the one named [selectedName]
 * marked; [setItems] shows a new search's results. Taps come out of [observeResults].
 */
class AddressAdapter(
    private val selectedName: String?,
    addresses: List<AddressAutoComplete>
) : RecyclerView.Adapter<AddressAdapter.Holder>() {

    /**
     * A copy of the constructor's list, so later changes to the caller's list do not show here.
     */
    private val items = ArrayList(addresses)
    private val clicks = PublishSubject.create<AddressAutoComplete>()

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun observeResults(): Observable<AddressAutoComplete> = clicks.hide()

    /**
     * A null list clears the rows, the same as an empty one.
     */
    fun setItems(addresses: List<AddressAutoComplete>?) {
        items.clear()
        addresses?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = items[position]
        holder.binding.itemName.text = address.fullName
        // INVISIBLE keeps the marker's space so every name lines up. A null selectedName marks no
        // row, and two addresses with the same full name would both be marked.
        holder.binding.itemSelectImage.visibility =
            if (selectedName != null && address.fullName == selectedName) View.VISIBLE else View.INVISIBLE
        // The listener captures this row's address at bind time.
        holder.itemView.setOnClickListener { clicks.onNext(address) }
    }
}
