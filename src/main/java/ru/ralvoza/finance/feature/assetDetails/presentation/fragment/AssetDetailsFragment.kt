/*
 * Shows one asset's details, identified by the isin, assetType and place arguments, as the Moxy
 * view of AssetDetailsPresenter. onViewCreated wires the toolbar, the stub retry, the period
 * selector and the list, then asks the presenter for details and a chart; swipe-to-refresh repeats
 * both requests. The presenter answers through the view methods: loading, content and empty states
 * swap between shimmer, container and stub, price methods fill the price block, and the two info
 * methods replace the list rows. isFavorite picks which favorites call the star button makes,
 * period is the chart range reused on refresh, and snackbar holds the current error bar.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assetDetails.presentation.AssetDetailsPresenter
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.helpers.BroadcastUtils
import ru.ralvoza.finance.network.model.quotes.auth.base.Money
import unnamed.AccountAnalytics
import unnamed.AnalyticsAssetType
import unnamed.AssetDetailsData
import unnamed.Quote
import unnamed.argument
import com.google.android.material.snackbar.Snackbar
import ru.ralvoza.finance.databinding.FragmentAssetDetailsBinding
import ru.ralvoza.finance.databinding.ViewAssetPriceBinding
import unnamed.AssetDetailsView
import unnamed.AssetInfoAdapter
import unnamed.AssetInfoDivider
import unnamed.AssetInfoItem
import unnamed.AssetInfoItemFactory
import unnamed.AssetType
import unnamed.DateFormatter
import unnamed.MoneyDecimals
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SignColors
import unnamed.SignType
import unnamed.ViewAnimator
import unnamed.SnackbarUtils
import unnamed.UiUtilsOld
import java.util.Date

class AssetDetailsFragment : BaseBindingFragment<FragmentAssetDetailsBinding>(), AssetDetailsView {
    /**
     * Assigned by the PresentersBinder's bind, so it must not be read before Moxy has bound this
     * fragment.
     */
    @InjectPresenter
    lateinit var presenter: AssetDetailsPresenter

    /**
     * The shared BindingInflater object inflates the layout without a parent view.
     */
    override val viewBinder: (LayoutInflater) -> FragmentAssetDetailsBinding = BindingInflater

    /**
     * Lazy, so one adapter serves every view this fragment creates. showTradingCourse and
     * showInformation both replace its whole item list, so whichever runs last decides the rows.
     */
    private val adapter by lazy { AssetInfoAdapter() }

    /**
     * Current error snackbar, handed back to ErrorDisplayHelper with each new message and cleared
     * in hideError and onDestroyView so no bar outlives the view.
     */
    private var snackbar: Snackbar? = null

    /** The price block (price, period, change) included in the layout as R.id.price. */
    private val price: ViewAssetPriceBinding?
        get() = binding?.root?.findViewById<View>(R.id.price)?.let { ViewAssetPriceBinding.bind(it) }

    /**
     * Created in setupFavoriteAction; until then showProgress and hideProgress do nothing.
     */
    private var progressAnimator: ProgressAnimator? = null

    /**
     * Written by showAssetDetails and setFavorite; the toolbar right button reads it to choose
     * between removing and adding.
     */
    private var isFavorite: Boolean = false

    /**
     * Chart range: starts at DAY, changes only through the period selector, and is reused by
     * swipe-to-refresh.
     */
    private var period = Period.DAY

    /**
     * Assigned only through newInstance; every presenter call here reads these three values.
     */
    private var isin: String by argument()
    private var assetType: AssetType by argument()
    private var place: String by argument()

    companion object {
        // For example newInstance("X", AssetType.BOND, "search") yields a fragment whose loads and
        // analytics all use those three values.
        fun newInstance(isin: String, assetType: AssetType, place: String) =
            AssetDetailsFragment().apply {
                this.isin = isin
                this.assetType = assetType
                this.place = place
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the starting period into the shared FilterController once; later selector changes
        // update only the local period, not this controller.
        FilterController.getInstance().setPeriod(period)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        // assetType.name passes the enum constant's name as text, for example "BOND" for
        // AssetType.BOND.
        binding?.toolbar?.setOnRightClickListener {
            if (isFavorite) {
                presenter.removeFromFavorites(isin)
            } else {
                presenter.addToFavorites(isin, assetType.name)
            }
        }

        // Runs before the first load so progressAnimator exists when the presenter starts calling
        // showProgress.
        setupFavoriteAction()
        setupPeriodSelector()

        binding?.assetDetailRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.assetDetailRecyclerView?.adapter = adapter
        binding?.assetDetailRecyclerView?.addItemDecoration(AssetInfoDivider(context))

        // Details and chart are requested separately; the chart uses the current period, DAY on a
        // first view.
        presenter.loadDetails(isin, assetType)
        presenter.loadChart(isin, period)

        binding?.detailsSwipeToRefresh?.setOnRefreshListener { fetchAssetDetailsAction() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Besides the progress animator, gives the stub's action button a retry that reloads details
     * only, not the chart.
     */
    fun setupFavoriteAction() {
        progressAnimator = ProgressAnimator(binding?.equitiesAndBondsProgress)
        binding?.equitiesAndBondsStub?.setActionButtonCallback {
            presenter.loadDetails(isin, assetType)
        }
    }

    fun setupPeriodSelector() {
        binding?.assetChart?.periodSelector?.apply {
            setDarkTheme(true)
            // Each selection is sent to two analytics trackers, then stored and loaded. Any asset
            // type other than EQUITY or BOND throws IllegalStateException before the period is
            // stored or the chart requested.
            setListener { sr: Period ->
                val ast = when (assetType) {
                    AssetType.EQUITY -> AnalyticsAssetType.EQUITY
                    AssetType.BOND -> AnalyticsAssetType.BOND
                    else -> {
                        throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
                    }
                }
                ProductAnalytics.trackChartPeriod(sr, ast)

                val ast1 = when (assetType) {
                    AssetType.EQUITY -> AnalyticsAssetType.EQUITY
                    AssetType.BOND -> AnalyticsAssetType.BOND
                    else -> {
                        throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
                    }
                }
                AccountAnalytics.trackChartPeriod(sr, ast1)

                // Stored before loading so a later refresh asks for the same range.
                period = sr
                presenter.loadChart(isin, sr)
            }
        }
    }

    private fun fetchAssetDetailsAction() {
        // Turned off again in hideLoading.
        binding?.detailsSwipeToRefresh?.isRefreshing = true
        presenter.loadDetails(isin, assetType)
        presenter.loadChart(isin, period)
    }

    /**
     * Fills the toolbar and price block and syncs the favorite state and icon with
     * data.isFavorite.
     */
    override fun showAssetDetails(data: AssetDetailsData) {
        val eventName = data.title
        AccountAnalytics.trackAssetOpened(eventName, data.ticker, place)
        isFavorite = data.isFavorite
        binding?.toolbar?.setTitle(data.title)

        // Subtitle is "ticker date"; the span covers characters 0 to ticker.length, so for ticker
        // "ABC" only those three characters take the grey color and the date keeps the default.
        // updateTime goes into Date(long), so it is read as epoch milliseconds.
        val spannableLastUpdate = SpannableString(
            "${data.ticker} ${DateFormatter.formatDate(Date(data.updateTime), true)}"
        )
        spannableLastUpdate.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.f64748b
                )
            ),
            0,
            data.ticker.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.toolbar?.setSubtitle(spannableLastUpdate)

        // A whole-number price such as 100.0 is formatted with SIX_NO_ON_ZERO, while 100.5 uses
        // TWO_OR_MORE; buildSpannable then applies the two colors.
        val priceSpannable: SpannableStringBuilder = UiUtilsOld.buildSpannable(
            DateFormatter.formatPrice(
                data.price, data.currency,
                if (DateFormatter.isInteger(data.price))
                    MoneyDecimals.Mode.SIX_NO_ON_ZERO
                else
                    MoneyDecimals.Mode.TWO_OR_MORE
            ),
            ContextCompat.getColor(requireContext(), R.color.ff01160B),
            ContextCompat.getColor(requireContext(), R.color.ff006430)
        )

        price?.priceText?.text = priceSpannable

        binding?.toolbar?.setRightIcon(
            if (data.isFavorite) {
                R.drawable.ic_filled_favorite
            } else {
                R.drawable.ic_not_filled_favorite
            }
        )
        binding?.toolbar?.setRightIconWord(if (data.isFavorite) R.string.icon_word_favorite_added else R.string.icon_word_favorite_add)
    }

    /**
     * The presenter supplies the period as a string; DateFormatter turns it into display text.
     */
    override fun showPeriod(period: String) {
        val date = DateFormatter.formatPeriod(context, period)
        price?.periodText?.text = date
    }

    /**
     * Clears the price's compound drawables and the change text but leaves the change text's last
     * color in place.
     */
    override fun clearPriceChange() {
        price?.priceText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        price?.changeText?.text = ""
    }

    /**
     * Both the money change and the percent take their format mode from deltaChange, so
     * deltaChange 5.0 gives SIX_NO_ON_ZERO to both even when the percent is fractional. The text
     * color comes from the sign type parsed from deltaPercent.
     */
    override fun showPriceChange(currencySign: String, chartInfo: Quote.QuoteSeries) {
        val option = if (DateFormatter.isInteger(chartInfo.deltaChange)) {
            MoneyDecimals.Mode.SIX_NO_ON_ZERO
        } else {
            MoneyDecimals.Mode.TWO_OR_MORE
        }
        val formatedPrice = DateFormatter.formatChange(chartInfo.deltaChange, currencySign, option, true, true)
        val option1 = if (DateFormatter.isInteger(chartInfo.deltaChange)) {
            MoneyDecimals.Mode.SIX_NO_ON_ZERO
        } else {
            MoneyDecimals.Mode.TWO_OR_MORE
        }
        val formatedPriceDelta = DateFormatter.formatPercent(chartInfo.deltaPercent, option1, true)
        val color = ContextCompat.getColor(
            requireContext(),
            SignColors.colorRes(SignType.parseSignType(chartInfo.deltaPercent))
        )
        price?.priceText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        // Change and percent are joined by two spaces, e.g. "+5 ₽  +1.2%" as returned by the
        // formatters.
        price?.changeText?.text = String.format("%s  %s", formatedPrice, formatedPriceDelta)
        price?.changeText?.setTextColor(color)
    }

    override fun showChart(chartInfo: Quote.QuoteSeries) {
        // A missing deltaChange is passed to the chart as 0.0.
        binding?.assetChart?.setData(chartInfo, chartInfo.deltaChange ?: 0.0, false, true)
    }

    override fun showChartError(message: String) {
        binding?.assetChart?.setChartErrorText(message)
    }

    /**
     * Builds the trading rows in a fixed order: last, low, high, volume, turnover. Each null input
     * drops its row, and all rows share the trading-course title.
     */
    override fun showTradingCourse(
        lastPrice: Double?,
        highPrice: Double?,
        lowPrice: Double?,
        volume: Long?,
        turnover: Double?,
        money: Money?
    ) {
        val text = getString(R.string.asset_detail_trading_course_title)
        // Currency text falls back from symbol to code to an empty string, so a null money still
        // yields rows without a currency mark.
        var cryp = money?.symbol
        if (cryp == null) {
            cryp = money?.code
            if (cryp == null) {
                cryp = ""
            }
        }
        val lastPriceItem = lastPrice?.let { AssetInfoItemFactory.createLastPriceItem(requireContext(), it, cryp, text) }
        val lowPriceItem = lowPrice?.let { AssetInfoItemFactory.createLowPriceItem(requireContext(), it, cryp, text) }
        val highPriceItem = highPrice?.let { AssetInfoItemFactory.createHighPriceItem(requireContext(), it, cryp, text) }
        val volumeItem = volume?.let { AssetInfoItemFactory.createVolumeItem(requireContext(), it, cryp, text) }
        val turnoverItem = turnover?.let { AssetInfoItemFactory.createTurnoverItem(requireContext(), it, cryp, text) }
        val businessInfo: MutableList<AssetInfoItem> = mutableListOf()
        lastPriceItem?.let{ businessInfo.add(it) }
        lowPriceItem?.let{ businessInfo.add(it) }
        highPriceItem?.let{ businessInfo.add(it) }
        volumeItem?.let{ businessInfo.add(it) }
        turnoverItem?.let{ businessInfo.add(it) }
        // Replaces whatever list showInformation may have set.
        adapter.setItems(businessInfo)
    }

    /**
     * Builds the information rows; the ISIN row is always first and uses this fragment's isin
     * argument rather than presenter data.
     */
    override fun showInformation(
        nominalPrice: Double?,
        marketPrice: Double?,
        minValue: Double?,
        initialPrice: Double?,
        money: Money?
    ) {
        val text = getString(R.string.asset_details_information_title)
        var cryp = money?.symbol
        if (cryp == null) {
            cryp = money?.code
            if (cryp == null) {
                cryp = ""
            }
        }
        val context = requireContext()
        val isinItem = AssetInfoItemFactory.createIsinItem(context, isin, text)
        val nominalValue = nominalPrice?.let { AssetInfoItemFactory.createNominalItem(context, it, cryp, text) }
        // Market price, minimum amount and initial price get no currency text; only the nominal
        // row uses it.
        val marketPriceBond = marketPrice?.let { AssetInfoItemFactory.createMarketPriceItem(context, it, text) }
        val minAmount = minValue?.let { AssetInfoItemFactory.createMinAmountItem(context,  it, text) }
        val initialBookingPriceBond = initialPrice?.let { AssetInfoItemFactory.createInitialPriceItem(context, it, text) }
        val businessInfo: MutableList<AssetInfoItem> = mutableListOf()
        businessInfo.add(isinItem)
        nominalValue?.let { businessInfo.add(it) }
        marketPriceBond?.let { businessInfo.add(it) }
        minAmount?.let{ businessInfo.add(it) }
        initialBookingPriceBond?.let{ businessInfo.add(it) }

        adapter.setItems(businessInfo)
    }

    override fun startChartLoading() {
        binding?.assetChart?.startProgressAnimation()
    }

    /**
     * Hides container and stub at once and fades the shimmer in, so only the placeholder shows
     * during a load.
     */
    override fun showLoading() {
        binding?.equitiesAndBondsContainer?.visibility = View.GONE
        binding?.equitiesAndBondsStub?.visibility = View.GONE
        ViewAnimator.fadeIn(binding?.equitiesAndBondsShimmer?.root, 200L, 0L)
        binding?.equitiesAndBondsShimmer?.root?.startShimmer()
    }

    /**
     * Fades the container in and the shimmer out, stopping the shimmer only once its fade-out
     * action runs, and ends any swipe refresh started by fetchAssetDetailsAction.
     */
    override fun hideLoading() {
        ViewAnimator.fadeIn(binding?.equitiesAndBondsContainer, 200L, 800L)

        ViewAnimator.fadeOutWithAction(binding?.equitiesAndBondsShimmer?.root, View.GONE, 200L, 800L) {
            binding?.equitiesAndBondsShimmer?.root?.stopShimmer()
        }
        binding?.detailsSwipeToRefresh?.isRefreshing = false
    }

    /**
     * Swaps the empty or error stub for the content container with the same 200L and 800L timing
     * as hideLoading.
     */
    override fun showContent() {
        ViewAnimator.fadeOut(binding?.equitiesAndBondsStub, View.GONE, 200L, 800L)
        ViewAnimator.fadeIn(binding?.equitiesAndBondsContainer, 200L, 800L)
    }

    override fun stopChartLoading() {
        binding?.assetChart?.stopProgressAnimation()
    }

    /**
     * Each call sends a favorites-update broadcast and updates the toolbar star and its word to
     * match the new state.
     */
    override fun setFavorite(favorite: Boolean) {
        isFavorite = favorite
        BroadcastUtils.sendFavoritesUpdateBroadcast(context)
        binding?.toolbar?.setRightIcon(
            if (favorite) R.drawable.ic_filled_favorite else R.drawable.ic_not_filled_favorite
        )
        binding?.toolbar?.setRightIconWord(if (favorite) R.string.icon_word_favorite_added else R.string.icon_word_favorite_add)
    }

    /**
     * The snackbar's retry action calls onRetryClick, which re-sends the add-to-favorites request.
     */
    override fun showError(message: String) {
        snackbar = ErrorDisplayHelper.showRetrySnackbar(
            view,
            snackbar,
            message
        ) { onRetryClick(it) }
    }

    override fun showProgress() {
        progressAnimator?.show()
    }

    /**
     * Sets the stub text first, so the stub fades in already showing the message, while shimmer
     * and container fade out.
     */
    override fun showEmpty(message: String) {
        binding?.equitiesAndBondsStub?.setupEmptyText(message)

        ViewAnimator.fadeOutWithAction(binding?.equitiesAndBondsShimmer?.root, View.GONE, 200L, 800L) {
            binding?.equitiesAndBondsShimmer?.root?.stopShimmer()
        }
        ViewAnimator.fadeOut(binding?.equitiesAndBondsContainer, View.GONE, 200L, 800L)
        ViewAnimator.fadeIn(binding?.equitiesAndBondsStub, 200L, 800L)
    }

    override fun hideProgress() {
        progressAnimator?.hide()
    }

    /**
     * Lets the next showError build a new snackbar instead of receiving this one.
     */
    override fun hideError() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    // The error snackbar's action retries adding the asset to favorites
    private fun onRetryClick(view: View) {
        presenter.addToFavorites(isin, assetType.name)
    }
}
