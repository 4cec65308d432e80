/*
 * Shows one fund's details, keyed by the ISIN and name passed as arguments. When the view is
 * created, the fragment wires up the toolbar, period selector, click streams and summary list,
 * then asks the presenter to load the details and the chart. The presenter reports back through
 * the view-interface methods, which fill in the toolbar, price, change line, summary list and
 * chart, and switch between shimmer, loaded content and the empty stub. The chosen period is kept
 * in a field and reused on pull-to-refresh. Click subscriptions and the guard are rebuilt on each
 * view creation and disposed in onDestroyView.
 */
package ru.ralvoza.finance.feature.glassCase.funds.details.v2

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.web.CustomTabs
import ru.ralvoza.finance.network.model.quotes.auth.base.Money
import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.AnalyticsExt
import unnamed.AndroidBug5497Workaround
import unnamed.ChartData
import unnamed.FilterController
import unnamed.FormatUtils
import unnamed.FundInfo
import unnamed.FundSummaryAdapter
import unnamed.FundSummaryItem
import unnamed.FundSummaryItemFactory
import unnamed.FundType
import unnamed.GlassCaseFundsBinding
import unnamed.GlassCaseFundsDetailsViewV2
import unnamed.Period
import unnamed.PriceFormat
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SignColors
import unnamed.TextIntents
import unnamed.ViewAnimations
import unnamed.ai6
import unnamed.argument
import unnamed.color
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.parseSignType
import io.reactivex.disposables.Disposable

class GlassCaseFundsDetailsFragmentV2 : BaseBindingFragment<GlassCaseFundsBinding>(), GlassCaseFundsDetailsViewV2 {

    /**
     * Every presenter call passes this value, so it must be set through newInstance before the
     * fragment is shown.
     */
    private var isin: String by argument()
    private var fundName: String by argument()

    companion object {
        // A null name is stored as an empty string, so shareFund skips its analytics for it.
        fun newInstance(isin: String, name: String?) = GlassCaseFundsDetailsFragmentV2().also {
            it.isin = isin
            it.fundName = name.orEmpty()
        }
    }

    @InjectPresenter
    lateinit var presenter: GlassCaseFundsDetailsPresenterV2
    /**
     * The adapter lives on the fragment, so it is created once and attached again to each new
     * RecyclerView.
     */
    private val adapter: FundSummaryAdapter by lazy { FundSummaryAdapter() }

    /**
     * This stays null until initViews runs, so showProgress and hideProgress do nothing before
     * then.
     */
    private var progressAnimator: ProgressAnimator? = null
    /**
     * The period starts as YEAR. onCreate pushes it to FilterController, onPeriodSelected replaces
     * it, and the refresh listener reads it.
     */
    private var period = Period.YEAR
    private var subscriptionGuard: SubscriptionGuard? = null

    /**
     * Both handles are kept so that setupClicks and onDestroyView can dispose earlier
     * subscriptions.
     */
    private var detailsDisposable: Disposable? = null
    private var accountDisposable: Disposable? = null

    override val viewBinder: (inflater: LayoutInflater) -> GlassCaseFundsBinding
        get() = GlassCaseFundsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared filter gets the initial period once per fragment creation, not on every view
        // creation.
        FilterController.getInstance().setPeriod(period)
    }

    override fun showFundInfo(data: FundInfo) {
        binding?.toolbar?.title = data.title

        // Date(long) reads data.date as epoch milliseconds.
        val updated = FormatUtils.formatDate(Date(data.date))
        val dataTimeString = "${data.dateLabel} $updated"

        val subtitle = SpannableString(dataTimeString)

        // Only the label prefix is colored. For a label of length 7, the span covers 0 to 7 and
        // the formatted date keeps the default color.
        subtitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_text)),
            0, data.dateLabel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.toolbar?.subtitle = subtitle

        // The formatted price goes through the color extension with the gray and blue colors, and
        // the result becomes the price text.
        val title = FormatUtils.formatPrice(data.price, data.currency, PriceFormat.Precision.TWO_OR_MORE).color(
            ContextCompat.getColor(requireContext(), R.color.gray_text),
            ContextCompat.getColor(requireContext(), R.color.blue_text)
        )
        binding?.summary?.priceText?.text = title
    }

    override fun showSummary(amount: Double?, count: Long?, date: String?, money: Money?) {
        // The symbol is preferred, then the currency code. Without either, the sign is an empty
        // string.
        val currencySign =  money?.symbol ?: money?.code ?: ""

        // An item is added only for each non-null value, in the order amount, count, date. If all
        // three are null, an empty list still replaces the adapter's items.
        val summary = mutableListOf<FundSummaryItem>()

        amount?.run {
            summary.add(FundSummaryItemFactory.createAmountItem(requireContext(), this, currencySign))
        }

        count?.run {
            summary.add(FundSummaryItemFactory.createCountItem(requireContext(), this, currencySign))
        }

        date?.run {
            summary.add(FundSummaryItemFactory.createDateItem(requireContext(), this))
        }

        adapter.setItems(summary)
    }

    override fun showChartChange(currencySign: String, chartInfo: ChartData.Info) {
        val amount = chartInfo.amount
        val percent = chartInfo.percent

        val percentString = FormatUtils.formatChange(percent, currencySign, PriceFormat.Precision.TWO_OR_MORE, true, true)
        val amountString = FormatUtils.formatAmount(amount, PriceFormat.Precision.TWO_OR_MORE, true)

        // The text color follows the sign of the amount, not the percent.
        val color = ContextCompat.getColor(requireContext(), SignColors.colorRes(amount.parseSignType()))

        binding?.summary?.apply {
            // Two spaces separate the percent part from the amount part.
            changeText.text = String.format("%s  %s", percentString, amountString)
            changeText.setTextColor(color)
        }
    }

    override fun hideEmpty() {
        // Both fades get 200L and 800L, the same values used by the other loaded and empty
        // transitions.
        ViewAnimations.fadeOut(binding?.emptyStub, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.loaderView, 200L, 800L)
    }

    override fun shareFund() {
        // The fund type is resolved from the display name. Any name that doesn't match one of the
        // six types gives null, and then no intent is started and nothing is logged.
        val text = when (FundType.fromName(fundName)) {
            FundType.STOLYPIN -> String.format(
                requireContext().getString(R.string.ideas_text_placeholder),
                fundName,
                requireContext().getString(R.string.stolypin_name)
            )

            FundType.OBLIGATION -> String.format(
                requireContext().getString(R.string.ideas_text_placeholder),
                fundName,
                requireContext().getString(R.string.obligation_name)
            )

            FundType.TECHNOLOGY -> String.format(
                requireContext().getString(R.string.ideas_text_placeholder),
                fundName,
                requireContext().getString(R.string.technology_name)
            )

            FundType.EURO -> String.format(
                requireContext().getString(R.string.ideas_text_placeholder),
                fundName,
                requireContext().getString(R.string.euro_name)
            )

            FundType.INFRASTRUCTURE -> String.format(
                requireContext().getString(R.string.ideas_text_placeholder),
                fundName,
                requireContext().getString(R.string.infrastructure_name)
            )

            FundType.FOREIGN -> String.format(
                requireContext().getString(R.string.ideas_text_placeholder),
                fundName,
                requireContext().getString(R.string.foreign_name)
            )

            else -> null
        }

        text?.run {
            val intent = TextIntents.createShareIntent(this)

            if (fundName.isNotEmpty()) {
                AnalyticsExt.logFundShared(fundName)
                Analytics2.logFundShared(fundName)
            }

            // A chooser is shown instead of sending the intent directly, so the user picks the
            // target app.
            startActivity(Intent.createChooser(intent, getString(R.string.share_titlem)))
        }
    }

    override fun showEmpty(message: String) {
        // The message is set before the stub fades in, so it is already in place when the stub
        // appears.
        binding?.emptyStub?.setupEmptyText(message)

        ViewAnimations.fadeOutWithAction(binding?.shimmer?.root, View.GONE, 200L, 800L) {
            binding?.shimmer?.root?.d()
        }

        ViewAnimations.fadeOut(binding?.loaderView, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.emptyStub, 200L, 800L)
    }

    override fun showChart(chartInfo: ChartData.Info) {
        // A null percent is passed as 0.0.
        binding?.chartView?.setData(
            chartInfo,
            chartInfo.percent ?: 0.0,
            false,
            true
        )
    }

    override fun hideChartLoading() {
        binding?.chartView?.hideLoading()
    }

    override fun clearChange() {
        // This removes the compound drawables on all four sides and empties the change line,
        // leaving the price text itself in place.
        binding?.summary?.priceText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        binding?.summary?.changeText?.text = ""
    }

    override fun showChartLoading() {
        binding?.chartView?.showLoading()
    }

    override fun showChartError(message: String) {
        binding?.chartView?.setChartErrorText(message)
    }

    override fun hideLoading() {
        ViewAnimations.fadeIn(binding?.loaderView, 200L, 800L)
        ViewAnimations.fadeOutWithAction(binding?.shimmer?.root, View.GONE, 200L, 800L) {
            binding?.shimmer?.root?.d()
        }
        // This ends the refresh indicator that the refresh listener turned on.
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun showPeriod(period: String) {
        binding?.summary?.apply {
            periodText.text = FormatUtils.formatPeriod(context, period)
        }
    }

    override fun showProgress() {
        progressAnimator?.start()
    }

    override fun hideProgress() {
        progressAnimator?.stop()
    }

    override fun showLoading() {
        // The loader and the empty stub are hidden at once, with no fade, before the shimmer fades
        // in with a zero second timing argument.
        binding?.loaderView?.visibility = View.GONE
        binding?.emptyStub?.visibility = View.GONE
        ViewAnimations.fadeIn(binding?.shimmer?.root, 200L, 0L)
        binding?.shimmer?.root?.c()
    }

    private fun setupPeriodSelector() {
        val selector = binding?.chartView?.periodSelector

        // The selector is activated here, and each selection is routed to onPeriodSelected.
        selector?.setActive(true)
        selector?.setListener { onPeriodSelected(it) }
    }

    private fun initViews() {
        progressAnimator = ProgressAnimator(binding?.progressView)

        // Retrying from the empty stub reloads only the details, not the chart.
        binding?.emptyStub?.setActionButtonCallback {
            presenter.loadDetails(isin)
        }
    }

    private fun setupClicks() {
        // The previous guard is cancelled before a new one is created, so a recreated view does
        // not keep the old guard.
        subscriptionGuard?.cancel()
        subscriptionGuard = SubscriptionGuard(700L)

        detailsDisposable?.dispose()
        // Both click streams ask the same guard instance through canClick. If the guard is null,
        // the filter yields false and the click is dropped.
        detailsDisposable = ai6.a(binding?.toolbar?.rightIcon)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { subscriptionGuard?.canClick() ?: false }
            .subscribe {
                presenter.onToolbarIconClick()
            }

        accountDisposable?.dispose()
        accountDisposable = ai6.a(binding?.actionButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { subscriptionGuard?.canClick() ?: false }
            .subscribe {
                presenter.onActionButtonClick()
            }
    }

    private fun onPeriodSelected(period: Period) {
        // The change is logged to both analytics sinks before the period field changes.
        AnalyticsExt.logPeriodChanged(period, ProductAnalytics.ATON_PIF)
        Analytics2.logPeriodChanged(period, ProductAnalytics.ATON_PIF)

        // Storing the period here lets pull-to-refresh reload the chart for the last selected
        // period.
        this.period = period

        presenter.loadChart(isin, period)
    }

    override fun openUrl(url: String) {
        // A fixed event name is logged each time, before the URL opens.
        AccountAnalytics.logEvent("MARKETPLACE_PIF_LIST")
        CustomTabs.open(context, url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AndroidBug5497Workaround.assistActivity(view)

        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        // Views, the selector and the click streams are set up and the adapter is attached before
        // the first loads, so the views are wired when the presenter reports back.
        initViews()
        setupPeriodSelector()
        setupClicks()

        binding?.recycler?.layoutManager = LinearLayoutManager(context)
        binding?.recycler?.adapter = adapter

        presenter.loadDetails(isin)
        presenter.loadChart(isin, period)

        binding?.refreshLayout?.setOnRefreshListener {
            // Refreshing reloads both the details and the chart for the current period.
            // hideLoading turns this flag off again.
            binding?.refreshLayout?.isRefreshing = true
            presenter.loadDetails(isin)
            presenter.loadChart(isin, period)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling the guard and disposing both click subscriptions here stops clicks from
        // reaching the presenter after the view is gone.
        subscriptionGuard?.cancel()

        detailsDisposable?.dispose()
        accountDisposable?.dispose()
    }
}
