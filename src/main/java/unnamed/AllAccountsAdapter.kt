package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.databinding.PortfolioAccountVerticalItemBinding
import ru.ralvoza.finance.databinding.ViewAllAccountsAdvertisementItemBinding
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/**
 * The all-accounts list: one card per account (as on the portfolio screen) and the account-opening
 * cards the broker adds (PortfolioData with an advertType). A tap on an account reports
 * (position, account) through [itemClicks]; a tap on the IIS (or any non-IB) opening card its position
 * through [positionClicks]; a tap on the IB opening card fires [scrollEvents] (the screen then asks
 * whether the IB partner can open it, as the portfolio screen's IB card does).
 * (unnamed.PortfolioAdapter is the account picker of the bottom sheets, another list.)
 */
class AllAccountsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class CardHolder(val binding: PortfolioAccountVerticalItemBinding) : RecyclerView.ViewHolder(binding.root)
    private class AdvertHolder(val binding: ViewAllAccountsAdvertisementItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<PortfolioData>()
    private val itemClicks = PublishSubject.create<Pair<Int, PortfolioData>>()
    private val positionClicks = PublishSubject.create<Int>()
    private val scrollEvents = PublishSubject.create<Unit>()

    fun itemClicks(): Observable<Pair<Int, PortfolioData>> = itemClicks

    fun positionClicks(): Observable<Int> = positionClicks

    fun scrollEvents(): Observable<Unit> = scrollEvents

    /** The accounts to show; the opening cards among them only when [withAdverts]. */
    fun submitList(portfolios: List<PortfolioData>, withAdverts: Boolean) {
        items.clear()
        items.addAll(if (withAdverts) portfolios else portfolios.filter { it.advertType == null })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].advertType == null) TYPE_ACCOUNT else TYPE_ADVERT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ACCOUNT) {
            CardHolder(PortfolioAccountVerticalItemBinding.bind(inflater.inflate(R.layout.portfolio_account_vertical_item, parent, false)))
        } else {
            AdvertHolder(ViewAllAccountsAdvertisementItemBinding.bind(inflater.inflate(R.layout.view_all_accounts_advertisement_item, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is CardHolder -> bindAccountCard(holder.binding.portfolioView, holder.binding.portfolioMultiCurrencyView, data)
            is AdvertHolder -> holder.binding.apply {
                allAccountAdvertisementItemTitle.text = data.name ?: data.advertType?.let { root.context.getString(it.titleRes) }.orEmpty()
                allAccountAdvertisementItemSubtitle.text = data.comment ?: data.advertType?.let { root.context.getString(it.subTitleRes) }.orEmpty()
                allAccountAdvertisementSipc.visibility = if (data.advertType == AdvertType.OPEN_IB_ACCOUNT) View.VISIBLE else View.GONE
                data.imageUrl?.let { Glide.with(root).load(it).into(allAccountAdvertisementItemImage) }
                    ?: Glide.with(root).clear(allAccountAdvertisementItemImage)
            }
        }
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            when (data.advertType) {
                null -> itemClicks.onNext(Pair(clicked, data))
                AdvertType.OPEN_IB_ACCOUNT -> scrollEvents.onNext(Unit)
                else -> positionClicks.onNext(clicked)
            }
        }
    }

    companion object {
        private const val TYPE_ACCOUNT = 0
        private const val TYPE_ADVERT = 1
    }
}
