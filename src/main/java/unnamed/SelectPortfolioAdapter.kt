package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.BottomSheetHolderItemBinding
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/**
 * The accounts of the account choice sheet (SelectPortfolioBottomSheetFragment): one row per account
 * (its name, else its type and number), the one with [selectedCpId] marked; light text on the dark
 * ([blackTheme]) sheet. Taps come out of [itemClicks].
 */
class SelectPortfolioAdapter(
    private val selectedCpId: Long,
    private val portfolios: List<PortfolioData>,
    private val blackTheme: Boolean
) : RecyclerView.Adapter<SelectPortfolioAdapter.Holder>() {

    private val clicks = PublishSubject.create<PortfolioData>()

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun itemClicks(): Observable<PortfolioData> = clicks.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = portfolios.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val portfolio = portfolios[position]
        holder.binding.itemName.text = portfolio.name ?: "${portfolio.accountTypeString} ${portfolio.cpId}"
        if (blackTheme) holder.binding.itemName.setTextColor(Color.WHITE)
        holder.binding.itemSelectImage.visibility = if (portfolio.cpId == selectedCpId) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { clicks.onNext(portfolio) }
    }
}
