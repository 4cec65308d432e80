/*
 * Shows the details screen for one account: its total value, the profit for the chosen chart
 * period, long and short exposure, a two-page chart pager and a two-page asset breakdown pager.
 * onCreate reads the arguments written by newInstance, and onViewCreated binds every view before
 * it subscribes to CurrencyStore. After that, each currency emission asks the Moxy presenter to
 * load details, and the presenter answers through the AccountDetailsView callbacks below. Three
 * fields tie these callbacks to the inner chart adapter and its value listener: currentPeriod,
 * chartMode and currency.
 */
package ru.ralvoza.finance.feature.portfolio.details

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.data.Entry
import moxy.presenter.InjectPresenter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.feature.portfolio.limits.IIALimitsBottomSheetDialog
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import ru.ralvoza.finance.widgets.ChartView2
import ru.ralvoza.finance.widgets.CurrencySelectorView
import ru.ralvoza.finance.widgets.PeriodView
import ru.ralvoza.finance.widgets.SwitchButtonView
import unnamed.AccountType
import unnamed.AccountAnalytics
import unnamed.AccountDetailsView
import com.google.android.material.snackbar.Snackbar
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import unnamed.ChartPeriod
import unnamed.ChartPeriods
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as ChartValueSelectedListener
import unnamed.ColoredTextBuilder
import unnamed.CurrencyStore
import unnamed.DepthPageTransformer
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.AxisTime
import java.util.Date
import io.reactivex.disposables.Disposable
import unnamed.ProductAnalytics
import unnamed.ViewAnimations
import unnamed.show
import unnamed.hide
import unnamed.FragmentNavigator
import unnamed.MoneyDecimals
import unnamed.PortfolioChart.ChartData
import unnamed.ChartPoints.ChartPoint
import unnamed.SignColors
import unnamed.SignType
import unnamed.DimensionUtils
import unnamed.dismissSnackbar

class AccountDetailsFragment : AtonBaseFragment(), AccountDetailsView, BackButtonHandler {

    /**
     * Moxy sets this field through AccountDetailsFragment$$PresentersBinder, whose bind method
     * casts the presenter it is given and stores it here.
     */
    @InjectPresenter
    lateinit var presenter: AccountDetailsPresenter

    private lateinit var toolbar: ToolbarTwoIconView2
    private lateinit var scroll: NestedScrollView
    private lateinit var currencySelector: CurrencySelectorView

    private lateinit var switchChartButton: SwitchButtonView
    private lateinit var switchAssetsButton: SwitchButtonView
    private lateinit var highlightLabel: TextView
    private lateinit var highlightDate: TextView
    private lateinit var textStrategy: TextView
    private lateinit var textStrategyShimmer: View

    private lateinit var totalTextView: TextView
    /**
     * Starts at the default period and is replaced only by the periodView listener set in
     * showPortfolioDetails. showChart reads it to label the profit period, and it is copied into
     * each new ChartPagerAdapter.
     */
    private var currentPeriod: ChartPeriod = ChartPeriods.getDefault()

    private lateinit var profitMoneyView: TextView
    private lateinit var profitPercentView: TextView
    private lateinit var currentPeriodView: TextView
    private lateinit var periodView: PeriodView

    private lateinit var longAndShortContainer: LinearLayout
    private lateinit var longAndShortShimmer: View
    private lateinit var exposureLongValue: TextView
    private lateinit var exposureShortValue: TextView

    private lateinit var viewButtons: View
    private lateinit var buttonLimits: View
    private lateinit var buttonBlockReason: View

    private lateinit var progressView: View
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var mainContainer: LinearLayout
    private lateinit var stubView: EmptyDataStubView
    private var assetTypesViewPagerAdapter: ChartPagerAdapterAssets? = null
    private lateinit var chartsViewPager: ViewPager
    private lateinit var assetTypesViewPager: ViewPager

    /**
     * Stays -1 when no arguments were given. It is sent with every loadPortfolioDetails call, from
     * the currency subscription and from both retry paths.
     */
    private var accountCpId = -1L
    /**
     * Holds 0 or 1, mirroring the selected chart page. ChartValueListener reads it to choose
     * between a price label with the currency symbol and a percent label.
     */
    private var chartMode: Int = 0
    /**
     * Starts as the argument currency and is overwritten by data.currency in showPortfolioDetails.
     * The retry paths read its code, and showChart reads its symbol.
     */
    private var currency: Currency? = null
    private var graphAccountType: String? = null
    private var fromPortfolio: Boolean = false
    private var currencyChangedByUser: Boolean = false

    private var currencySubscription: Disposable? = null
    private var chartDisposable: Disposable? = null
    private var errorDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_account_details

    /**
     * When arguments are null, every field keeps its default and neither analytics call is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            fromPortfolio = it.getBoolean(ARG_FROM_PORTFOLIO, false)
            accountCpId = it.getLong(ARG_ACCOUNT_CP_ID, -1L)
            currency = it.getParcelable(ARG_ACCOUNT_CURRENCY)
            graphAccountType = it.getString(ARG_GRAPH_ACCOUNT_TYPE)
            AccountAnalytics.trackAccountDetailsOpened(graphAccountType)
            ProductAnalytics.trackAccountDetailsOpened(graphAccountType)
        }
    }

    /**
     * All view binders run before subscribeCurrencyChanges. A currency emission reaches the
     * presenter, and its callbacks touch the lateinit views, so reading one before it is bound
     * would throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        bindCurrencySelector(view)
        bindLongAndShortViews(view)
        bindProgressView(view)
        bindProfitViews(view)
        bindAssetTypesPager(view)
        bindStubView(view)
        bindToolbar(view)
        bindShimmerAndMain(view)
        bindChartSwitch(view)
        bindScrollAndButtons(view)

        subscribeCurrencyChanges()

        presenter.loadCurrencies(graphAccountType)
    }

    private fun bindScrollAndButtons(view: View) {
        // findViewById returns a platform type, so each !! throws NullPointerException at once if
        // an id is missing from fragment_account_details.
        scroll = view.findViewById(R.id.scroll)!!
        viewButtons = view.findViewById(R.id.view_buttons)!!
        buttonLimits = view.findViewById(R.id.button_limits)!!
        buttonBlockReason = view.findViewById(R.id.button_block_reason)!!
    }

    private fun bindAssetTypesPager(view: View) {
        assetTypesViewPager = view.findViewById(R.id.account_view_pager_assets)!!
        switchAssetsButton = view.findViewById(R.id.account_switch_assets_button)!!
        // With reverse drawing order set, the depth transformer animates between pages. An
        // offscreen limit of 1 keeps both pages of this two-page adapter alive.
        assetTypesViewPager.setPageTransformer(true, DepthPageTransformer())
        assetTypesViewPager.offscreenPageLimit = 1
        // The switch and the pager are kept in step both ways: a tap on the switch moves the pager
        // through selectAssetPage, and a swipe moves the switch in onPageSelected.
        switchAssetsButton.setOnClickSwitchButtonListener(object: SwitchButtonView.OnSwitchListener {
            override fun onLeftSelected() {
                selectAssetPage(0)
            }

            override fun onRightSelected() {
                selectAssetPage(1)
            }
        })
        assetTypesViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                switchAssetsButton.setCurrentPosition(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun bindChartSwitch(view: View) {
        switchChartButton = view.findViewById(R.id.account_switch_chart_button)!!
        highlightLabel = view.findViewById(R.id.account_chart_highlight_label)!!
        highlightDate = view.findViewById(R.id.account_chart_highlight_date)!!
        chartsViewPager = view.findViewById(R.id.account_view_pager_charts)!!
        periodView = view.findViewById(R.id.account_chart_period_selector)!!

        val type = AccountType.parseByRawName(graphAccountType)
        // DU accounts get their period selector reset as soon as the view is bound, before any
        // data arrives.
        if (type == AccountType.DU) {
            periodView.resetPeriods()
        }
        // chartsViewPager has no page-change listener here, so chartMode changes only through this
        // switch, via selectChartPage.
        switchChartButton.setOnClickSwitchButtonListener(object : SwitchButtonView.OnSwitchListener {
            override fun onLeftSelected() {
                selectChartPage(0)
            }

            override fun onRightSelected() {
                selectChartPage(1)
            }
        })
    }

    private fun bindCurrencySelector(view: View) {
        currencySelector = view.findViewById(R.id.account_currency_selector)!!
        currencySelector.setOnChangeCurrencyListener(CurrencyChangeListener())
        // The account currency from the arguments is written into the shared CurrencyStore before
        // the subscription in onViewCreated is made.
        currency?.let { CurrencyStore.setCurrentCurrency(it) }
    }

    private fun bindProfitViews(view: View) {
        currentPeriodView = view.findViewById(R.id.account_current_period)!!
        profitMoneyView = view.findViewById(R.id.account_profit_actual_money)!!
        profitPercentView = view.findViewById(R.id.account_profit_actual_percent)!!
        textStrategy = view.findViewById(R.id.text_strategy)!!
        textStrategyShimmer = view.findViewById(R.id.text_strategy_shimmer)!!
        totalTextView = view.findViewById(R.id.account_total)!!
    }

    private fun bindLongAndShortViews(view: View) {
        longAndShortContainer = view.findViewById(R.id.account_long_and_short_container)!!
        longAndShortShimmer = view.findViewById(R.id.long_and_short_shimmer)!!
        exposureShortValue = view.findViewById(R.id.account_value_short)!!
        exposureLongValue = view.findViewById(R.id.account_value_long)!!
        // The click only records analytics and opens nothing.
        longAndShortContainer.setOnClickListener { onLongAndShortClick(it) }
    }

    private fun bindProgressView(view: View) {
        progressView = view.findViewById(R.id.account_progress)!!
    }

    private fun bindShimmerAndMain(view: View) {
        shimmerView = view.findViewById(R.id.account_shimmer)!!
        mainContainer = view.findViewById(R.id.account_main_container)!!
    }

    private fun bindStubView(view: View) {
        stubView = view.findViewById(R.id.account_stub_view)!!
    }

    private fun subscribeCurrencyChanges() {
        // Any earlier subscription is disposed first, so a re-created view never keeps two
        // subscriptions that would each reload details.
        currencySubscription?.dispose()
        // Each emitted currency reloads the portfolio details for this account in that currency.
        // The error consumer does nothing with the error.
        currencySubscription = CurrencyStore.observeCurrency().subscribe({ currency ->
            presenter.loadPortfolioDetails(currency.code, accountCpId)
            currencyChangedByUser = true
        },
        {
            // errors of the currency stream are ignored
            TAG
        })
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById(R.id.account_toolbar)!!
        toolbar.setOnRightClickListener { getActivity()?.onBackPressed() }
        // Without a context the help icon and its click handler are never set up.
        context?.let {
            toolbar.setAdditionalIcon(ContextCompat.getDrawable(it, R.drawable.shape_pin_dot_empty))
            toolbar.setAdditionalIconWord(R.string.icon_word_help)
            toolbar.setOnAdditionalButtonClickListener {
                // Opens the help screen for the disclaimer key on top of this fragment.
                FragmentNavigator.addFragment(
                    this,
                    HelpFragment.create(DISCLAIMER_CONTENT_KEY),
                )
            }
        }
    }

    private fun onLongAndShortClick(view: View) {
        AccountAnalytics.trackLongShortClick()
        ProductAnalytics.trackLongShortClick()
    }

    private fun onLimitsClick(fragment: AccountDetailsFragment, data: PortfolioDetailsDataV2, view: View) {
        // An unattached fragment has a null fragmentManager, and then the click does nothing.
        val fragmentManager = fragment.fragmentManager ?: return

        val bottomSheet =
            IIALimitsBottomSheetDialog.newInstance(fragmentManager, data)
        bottomSheet.show(fragmentManager, IIALimitsBottomSheetDialog.tag)
    }

    private fun onBlockReasonsClick(fragment: AccountDetailsFragment, list: List<String>, view: View) {
        val fragmentManager = fragment.fragmentManager ?: return
        val bottomSheet = BlockReasonsBottomSheetDialog.newInstance(fragmentManager, list)
        bottomSheet.show(fragmentManager, "BlockReasons")
    }

    /**
     * requestType 1 reloads details with the current currency, passing true as the third argument.
     * requestType 3 reloads the currency list. Any other value does nothing, and so does type 1
     * when currency is null.
     */
    private fun onRetryClick(requestType: Int, fragment: AccountDetailsFragment, view: View) {
        if (requestType == 1) {
            currency?.let {
                presenter.loadPortfolioDetails(it.code, accountCpId, true)
            }
        } else if (requestType == 3) {
            presenter.loadCurrencies(graphAccountType, true)
        }
    }

    fun selectAssetPage(assetTypePosition: Int) {
        assetTypesViewPager.currentItem = assetTypePosition
        AccountAnalytics.trackAssetTypeSelected(assetTypePosition)
        ProductAnalytics.trackAssetTypeSelected(assetTypePosition)
    }

    fun selectChartPage(chartType: Int) {
        // Values other than 0 and 1 leave the pager and chartMode unchanged but are still sent to
        // analytics.
        if (chartType == 0 || chartType == 1) {
            chartsViewPager.currentItem = chartType
            chartMode = chartType
        }
        AccountAnalytics.trackChartTypeSelected(chartType)
        ProductAnalytics.trackChartTypeSelected(chartType)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Any visible snackbar is dismissed, and both subscriptions are disposed, so later emissions
     * cannot reach views that were destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        currencySubscription?.dispose()
        chartDisposable?.dispose()
    }

    /**
     * Shows the button bar and reserves 63 dp of bottom padding so the scroll content can move
     * above it. showBlockReasons sets the same padding, so calling both does not add it twice.
     */
    override fun showLimitsButton(data: PortfolioDetailsDataV2) {
        viewButtons.visibility = View.VISIBLE
        buttonLimits.visibility = View.VISIBLE
        buttonLimits.setOnClickListener { onLimitsClick(this, data, it) }
        val size = DimensionUtils.dpToPx(context, 63)
        scroll.setPadding(0, 0, 0, size)
    }

    override fun showBlockReasons(reasons: List<String>) {
        viewButtons.visibility = View.VISIBLE
        buttonBlockReason.visibility = View.VISIBLE
        buttonBlockReason.setOnClickListener { onBlockReasonsClick(this, reasons, it) }
        val size = DimensionUtils.dpToPx(context, 63)
        scroll.setPadding(0, 0, 0, size)
    }

    /**
     * A new adapter is built on each call. The current page is saved and restored because
     * replacing the adapter would otherwise leave the pager on page 0.
     */
    override fun showChart(data: ChartData) {
        val adapter = ChartPagerAdapter()
        adapter.setData(data, currentPeriod, currency?.symbol)
        val index = chartsViewPager.currentItem
        chartsViewPager.adapter = adapter
        chartsViewPager.currentItem = index

        // Profit texts are built only while the fragment is attached and both profit values are
        // present. Otherwise both views show the dash placeholder and the period label is cleared.
        if (context != null && data.getProfitPercent() != null && data.getProfitMoney() != null) {
            val textPair = buildProfitTexts(requireContext(), data)
            val date = DateFormatter.formatPeriod(requireContext(), currentPeriod.name)
            showProfitTexts(textPair, date)
        } else {
            showProfitTexts(null, "")
        }
    }

    /**
     * The money text and the percent text are each coloured by the sign of their own value. The
     * money text takes its symbol from CurrencyStore's current currency, not from the currency
     * field. The 0.0 fallbacks are only reached by callers other than showChart, which checks both
     * values first.
     */
    fun buildProfitTexts(context: Context, data: ChartData): Pair<SpannableStringBuilder, SpannableStringBuilder> {
        val moneySign = SignType.parseSignType(data.getProfitMoney())
        val percentSign = SignType.parseSignType(data.getProfitPercent())
        return Pair(
            ColoredTextBuilder.build(context, DateFormatter.formatChange(data.getProfitMoney()?.toDouble() ?: 0.0,
                CurrencyStore.getCurrentCurrency()?.symbol, MoneyDecimals.Mode.SIX_NO_ON_ZERO, true, true),
                SignColors.colorRes(moneySign)),
            ColoredTextBuilder.build(context, DateFormatter.formatPercent(data.getProfitPercent()?.toDouble() ?: 0.0,
                MoneyDecimals.Mode.SIX_NO_ON_ZERO, true), SignColors.colorRes(percentSign))
        )
    }

    private fun showProfitTexts(textPair: Pair<SpannableStringBuilder, SpannableStringBuilder>?, date: String) {
        // A null pair means there is no profit data, so both views show the placeholder dash.
        profitMoneyView.text = textPair?.first ?: getString(R.string.placeholder_dash)
        profitPercentView.text = textPair?.second ?: getString(R.string.placeholder_dash)
        currentPeriodView.text = date
    }

    override fun showProgress() {
        progressView.show()
    }

    override fun hideProgress() {
        // Fades out over 400 ms with no delay, then sets the view to GONE.
        ViewAnimations.fadeOut(progressView, View.GONE, SHOW_STUB_DURATION_MS)
    }

    /**
     * The crossfade runs only when the stub is showing: the stub fades out and the main container
     * fades in, each over 400 ms after a 200 ms delay. Otherwise only the snackbar is cleared.
     */
    override fun hideStub() {
        snackbar.dismissSnackbar()
        snackbar = null
        if (stubView.visibility == View.VISIBLE) {
            ViewAnimations.fadeOut(stubView, View.GONE, SHOW_STUB_DURATION_MS, SHOW_STUB_DELAY_MS)
            ViewAnimations.fadeIn(mainContainer, SHOW_STUB_DURATION_MS, SHOW_STUB_DELAY_MS)
        }
    }

    override fun hideShimmer() {
        // Uses the same timing as hideStub, so the shimmer and the main container crossfade
        // together.
        ViewAnimations.fadeOut(shimmerView, View.GONE, SHOW_STUB_DURATION_MS, SHOW_STUB_DELAY_MS)
        ViewAnimations.fadeIn(mainContainer, SHOW_STUB_DURATION_MS, SHOW_STUB_DELAY_MS)
    }

    override fun showError(message: String) {
        // The previous dialog is passed in and the returned one is stored, so each call gives the
        // helper the dialog from the call before.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    /**
     * Server errors show a dialog whose retry goes through onRetryClick, which handles types 1 and
     * 3. Other errors swap the shimmer for the stub, and the stub's button calls retry, which
     * reloads only for type 1.
     */
    override fun showLoadError(message: String, requestType: Int, isServerError: Boolean) {
        hideProgress()
        if (isServerError) {
            ErrorDisplayHelper.showErrorDialog(context, fragmentManager, message) { onRetryClick(requestType, this, it) }
        } else {
            ViewAnimations.fadeOut(shimmerView, View.GONE, SHOW_STUB_DURATION_MS, SHOW_STUB_DELAY_MS)
            ViewAnimations.fadeIn(stubView, SHOW_STUB_DURATION_MS, SHOW_STUB_DELAY_MS)

            stubView.setActionButtonCallback { retry(requestType) }
        }
    }

    /**
     * Reloads details only when requestType is 1 and a currency is set.
     */
    private fun retry(requestType: Int) {
        if (requestType == 1) {
            currency?.let {
                presenter.loadPortfolioDetails(it.code, accountCpId, true)
            }
        }
    }

    /**
     * The pages are nested fragments, so the child fragment manager owns them. The page index is
     * restored after the adapter is replaced, just as in showChart.
     */
    override fun showPortfolio(pie: PortfolioDetailsDataV2) {
        val index = assetTypesViewPager.currentItem
        val fragmentManager = getChildFragmentManager()
        assetTypesViewPagerAdapter = ChartPagerAdapterAssets(fragmentManager, pie)
        assetTypesViewPager.adapter = assetTypesViewPagerAdapter
        assetTypesViewPager.currentItem = index
    }

    /**
     * Returns early when detached, because the getString calls below need an attached context.
     */
    override fun showPortfolioDetails(data: PortfolioDetailsDataV2) {
        if (context == null) {
            return
        }

        // When strategy is null, the strategy text and its shimmer keep whatever visibility they
        // already had.
        data.strategy?.let {
            textStrategy.text = it
            textStrategy.visibility = View.VISIBLE
            textStrategyShimmer.visibility = View.VISIBLE
        }
        // Period Changed Events:
        periodView.currentChanges = { _, to ->
            presenter.loadChart(data, to)
            currentPeriod = to
            AccountAnalytics.trackPeriodChanged(to)
            ProductAnalytics.trackPeriodChanged(to)
        }

        // The account's own currency, if the response has one, replaces the fragment's currency
        // and is shown in the selector.
        data.currency?.let {
            this.currency = it
            currencySelector.setCurrentCurrency(it) }
        periodView.select(currentPeriod)

        // A null net asset value is shown as 0, formatted with the ZERO decimals mode.
        totalTextView.text = DateFormatter.formatPrice(data.moneyValueNetAssetValue ?: 0.0, data.currency?.symbol,
            MoneyDecimals.Mode.ZERO)

        // The short and long checks both set the same container, so the long value decides the
        // final state. For example, short 12.5 with long null first shows the container, then
        // hides it.
        val exposureShort = data.percentExposureShort
        if (exposureShort == null) {
            longAndShortContainer.setVisibility(View.GONE)
            longAndShortShimmer.hide()
        } else {
            longAndShortContainer.setVisibility(View.VISIBLE)
            longAndShortShimmer.setVisibility(View.VISIBLE)
            exposureShortValue.text = DateFormatter.formatPercent(exposureShort, MoneyDecimals.Mode.TWO_NO_ON_ZERO, false)
        }
        val exposureLong = data.percentExposureLong
        if (exposureLong == null) {
            longAndShortContainer.setVisibility(View.GONE)
            longAndShortShimmer.hide()
        } else {
            longAndShortContainer.setVisibility(View.VISIBLE)
            longAndShortShimmer.setVisibility(View.VISIBLE)
            exposureLongValue.text = DateFormatter.formatPercent(exposureLong, MoneyDecimals.Mode.TWO_NO_ON_ZERO, false)
        }

        // set toolbar title according to the account type
        val type = data.accountType
        // A null cpId puts an empty string into the title format.
        val title = data.cpId?.toString() ?: ""
        // IIS, DU and BIS each have their own title string. Every other type, null included, uses
        // the generic title.
        toolbar.setTitle(when (type) {
            AccountType.IIS -> {
                getString(R.string.account_details_title_iis, title)
            }
            AccountType.DU -> {
                getString(R.string.account_details_title_du, title)
            }
            AccountType.BIS -> {
                getString(R.string.account_details_title_bis, title)
            }
            else -> {
                getString(R.string.account_details_title_other, title)
            }
        })
    }

    override fun setToolbarSubtitleRes(subTitleRes: Int, colorRes: Int) {
        toolbar.setSubtitle(subTitleRes)
        toolbar.setSubtitleColor(colorRes)
    }

    override fun setToolbarSubtitle(title: String, colorRes: Int) {
        toolbar.setSubtitle(title)
        toolbar.setSubtitleColor(colorRes)
    }

    /**
     * The currency is selected again after the list is replaced, so the selector keeps the
     * account's currency.
     */
    override fun setCurrencies(currencies: ArrayList<Currency>) {
        currencySelector.setCurrencies(currencies)
        currency?.let { currencySelector.setCurrentCurrency(it) }
    }

    /**
     * A null value gives an empty string, so the percent-mode highlight label then reads " %".
     */
    fun formatPercent(percentage: Double?): String {
        return if (percentage != null) {
            DateFormatter.formatMoney(
                percentage,
                MoneyDecimals.Mode.TWO_OR_MORE
            )
        } else ""
    }

    /**
     * Builds the two chart pages. Each page is a new ChartView2 that gets its page index along
     * with the points and period captured by setData.
     */
    private inner class ChartPagerAdapter : PagerAdapter() {
        var chartItems: ArrayList<ChartPoint>? = null
        var symbol: String? = null
        var period: ChartPeriod? = null

        fun setData(data: ChartData?, period: ChartPeriod, symbol: String?) {
            this.chartItems = data?.getPoints()
            this.period = period
            this.symbol = symbol
        }

        /**
         * Returning null means the pager saves no adapter state.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun getCount(): Int = 2

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val chartView = ChartView2(container.context)
            chartView.setNeedToShowSelector(false)
            chartView.setData(position, chartItems, period?.periodType)
            if (chartView.parent != null) {
                (chartView.parent as ViewGroup).removeView(chartView)
            }
            // The format marks are set by hand: a space groups digits and a comma separates
            // decimals, so highlighted prices do not follow the device locale's separators.
            val format = DecimalFormat(MoneyDecimals.Mode.SIX_NO_ON_ZERO.format)
            val symbols: DecimalFormatSymbols = format.decimalFormatSymbols
            symbols.setGroupingSeparator(' ')
            symbols.setDecimalSeparator(',')
            format.setDecimalFormatSymbols(symbols)
            chartView.setOnChartValueSelectedListener(ChartValueListener(chartView, format))
            container.addView(chartView)
            return chartView
        }

        /**
         * instantiateItem returns the page view itself, so a plain equality check matches a view
         * to its page.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * The view is removed only while the container is still attached to a parent.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (container.parent != null) {
                container.removeView(`object` as View)
            }
        }

        /**
         * The first selection switches the chart into its highlighted style. Later selections
         * while the highlight is on only update the date and value labels.
         */
        private inner class ChartValueListener(private val chart: ChartView2, private val format: DecimalFormat) :
                ChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, vg: ChartHighlight?) {
                val isLabelOnTop = chart.getIsHighlightActivated()
                if (!isLabelOnTop) {
                    chart.setIsHighlightActivated(true)
                    highlightLabel.visibility = View.VISIBLE
                    highlightDate.visibility = View.VISIBLE
                    chart.setCurveColor(R.color.accent_blue)
                    chart.setFillDrawable(R.drawable.ic_chat_arrow_up_line3)
                }
                val data = entry?.data
                val cumulativeSum = vg?.getY()
                if (data != null && data is ChartPoint && cumulativeSum != null) {
                    // entry is non-null here because data was read from it. Its x value is
                    // converted to seconds, then multiplied by 1000 for the Date constructor.
                    val date = DateFormatter.formatDate(Date(AxisTime.toSeconds(entry!!.x) * 1000), "dd MMMM yyyy")
                    highlightDate.text = date
                    // This reads the fragment-wide chartMode, not this chart's own page index.
                    if (chartMode == 0) {
                        highlightLabel.text =
                            String.format(
                                "%s %s",
                                format.format(data.price),
                                symbol)
                    } else {
                        highlightLabel.text =
                            String.format(
                                "%s %%",
                                formatPercent(data.percent))
                    }
                }
            }

            /**
             * Restores the chart's normal curve and fill and hides the labels. INVISIBLE keeps the
             * labels' space in the layout.
             */
            override fun onNothingSelected() {
                chart.setIsHighlightActivated(false)
                chart.setCurrentCurveColor()
                chart.setCurrentFillDrawable()
                highlightLabel.visibility = View.INVISIBLE
                highlightDate.visibility = View.INVISIBLE
                AccountAnalytics.trackChartHighlight(true)
                ProductAnalytics.trackChartHighlight(true)
            }
        }
    }

    /**
     * A currency picked by the user flows through CurrencyStore to the subscription made in
     * onViewCreated, which reloads details in that currency.
     */
    private inner class CurrencyChangeListener : CurrencySelectorView.OnChangeCurrencyListener {
        override fun onCurrencyChanged(currency: Currency) {
            CurrencyStore.setCurrentCurrency(currency)
            AccountAnalytics.trackCurrencyChanged(currency.code)
            ProductAnalytics.trackCurrencyChanged(currency.code)
        }
    }

    companion object {
        val TAG = AccountDetailsFragment::class.java.simpleName

        private const val ARG_FROM_PORTFOLIO = "ARG_FROM_PORTFOLIO"
        private const val ARG_ACCOUNT_CURRENCY = "ARG_ACCOUNT_CURRENCY"
        private const val ARG_GRAPH_ACCOUNT_TYPE = "ARG_GRAPH_ACCOUNT_TYPE"
        private const val ARG_ACCOUNT_CP_ID = "ARG_ACCOUNT_CP_ID"

        /**
         * Shared timing for every fade above: a 200 ms delay and a 400 ms duration.
         */
        private const val SHOW_STUB_DELAY_MS = 200L
        private const val SHOW_STUB_DURATION_MS = 400L

        private const val DISCLAIMER_CONTENT_KEY = "portfolio.details.disclaimer"

        /**
         * Writes the four arguments that onCreate reads back under the same keys.
         */
        fun newInstance(
            accountType: String,
            fromPortfolio: Boolean,
            accountCpId: Long,
            currency: Currency
        ): AccountDetailsFragment {
            val fragment = AccountDetailsFragment()
            val args = Bundle()
            args.putParcelable(ARG_ACCOUNT_CURRENCY, currency)
            args.putBoolean(ARG_FROM_PORTFOLIO, fromPortfolio)
            args.putString(ARG_GRAPH_ACCOUNT_TYPE, accountType)
            args.putLong(ARG_ACCOUNT_CP_ID, accountCpId)
            fragment.arguments = args
            return fragment
        }
    }
}

/**
 * The asset-breakdown pages under the chart: the account's value by asset class, then by currency
 * (AccountDetailsActivesFragment's two lists), both from the loaded portfolio [pie].
 */
class ChartPagerAdapterAssets(fragmentManager: androidx.fragment.app.FragmentManager, private val pie: PortfolioDetailsDataV2) :
    androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed, and
     * the other page stays at STARTED at most.
     */
    override fun getCount(): Int = 2

    /**
     * Page 0 passes true and page 1 passes false, both with the same pie data.
     */
    override fun getItem(position: Int): androidx.fragment.app.Fragment =
        AccountDetailsActivesFragment.newInstance(position == 0, pie)
}
