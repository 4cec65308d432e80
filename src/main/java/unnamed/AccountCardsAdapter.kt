package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.element.PortfolioMultiCurrencyView
import ru.ralvoza.finance.core.view.element.PortfolioView
import ru.ralvoza.finance.core.view.dynamic.databinding.PortfolioCardItemBinding
import ru.ralvoza.finance.databinding.ViewAccountAdvertisementItemBinding
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import java.util.Date

/**
 * The swipeable account cards of the portfolio screen, each [cardWidth] pixels wide: one card per
 * account (balance, change, exposure) and, while the client shows advertisements, the account-opening
 * cards the broker adds to the list (PortfolioData with an advertType). A tap on an account card
 * reports (position, account) through [cardClicks]; on an opening card, [openIisClicks] or
 * [openIbClicks] by its type, any other offer (the IIS top-up) its type through [advertClicks].
 */
class AccountCardsAdapter(private val cardWidth: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class CardHolder(val binding: PortfolioCardItemBinding) : RecyclerView.ViewHolder(binding.root)
    private class AdvertHolder(val binding: ViewAccountAdvertisementItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val allItems = ArrayList<PortfolioData>()
    private val items = ArrayList<PortfolioData>()
    private var showAdverts = true
    private val cardClicks = PublishSubject.create<Pair<Int, PortfolioData>>()
    private val iisClicks = PublishSubject.create<Unit>()
    private val ibClicks = PublishSubject.create<Unit>()
    private val advertClicks = PublishSubject.create<AdvertType>()

    fun cardClicks(): Observable<Pair<Int, PortfolioData>> = cardClicks

    fun openIisClicks(): Observable<Unit> = iisClicks

    fun openIbClicks(): Observable<Unit> = ibClicks

    fun advertClicks(): Observable<AdvertType> = advertClicks

    /** The accounts; the opening cards among them are shown only when [isAddEmpty] (the client shows advertisements). */
    fun setItems(portfolios: List<PortfolioData>, isAddEmpty: Boolean) {
        allItems.clear()
        allItems.addAll(portfolios)
        showAdverts = isAddEmpty
        refresh()
    }

    /** The advertisements switch of the toolbar: the opening cards appear or go. */
    fun updateStoriesMode(isOn: Boolean) {
        if (showAdverts == isOn) return
        showAdverts = isOn
        refresh()
    }

    fun getPortfolio(position: Int): PortfolioData? = items.getOrNull(position)

    private fun refresh() {
        items.clear()
        items.addAll(if (showAdverts) allItems else allItems.filter { it.advertType == null })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].advertType == null) TYPE_ACCOUNT else TYPE_ADVERT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == TYPE_ACCOUNT) {
            CardHolder(PortfolioCardItemBinding.bind(inflater.inflate(R.layout.portfolio_card_item, parent, false)))
        } else {
            AdvertHolder(ViewAccountAdvertisementItemBinding.bind(inflater.inflate(R.layout.view_account_advertisement_item, parent, false)))
        }
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = cardWidth }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is CardHolder -> bindAccount(holder.binding, data)
            is AdvertHolder -> bindAdvert(holder.binding, data)
        }
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            when (data.advertType) {
                null -> cardClicks.onNext(Pair(clicked, data))
                AdvertType.OPEN_IIS_ACCOUNT -> iisClicks.onNext(Unit)
                AdvertType.OPEN_IB_ACCOUNT -> ibClicks.onNext(Unit)
                else -> advertClicks.onNext(data.advertType!!)
            }
        }
    }

    private fun bindAccount(binding: PortfolioCardItemBinding, data: PortfolioData) {
        bindAccountCard(binding.portfolioView, binding.portfolioMultiCurrencyView, data)
    }

    private fun bindAdvert(binding: ViewAccountAdvertisementItemBinding, data: PortfolioData) {
        // an offer card has no name or comment of its own: its advert's title and subtitle show
        val type = data.advertType
        binding.accountAdvertisementItemTitle.text = data.name ?: type?.let { binding.root.context.getString(it.titleRes) }.orEmpty()
        binding.accountAdvertisementItemSubtitle.text = data.comment ?: type?.let { binding.root.context.getString(it.subTitleRes) }.orEmpty()
        binding.accountAdvertisementSipc.visibility = if (data.advertType == AdvertType.OPEN_IB_ACCOUNT) View.VISIBLE else View.GONE
        data.imageUrl?.let { Glide.with(binding.root).load(it).into(binding.accountAdvertisementItemImage) }
            ?: Glide.with(binding.root).clear(binding.accountAdvertisementItemImage)
    }

    companion object {
        private const val TYPE_ACCOUNT = 0
        private const val TYPE_ADVERT = 1
    }
}

/**
 * Fills an account card (the card view and, for an account held in several currencies, its
 * per-currency grid) from [data]; the portfolio's cards and the all-accounts list share it.
 */
internal fun bindAccountCard(portfolioView: PortfolioView, multiCurrencyView: PortfolioMultiCurrencyView, data: PortfolioData) {
    val symbol = data.currency?.symbol.orEmpty()
    val values = data.values.orEmpty()
    // An account held in several currencies shows one cell per currency instead of one balance.
    val multiCurrency = values.size > 1
    multiCurrencyView.visibility = if (multiCurrency) View.VISIBLE else View.GONE
    portfolioView.visibility = if (multiCurrency) View.GONE else View.VISIBLE
    if (multiCurrency) {
        multiCurrencyView.setBackground(data.imageUrl)
        multiCurrencyView.setData(values.map { Pair(it.currency?.symbol.orEmpty(), (it.amount ?: 0.0).toString()) })
    }
    portfolioView.apply {
        accountType = ChannelKind.valueOf(data.accountType.name)
        setAccountName(data.name ?: data.accountTypeString)
        setAccountNumber(data.cpId.toString())
        setBackground(data.imageUrl)
        setAmount(data.moneyValueNetAssetValue ?: 0.0, symbol)
        setAmountChange(data.lifeTimeMoneyPnl ?: 0.0, symbol)
        setPercent(data.lifeTimeMWR ?: 0.0)
        setLongPos(data.percentExposureLong ?: 0.0)
        setShortPos(data.percentExposureShort ?: 0.0)
        data.pnlPeriodText?.let { setPeriodText(it) }
        data.updatedDate?.let { setDate(Date(it)) }
        setBlocked(data.blocked == true)
        setEmpty(data.empty == true, data.moneyOnly == true)
    }
}
