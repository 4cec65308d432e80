package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.databinding.ServiceItemViewBinding

/**
 * The services list: a row per service (name and description); a tap emits the service's type and
 * name on [clicks]. Services whose id is no [ServiceType] are shown but not clickable.
 */
class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.Holder>() {

    private val items = ArrayList<ServiceItem>()
    private val taps = PublishSubject.create<Pair<ServiceType, String>>()

    fun submit(list: List<ServiceItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clicks(): Observable<Pair<ServiceType, String>> = taps.hide()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ServiceItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.actionText.text = item.name
        holder.binding.actionSubText.text = item.description
        val type = ServiceType.of(item.cpId)
        holder.binding.root.setOnClickListener(
            if (type == null) null else ({ taps.onNext(type to (item.name ?: "")) })
        )
    }

    class Holder(val binding: ServiceItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
