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
import unnamed.AnimationUtils
import unnamed.AssetKind
import unnamed.ChartSource
import unnamed.ColorResolver
import unnamed.DateFormatter
import unnamed.DecimalFormatter.DecimalFormatMode
import unnamed.ErrorDisplayHelper
import unnamed.ErrorSnackbar
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.LegendAdapter
import unnamed.LegendItem
import unnamed.MoneyFormatter
import unnamed.Period
import unnamed.PifDetailsBinding
import unnamed.PifDetailsState
import unnamed.PifDetailsView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.QuoteChartMapper.ChartInfo
import unnamed.SignParser
import unnamed.SpanUtils
import unnamed.SubscriptionHandle
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.argument
import unnamed.clicks

class PifDetailsFragment : BaseBindingFragment<PifDetailsBinding>(), PifDetailsView {

    @InjectPresenter
    lateinit var presenter: PifDetailsPresenter

    private var clickDisposable: SubscriptionHandle? = null
    private var snackbar: ErrorSnackbar? = null
    private var skeletonController: ProgressAnimator? = null
    private var isFavorite : Boolean = false

    override fun getViewBinder(): (LayoutInflater) -> PifDetailsBinding = PifDetailsBinding::inflate

    private var isin: String by argument()
    private var place: String by argument()
    private var period: Period = Period.YEAR

    private val disposables = SubscriptionGuard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FilterController.instance().setPeriod(period)
    }

    private val adapter: LegendAdapter by lazy {
        LegendAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This subscription is tied to the current binding's retryButton, so it must end with the
        // view.
        clickDisposable?.dispose()

        snackbar?.dismiss()
        // Cleared so that showSnackbar on a recreated view does not receive an already dismissed
        // instance.
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        // The right button acts as a toggle. When the item is a favorite it is removed; otherwise
        // updateAssetData is called with the ATON_PIF kind.
        binding?.toolbar?.setOnRightClickListener {
            if (isFavorite){
                presenter.removeFavorite(isin)
            } else {
                presenter.updateAssetData(isin, AssetKind.ATON_PIF.name)
            }
        }

        setupEmptyStub()
        setupPeriodSelector()

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        subscribeRetryClicks()

        presenter.loadAssets(isin)
        presenter.loadQuotes(isin, period)

        binding?.swipeRefresh?.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        // Set explicitly because loads can also start from here; hideShimmer turns it off again.
        binding?.swipeRefresh?.isRefreshing = true
        presenter.loadAssets(isin)
        presenter.loadQuotes(isin, period)
    }

    private fun setupPeriodSelector() {

        val selector = binding?.chart?.getPeriodSelector()
        selector?.hideFirstItem()
        selector?.setExtraVisible(true)
        selector?.setListener {
            onPeriodChanged(it)
        }
    }

    private fun onPeriodChanged(value: Period) {
        ProductAnalytics.logPeriodChange(value, ChartSource.ATON_PIF)
        AccountAnalytics.logPeriodSelected(value, ChartSource.ATON_PIF)
        // Stored before loading so that refreshData and later reloads reuse the chosen period.
        period = value
        presenter.loadQuotes(isin, period)
    }

    override fun showData(state: PifDetailsState) {

        val pif = state.pif

        // Cached so the toolbar's right-button click can choose between removing and adding the
        // favorite without asking the presenter.
        isFavorite = pif?.isFavorite ?: false

        AccountAnalytics.logScreenOpen(pif?.name, null, place)

        binding?.toolbar?.setTitle(pif?.name)

        // A missing updatedAt falls back to 0L, which is epoch zero, so a date is always
        // formatted.
        val updDate = Date(pif?.updatedAt ?: 0L)
        val updateDateString = DateFormatter.formatDate(updDate)
        val subTitleText = String.format("%s %s", pif?.code, updateDateString)
        val spannableString = SpannableString(subTitleText)
        val color = ContextCompat.getColor(requireContext(), R.color.textSecondary)
        // The span covers only the leading code, because the format string puts the code first.
        // When the code is null the length is 0, so the span is empty.
        spannableString.setSpan(
            ForegroundColorSpan(color), 0,
            pif?.code?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.toolbar?.setSubtitle(spannableString)

        val total = DateFormatter.formatBalance(pif?.price, pif?.currency?.symbol, DecimalFormatMode.TWO_OR_MORE)

        val textPrimary = ContextCompat.getColor(requireContext(), R.color.textWhite)

        val styledTotal = SpanUtils.buildColored(
            total,
            textPrimary,
            ContextCompat.getColor(requireContext(), 2131100414)
        )

        binding?.legend?.totalView?.setText(styledTotal)

        if (pif?.isFavorite == true){
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_fill_20)
        } else {
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_line_24)
        }

        updateLegend(state)

        // A null legendVisible is treated as false, which hides the block.
        if (state.legendVisible == true) {
            AnimationUtils.fadeIn(binding?.legendBlock, 200, 800)
        } else {
            AnimationUtils.fadeOut(binding?.legendBlock, View.GONE, 200, 800)
        }
    }

    private fun updateLegend(state: PifDetailsState) {
        val pif = state.pif
        val priceValue: Double? = pif?.price
        val countValue = pif?.count

        val totalItem =
            if (priceValue != null && pif != null)
                MoneyFormatter.formatAmount(
                    requireContext(), priceValue,
                    pif.currency?.symbol ?: ""
                )
            else
                null

        val countItem =
            countValue?.let {
                MoneyFormatter.formatQuantity(
                    requireContext(),
                    it.toLong().toDouble(),
                    pif?.currency?.symbol ?: ""
                )
            }

        // The legend order is total, then count. Missing items are skipped, so the list is empty
        // when pif is null.
        val items = mutableListOf<LegendItem>()
        totalItem?.let { items.add(it) }
        countItem?.let { items.add(it) }

        adapter.submitItems(items)
    }

    /**
     * Uses the loaded asset type, falling back to ATON_PIF when no details are loaded yet.
     */
    private fun onRetryClick(view: View) {
        presenter.updateAssetData(isin,
            presenter.getPifDetails()?.assetType ?: AssetKind.ATON_PIF.name)
    }

    override fun showChartInfo(currencySign: String, info: ChartInfo) {

        val changePercent = info.percent
        val changeValue = info.amount

        val change = DateFormatter.formatChange(
            changeValue, currencySign, DecimalFormatMode.TWO_OR_MORE,
            showSign = true, showWhitespace = true
        )
        val percent = DateFormatter.formatPercent(
            changePercent, DecimalFormatMode.TWO_OR_MORE, showSign = true
        )

        val signType = SignParser.parseSignType(changePercent)
        val colorRes = ColorResolver.getColorRes(signType)
        val color = ContextCompat.getColor(requireContext(), colorRes)

        binding?.legend?.totalView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding?.legend?.changeView?.setText(String.format("%s  %s", change, percent))
        binding?.legend?.changeView?.setTextColor(color)
    }

    override fun clearChartText() {
        binding?.legend?.totalView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding?.legend?.changeView?.setText("")
    }

    override fun showChartError(message: String) {
        binding?.chart?.setChartErrorText(message)
    }

    override fun resetChart() {
        binding?.chart?.startProgressAnimation()
    }

    override fun pauseChart() {
        binding?.chart?.stopProgressAnimation()
    }

    override fun setChartData(info: ChartInfo) {
        // A null amount is passed as 0.0.
        binding?.chart?.setData(info, info.amount ?: 0.0, true, true)
    }

    private fun setupEmptyStub() {
        skeletonController = ProgressAnimator(binding?.skeletonView)
        binding?.emptyStub?.setActionButtonCallback {
            presenter.loadAssets(isin)
        }
    }

    override fun startSkeleton() {
        skeletonController?.start()
    }

    override fun stopSkeleton() {
        skeletonController?.stop()
    }

    override fun showShimmer() {
        binding?.contentLayout?.visibility = View.GONE
        binding?.emptyStub?.visibility = View.GONE
        binding?.legendBlock?.visibility = View.GONE
        AnimationUtils.fadeIn(binding?.shimmer?.root, 200, 0)
        binding?.shimmer?.root?.c()
    }

    override fun hideShimmer() {
        // Content fades in while the shimmer fades out, both over 200 ms after an 800 ms delay.
        // The callback runs only once the fade-out has finished.
        val animDuration = 200L
        val delay = 800L
        AnimationUtils.fadeIn(binding?.contentLayout, animDuration, delay)
        AnimationUtils.fadeOutThen(binding?.shimmer?.root, View.GONE, animDuration, delay) {
            binding?.shimmer?.root?.d()
        }
        binding?.swipeRefresh?.isRefreshing = false
    }

    override fun showLoading() {
        val animDuration = 200L
        val delay = 800L
        AnimationUtils.fadeOut(binding?.emptyStub, View.GONE, animDuration, delay)
        AnimationUtils.fadeIn(binding?.contentLayout, animDuration, delay)
    }

    override fun showEmptyState(message: String) {
        val animDuration = 200L
        val delay = 800L
        binding?.emptyStub?.setupEmptyText(message)
        // As in hideShimmer, the callback runs after the shimmer has faded out, while the stub
        // fades in over the same timing.
        AnimationUtils.fadeOutThen(binding?.shimmer?.root, View.GONE, animDuration, delay) {
            binding?.shimmer?.root?.d()
        }
        AnimationUtils.fadeOut(binding?.contentLayout, View.GONE, animDuration, delay)
        AnimationUtils.fadeIn(binding?.emptyStub, animDuration, delay)
    }

    override fun showSnackbar(message: String) {
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) { view -> onRetryClick(view) }
    }

    override fun dismissSnackbar() {
        SpanUtils.dismiss(snackbar)
        snackbar = null
    }

    override fun updateFavoriteIcon(isFav: Boolean) {
        // The broadcast is sent on every call, whatever the new value is.
        BroadcastUtils.sendFavoritesUpdateBroadcast(getContext())
        isFavorite = isFav
        if (isFav) {
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_fill_20)
        } else {
            binding?.toolbar?.setRightIcon(R.drawable.ic_star_line_24)
        }
    }

    override fun openPurchase() {
        val details = presenter.getPifDetails()
        details?.let {
            val pifItemDTO = PifItemDTO()
            pifItemDTO.code = it.code
            // The purchase starts from an empty position: the count is zero and no account is set.
            pifItemDTO.count = 0.0
            pifItemDTO.name = it.name
            pifItemDTO.pifCurrency = it.currency?.code
            // A missing pifId becomes 0.
            pifItemDTO.pifId = it.pifId?.toLong() ?: 0
            pifItemDTO.account = null
            val fragment = PurchasePif2Fragment()
            val bundle = Bundle()
            bundle.putParcelable("PIF_ITEM_DTO", pifItemDTO)
            bundle.putString("SOURCE", "CREATE_ASSIGNMENT")
            fragment.setArguments(bundle)
            FragmentNavigator.openScreen(this, fragment)
        }
    }

    override fun showPeriod(period: String) {
        val label = DateFormatter.periodLabel(context, period)
        binding?.legend?.periodView?.setText(label)
    }

    private fun subscribeRetryClicks() {
        // Disposing the previous subscription first stops repeated calls from stacking click
        // handlers.
        clickDisposable?.dispose()
        // Clicks are observed on the main scheduler and reach the presenter only while
        // disposables.canProceed() is true.
        clickDisposable = binding?.retryButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.canProceed() }
            .subscribe { presenter.showPlaceholder() }
    }

    companion object {
        fun newInstance(isin: String, place: String): PifDetailsFragment {
            val fragment = PifDetailsFragment()
            fragment.isin = isin
            fragment.place = place
            return fragment
        }
    }
}
