/*
 * Shows the details of one mutual fund, identified by isin: a toolbar with its name, code and
 * update date, a price legend, a list of price and nav rows, a quote chart with a period selector,
 * and a buy button. It serves as the Moxy view of PifDetailsPresenter. onViewCreated wires the
 * listeners and asks the presenter for assets and quotes, and the presenter answers through
 * showData, showChartInfo, setChartData and the shimmer, skeleton, empty-state and snackbar
 * callbacks. The period field is shared by the first load, pull-to-refresh and the selector, so
 * every quotes request uses the latest choice. The isFavorite flag, set by showData and
 * updateFavoriteIcon, decides what the star button asks the presenter to do.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Date

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.PifDetailsPresenter
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.helpers.BroadcastUtils
import ru.ralvoza.finance.network.model.PifItemDTO

import unnamed.AccountAnalytics
import unnamed.ViewAnimator
import unnamed.AssetType
import unnamed.AnalyticsAssetType
import unnamed.SignColors
import unnamed.DateFormatter
import unnamed.MoneyDecimals
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.AssetInfoAdapter
import unnamed.AssetInfoItem
import unnamed.MoneyFormatter
import unnamed.Period
import ru.ralvoza.finance.databinding.FragmentPifAssetDetailsBinding
import ru.ralvoza.finance.databinding.ViewAssetPriceBinding
import ru.ralvoza.finance.network.model.quotes.auth.pif.PifAuthDetails
import unnamed.PifDetailsView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.Quote.QuoteSeries
import unnamed.SignType
import unnamed.SnackbarUtils
import unnamed.UiUtilsOld
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.argument
import unnamed.ViewClicks

class PifDetailsFragment : BaseBindingFragment<FragmentPifAssetDetailsBinding>(), PifDetailsView {

    /**
     * Set by the Moxy binder, whose bind casts and assigns the instance that providePresenter
     * creates, so it must not be read before Moxy has bound the fragment.
     */
    @InjectPresenter
    lateinit var presenter: PifDetailsPresenter

    /**
     * Holds the single click subscription on buyPifButton. It is disposed before each resubscribe
     * and in onDestroyView, so a recreated view never keeps an old stream.
     */
    private var clickDisposable: Disposable? = null
    /**
     * Kept so showRetrySnackbar can receive the current snackbar, and so it can be dismissed when
     * the view goes away.
     */
    private var snackbar: Snackbar? = null
    /**
     * Created in setupEmptyStub, so startSkeleton and stopSkeleton do nothing while it is still
     * null.
     */
    private var skeletonController: ProgressAnimator? = null
    /**
     * Stays false until showData or updateFavoriteIcon sets it, so a star tap before data arrives
     * takes the non-favorite branch.
     */
    private var isFavorite : Boolean = false

    override val viewBinder: (LayoutInflater) -> FragmentPifAssetDetailsBinding = FragmentPifAssetDetailsBinding::inflate

    /** The legend (price, period, change) included in the layout as R.id.price. */
    private val legend: ViewAssetPriceBinding?
        get() = binding?.root?.findViewById<View>(R.id.price)?.let { ViewAssetPriceBinding.bind(it) }

    /**
     * Both values go through the argument delegate. newInstance writes them before the fragment is
     * shown.
     */
    private var isin: String by argument()
    private var place: String by argument()
    /**
     * Not saved in the instance state, so after recreation the chart falls back to YEAR.
     */
    private var period: Period = Period.YEAR

    /**
     * Read only as the gate in subscribeRetryClicks.
     */
    private val disposables = SubscriptionGuard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the initial period goes to the shared FilterController. Later selector changes
        // update the local field alone.
        FilterController.getInstance().setPeriod(period)
    }

    /**
     * Lazy, so one adapter instance outlives view recreation and is reattached to each new
     * RecyclerView.
     */
    private val adapter: AssetInfoAdapter by lazy {
        AssetInfoAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clickDisposable?.dispose()

        // Cleared so the next showSnackbar starts without a reference to a destroyed view's
        // snackbar.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        // A favorite fund is removed by isin. Otherwise updateAssetData is called with the
        // ATON_PIF type name.
        binding?.toolbar?.setOnRightClickListener {
            if (isFavorite){
                presenter.removeFavorite(isin)
            } else {
                presenter.updateAssetData(isin, AssetType.ATON_PIF.name)
            }
        }

        // Runs before the loads below, so skeletonController and the stub callback exist before
        // the presenter can call back.
        setupEmptyStub()
        setupPeriodSelector()

        binding?.assetDetailRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.assetDetailRecyclerView?.adapter = adapter

        subscribeRetryClicks()

        // Assets and quotes are requested independently, and each result arrives through its own
        // view callback.
        presenter.loadAssets(isin)
        presenter.loadQuotes(isin, period)

        binding?.swipeRefreshLayout?.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        // The spinner is set on here and turned off only in hideShimmer.
        binding?.swipeRefreshLayout?.isRefreshing = true
        presenter.loadAssets(isin)
        presenter.loadQuotes(isin, period)
    }

    private fun setupPeriodSelector() {

        val selector = binding?.assetChart?.periodSelector
        selector?.hideFirstItem()
        selector?.setExtraVisible(true)
        selector?.setListener {
            onPeriodChanged(it)
        }
    }

    /**
     * Both trackers receive the new period before the quotes request, which uses the updated
     * field.
     */
    private fun onPeriodChanged(value: Period) {
        ProductAnalytics.trackChartPeriod(value, AnalyticsAssetType.ATON_PIF)
        AccountAnalytics.trackChartPeriod(value, AnalyticsAssetType.ATON_PIF)
        period = value
        presenter.loadQuotes(isin, period)
    }

    override fun showData(state: PifAuthDetails) {

        val pif = state.quote

        // A null quote or a null favorite flag counts as not favorite.
        isFavorite = pif?.favorite ?: false

        AccountAnalytics.trackAssetOpened(pif?.issuer, null, place)

        binding?.toolbar?.setTitle(pif?.issuer)

        // A missing updateDate becomes 0, the epoch start.
        val updDate = Date(pif?.updateDate ?: 0L)
        val updateDateString = DateFormatter.formatDate(updDate, true)
        // The subtitle is "code date", and the span colors only the code characters. For example,
        // fundCode "ABC" gives span 0..3, leaving the space and the date uncolored. With a null
        // code the text starts with a space and the span is empty.
        val subTitleText = String.format("%s %s", pif?.fundCode ?: "", updateDateString)
        val spannableString = SpannableString(subTitleText)
        val color = ContextCompat.getColor(requireContext(), R.color.textSecondary)
        spannableString.setSpan(
            ForegroundColorSpan(color), 0,
            pif?.fundCode?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.toolbar?.setSubtitle(spannableString)

        // A missing price is formatted as 0.0.
        val total = DateFormatter.formatPrice(pif?.price ?: 0.0, pif?.currency?.symbol, MoneyDecimals.Mode.TWO_OR_MORE)

        val textPrimary = ContextCompat.getColor(requireContext(), R.color.textWhite)

        val styledTotal = UiUtilsOld.buildSpannable(
            total,
            textPrimary,
            ContextCompat.getColor(requireContext(), R.color.primary_black_900)
        )

        legend?.priceText?.setText(styledTotal)

        if (pif?.favorite == true){
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_fill_20)
        } else {
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_line_24)
        }
        binding?.toolbar?.setRightIconWord(if (pif?.favorite == true) R.string.icon_word_favorite_added else R.string.icon_word_favorite_add)

        // The list rows are rebuilt from the same state that filled the toolbar.
        updateLegend(state)

        // A null canBuy is treated as false and fades the button out.
        if (state.canBuy == true) {
            ViewAnimator.fadeIn(binding?.buyButton, 200, 800)
        } else {
            ViewAnimator.fadeOut(binding?.buyButton, View.GONE, 200, 800)
        }
    }

    /**
     * Builds at most two rows, price first and then nav. Each row is left out when its value is
     * null, so both missing gives an empty list.
     */
    private fun updateLegend(state: PifAuthDetails) {
        val pif = state.quote
        val priceValue: Double? = pif?.price
        val countValue = pif?.nav

        val totalItem =
            if (priceValue != null && pif != null)
                MoneyFormatter.formatAmount(
                    requireContext(), priceValue,
                    pif.currency?.symbol ?: ""
                )
            else
                null

        // nav is truncated to a whole number by toLong, so 1234.9 is shown as 1234.0, with the
        // currency symbol or "".
        val countItem =
            countValue?.let {
                MoneyFormatter.formatQuantity(
                    requireContext(),
                    it.toLong().toDouble(),
                    pif?.currency?.symbol ?: ""
                )
            }

        val items = mutableListOf<AssetInfoItem>()
        totalItem?.let { items.add(it) }
        countItem?.let { items.add(it) }

        adapter.setItems(items)
    }

    /**
     * Uses the presenter's cached asset type and falls back to ATON_PIF when no details are
     * loaded.
     */
    private fun onRetryClick(view: View) {
        presenter.updateAssetData(isin,
            presenter.pifDetails?.assetType ?: AssetType.ATON_PIF.name)
    }

    /**
     * The change and percent strings are joined with two spaces. The color follows the sign of the
     * percent change, not of the absolute change.
     */
    override fun showChartInfo(currencySign: String, info: QuoteSeries) {

        val changePercent = info.deltaPercent
        val changeValue = info.deltaChange

        val change = DateFormatter.formatChange(
            changeValue, currencySign, MoneyDecimals.Mode.TWO_OR_MORE,
            showSign = true, showWhitespace = true
        )
        val percent = DateFormatter.formatPercent(
            changePercent, MoneyDecimals.Mode.TWO_OR_MORE, showSign = true
        )

        val signType = SignType.parseSignType(changePercent)
        val colorRes = SignColors.colorRes(signType)
        val color = ContextCompat.getColor(requireContext(), colorRes)

        // Clears any compound drawable left on the price text, as clearChartText also does.
        legend?.priceText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        legend?.changeText?.setText(String.format("%s  %s", change, percent))
        legend?.changeText?.setTextColor(color)
    }

    override fun clearChartText() {
        legend?.priceText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        legend?.changeText?.setText("")
    }

    override fun showChartError(message: String) {
        binding?.assetChart?.setChartErrorText(message)
    }

    /**
     * Starts the chart's progress animation. pauseChart below stops it.
     */
    override fun resetChart() {
        binding?.assetChart?.startProgressAnimation()
    }

    override fun pauseChart() {
        binding?.assetChart?.stopProgressAnimation()
    }

    /**
     * deltaChange is passed as a separate argument next to the series itself.
     */
    override fun setChartData(info: QuoteSeries) {
        binding?.assetChart?.setData(info, info.deltaChange, true, true)
    }

    /**
     * The stub's action button reloads assets only. Quotes are not requested again.
     */
    private fun setupEmptyStub() {
        skeletonController = ProgressAnimator(binding?.equitiesAndBondsProgress)
        binding?.equitiesAndBondsStub?.setActionButtonCallback {
            presenter.loadAssets(isin)
        }
    }

    override fun startSkeleton() {
        skeletonController?.start()
    }

    override fun stopSkeleton() {
        skeletonController?.stop()
    }

    /**
     * Also hides the buy button. It comes back only when a later showData finds canBuy true.
     */
    override fun showShimmer() {
        binding?.equitiesAndBondsContainer?.visibility = View.GONE
        binding?.equitiesAndBondsStub?.visibility = View.GONE
        binding?.buyButton?.visibility = View.GONE
        ViewAnimator.fadeIn(binding?.equitiesAndBondsShimmer?.root, 200, 0)
        binding?.equitiesAndBondsShimmer?.root?.startShimmer()
    }

    /**
     * The container fades in and the shimmer fades out over 200 ms after an 800 ms delay. The
     * shimmer animation stops only when its fade ends, and pull-to-refresh is ended here.
     */
    override fun hideShimmer() {
        val animDuration = 200L
        val delay = 800L
        ViewAnimator.fadeIn(binding?.equitiesAndBondsContainer, animDuration, delay)
        ViewAnimator.fadeOutWithAction(binding?.equitiesAndBondsShimmer?.root, View.GONE, animDuration, delay) {
            binding?.equitiesAndBondsShimmer?.root?.stopShimmer()
        }
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showLoading() {
        val animDuration = 200L
        val delay = 800L
        ViewAnimator.fadeOut(binding?.equitiesAndBondsStub, View.GONE, animDuration, delay)
        ViewAnimator.fadeIn(binding?.equitiesAndBondsContainer, animDuration, delay)
    }

    /**
     * Sets the message first, then hides the shimmer and container and fades the stub in, with the
     * same 200/800 ms timing as hideShimmer.
     */
    override fun showEmptyState(message: String) {
        val animDuration = 200L
        val delay = 800L
        binding?.equitiesAndBondsStub?.setupEmptyText(message)
        ViewAnimator.fadeOutWithAction(binding?.equitiesAndBondsShimmer?.root, View.GONE, animDuration, delay) {
            binding?.equitiesAndBondsShimmer?.root?.stopShimmer()
        }
        ViewAnimator.fadeOut(binding?.equitiesAndBondsContainer, View.GONE, animDuration, delay)
        ViewAnimator.fadeIn(binding?.equitiesAndBondsStub, animDuration, delay)
    }

    override fun showSnackbar(message: String) {
        // The retry action calls onRetryClick, which asks the presenter to update asset data.
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) { view -> onRetryClick(view) }
    }

    override fun dismissSnackbar() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    /**
     * The favorites broadcast is sent before the local flag and the icon change.
     */
    override fun updateFavoriteIcon(isFav: Boolean) {
        BroadcastUtils.sendFavoritesUpdateBroadcast(getContext())
        isFavorite = isFav
        if (isFav) {
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_fill_20)
        } else {
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_line_24)
        }
        binding?.toolbar?.setRightIconWord(if (isFav) R.string.icon_word_favorite_added else R.string.icon_word_favorite_add)
    }

    /**
     * Does nothing when the presenter holds no details. Otherwise it opens the purchase screen
     * with a zero count, no account and pifId 0 when assetId is missing.
     */
    override fun openPurchase() {
        val details = presenter.pifDetails
        details?.let {
            val pifItemDTO = PifItemDTO()
            pifItemDTO.code = it.fundCode
            pifItemDTO.count = 0.0
            pifItemDTO.name = it.issuer
            pifItemDTO.pifCurrency = it.currency?.code
            pifItemDTO.pifId = it.assetId ?: 0
            pifItemDTO.account = null
            val fragment = PurchasePif2Fragment()
            val bundle = Bundle()
            // The purchase screen reads these keys, so their names must match on both sides.
            bundle.putParcelable("PIF_ITEM_DTO", pifItemDTO)
            bundle.putString("SOURCE", "CREATE_ASSIGNMENT")
            // A catalog buy, as the held fund's and the quote's: done on its code screen goes back to where the fund was opened.
            bundle.putInt("PURCHASE_PIF_IS_PORTFOLIO_OR_CATALOG_BUY", 1)
            fragment.setArguments(bundle)
            FragmentNavigator.addFragment(this, fragment)
        }
    }

    /**
     * The presenter supplies the period as a string, and DateFormatter turns it into the label.
     */
    override fun showPeriod(period: String) {
        val label = DateFormatter.formatPeriod(context, period)
        legend?.periodText?.setText(label)
    }

    /**
     * Despite its name, this subscribes to buyPifButton clicks and calls showPlaceholder on the
     * main thread, dropping clicks whenever the guard is not active.
     */
    private fun subscribeRetryClicks() {
        clickDisposable?.dispose()
        clickDisposable = ViewClicks.clicks(binding?.buyPifButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { presenter.showPlaceholder() }
    }

    companion object {
        /**
         * Sets isin and place through the argument delegates right after construction, before any
         * lifecycle call reads them.
         */
        fun newInstance(isin: String, place: String): PifDetailsFragment {
            val fragment = PifDetailsFragment()
            fragment.isin = isin
            fragment.place = place
            return fragment
        }
    }
}
