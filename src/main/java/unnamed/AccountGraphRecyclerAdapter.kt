package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ItemActiveTypeBinding
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import kotlin.math.roundToInt

/**
 * The account details' breakdown under the chart: one row per asset class (or per currency) with its value, its
 * share of the account in percent and as a bar. A tap on an asset-class row is reported through [clicks]; the
 * currency rows open nothing.
 */
class AccountGraphRecyclerAdapter : RecyclerView.Adapter<AccountGraphRecyclerAdapter.Holder>() {

    class Holder(val binding: ItemActiveTypeBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<AssetDataItemV2>()
    private val clicks = PublishSubject.create<AssetDataItemV2>()
    private var countClasses = true
    private var currencySymbol: String? = null

    fun clicks(): Observable<AssetDataItemV2> = clicks.hide()

    fun setItems(assets: ArrayList<AssetDataItemV2>, countClasses: Boolean, currencySymbol: String?) {
        items.clear()
        items.addAll(assets)
        this.countClasses = countClasses
        this.currencySymbol = currencySymbol
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemActiveTypeBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_active_type, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.accountTitle.text = item.name.orEmpty()
        binding.accountAmount.text = item.value?.let {
            DateFormatter.formatPrice(it, currencySymbol ?: item.valueMeasure, MoneyDecimals.Mode.TWO_NO_ON_ZERO)
        }.orEmpty()
        val percent = item.percentage ?: 0.0
        binding.accountPercent.text = DateFormatter.formatPercent(percent, MoneyDecimals.Mode.TWO_NO_ON_ZERO, false)
        binding.activeProgress.max = 100
        binding.activeProgress.progress = percent.roundToInt()
        holder.itemView.setOnClickListener(if (countClasses) ({ clicks.onNext(item) }) else null)
    }
}
