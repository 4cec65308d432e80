/*
 * Shows the details screen for a single equity asset. It binds the layout's views, wires the
 * toolbar, the chart's period selector and the stub's retry button to the presenter, and
 * implements the view callbacks that the presenter uses to fill the screen. When the view is
 * created, it requests the asset details and the price dynamics for the current period. The
 * presenter then answers through the show and hide methods. The selected period, the asset data
 * and the cpId are kept on the fragment and reused on every reload, and views must be bound before
 * any request so that the callbacks find their lateinit fields set.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.equities

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Locale
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.portfolio.actives.details.ActiveDetailBottomSheetFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.view.PeriodSelectorView
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import ru.ralvoza.finance.widgets.ChartView2
import unnamed.AccountAnalytics
import unnamed.AnalyticsAssetType
import unnamed.ChartData
import unnamed.DetailsItem
import unnamed.DetailsAdapter
import unnamed.EquitiesDetailsView
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.HeaderData
import unnamed.AssetInfoDivider
import com.google.android.material.snackbar.Snackbar
import unnamed.dismissSnackbar
import unnamed.DimensionUtils
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SignType
import unnamed.ViewAnimations
import unnamed.argument
import unnamed.nullableArgument

class EquitiesDetailsFragment : AtonBaseFragment(), EquitiesDetailsView {

    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var rootContainer: LinearLayout
    private lateinit var mainContainer: LinearLayout
    private lateinit var currentPriceView: TextView
    private lateinit var assetTypeTagView: TextView
    private lateinit var dynamicMoneyView: TextView
    private lateinit var currentPeriodView: TextView
    private lateinit var chartView: ChartView2
    private lateinit var periodSelectorView: PeriodSelectorView
    private lateinit var balancePriceView: TextView
    private lateinit var totalMoneyView: TextView
    private lateinit var totalCountView: TextView
    private lateinit var pnlMoneyView: TextView
    private lateinit var pnlPercentsView: TextView
    private lateinit var assetDetailRecyclerView: RecyclerView
    private lateinit var toolbar: ToolbarTwoIconView2

    private lateinit var stubView: EmptyDataStubView
    private lateinit var progressAnimator: ProgressAnimator

    @InjectPresenter
    lateinit var presenter: EquitiesDetailsPresenter

    private var messageSnackbar: Snackbar? = null
    private var errorDialog: AlertDialog? = null

    /**
     * Starts at DAY, is replaced by the chart selector's choice, and is reused by loadDynamics,
     * including the reload started from the error snackbar.
     */
    private var period: Period = Period.DAY

    private val layoutId = R.layout.activity_asset_detail_equity

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val detailsAdapter = DetailsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the selector cannot have fired yet and the shared filter
        // always receives DAY here.
        FilterController.getInstance().setPeriod(period)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes first because the two requests below may call back into show methods that
        // write the lateinit views.
        bindViews(view)

        setupToolbar(view)
        setupRecyclerView(view)

        getActiveDetails()
        loadDynamics()
    }

    private fun bindViews(view: View) {
        setupStubView(view)
        bindContainers(view)
        bindPriceViews(view)
        bindChartView(view)
        bindSummaryViews(view)
    }

    private fun setupStubView(view: View) {
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        progressAnimator = ProgressAnimator(progressBar)
        stubView = view.findViewById<EmptyDataStubView>(R.id.equities_and_bonds_stub)!!
        // The retry passes an extra true argument that the first fetch in getActiveDetails does
        // not pass.
        stubView.setActionButtonCallback {
            presenter.fetchAssetDetails(context, cpId, assetData, true)
        }
    }

    private fun bindContainers(view: View) {
        rootContainer = view.findViewById<LinearLayout>(R.id.active_details_main_container)!!
        mainContainer = view.findViewById<LinearLayout>(R.id.equities_and_bonds_container)!!
        shimmerLayout = view.findViewById<ShimmerFrameLayout>(R.id.equities_and_bonds_shimmer)!!
    }

    private fun bindPriceViews(view: View) {
        currentPriceView = view.findViewById<TextView>(R.id.asset_current_price)!!
        assetTypeTagView = view.findViewById<TextView>(R.id.asset_type_tag)!!
        dynamicMoneyView = view.findViewById<TextView>(R.id.asset_price_dynamic_money)!!
        currentPeriodView = view.findViewById<TextView>(R.id.asset_price_dynamic_period)!!
        // A tap on the tag only records a details-click event in the two analytics trackers and
        // opens nothing.
        assetTypeTagView.setOnClickListener {
            AccountAnalytics.trackDetailsClick()
            ProductAnalytics.trackDetailsClick()
        }
    }

    private fun bindChartView(view: View) {
        chartView = view.findViewById<ChartView2>(R.id.asset_chart)!!
        periodSelectorView = chartView.periodSelector
        periodSelectorView.setExtraVisible(true)
        // A new period is tracked, stored in the period field and reloaded, but only when
        // assetData is not null.
        periodSelectorView.setListener { selected ->
            ProductAnalytics.trackChartPeriod(selected, AnalyticsAssetType.EQUITY)
            AccountAnalytics.trackChartPeriod(selected, AnalyticsAssetType.EQUITY)
            period = selected
            assetData?.let { presenter.loadDynamicsForPeriod(context, it, period) }
        }
    }

    private fun bindSummaryViews(view: View) {
        balancePriceView = view.findViewById<TextView>(R.id.asset_details_price)!!
        totalMoneyView = view.findViewById<TextView>(R.id.asset_details_portfolio_count)!!
        totalCountView = view.findViewById<TextView>(R.id.asset_details_portfolio_items_count)!!
        pnlMoneyView = view.findViewById<TextView>(R.id.asset_details_pl_first)!!
        pnlPercentsView = view.findViewById<TextView>(R.id.asset_details_pl_second)!!
    }

    private fun setupRecyclerView(view: View) {
        assetDetailRecyclerView = view.findViewById<RecyclerView>(R.id.assetDetailRecyclerView)!!
        assetDetailRecyclerView.layoutManager = LinearLayoutManager(context)
        assetDetailRecyclerView.adapter = detailsAdapter
        assetDetailRecyclerView.addItemDecoration(AssetInfoDivider(context))
    }

    private fun setupToolbar(view: View) {
        toolbar = view.findViewById<ToolbarTwoIconView2>(R.id.toolbar)!!
        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // The help icon and its click handler are set only while a context is attached.
        context?.let { context ->
            toolbar.setRightIcon(ContextCompat.getDrawable(context, R.drawable.ic_help))
            toolbar.setRightIconWord(R.string.icon_word_help)
            toolbar.setOnRightClickListener {
                val helpFragment = HelpFragment.create("portfolio.asset.disclaimer")
                FragmentNavigator.openFragment(this, helpFragment)
            }
        }
    }

    private fun loadDynamics() {
        presenter.loadDynamicsForPeriod(context, assetData, period)
    }

    private fun getActiveDetails() {
        presenter.fetchAssetDetails(context, cpId, assetData)
    }

    override fun showErrorSnackbar(message: String) {
        // The existing snackbar is handed to the helper along with the new message, and its retry
        // action reloads only the dynamics, not the asset details.
        messageSnackbar = ErrorDisplayHelper.showErrorSnackbar(view, messageSnackbar, message) { loadDynamics() }
    }

    override fun showErrorDialog(message: String) {
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun showDetails(
        periodData: List<DetailsItem>,
        detailsItems: List<DetailsItem>,
        tradingCourseItems: List<DetailsItem>
    ) {
        detailsAdapter.setItems(periodData, detailsItems, tradingCourseItems)
    }

    override fun showCurrentPeriod(period: String) {
        currentPeriodView.text = period
    }

    override fun showHeader(header: HeaderData) {
        balancePriceView.text = header.balancePrice
        totalMoneyView.text = header.totalMoney
        totalCountView.text = header.totalCount

        // Missing P&L values become empty text, so values from an earlier header are not left on
        // screen.
        pnlMoneyView.text = header.pnlMoney ?: ""
        pnlPercentsView.text = header.pnlPercents ?: ""
        // POSITIVE colours both P&L views with the profit colour and NEGATIVE with the loss
        // colour, and any other trend falls back to the primary text colour.
        when (header.trend) {
            SignType.POSITIVE -> {
                context?.let {
                    pnlMoneyView.setTextColor(ContextCompat.getColor(it, R.color.color_profit_green))
                    pnlPercentsView.setTextColor(ContextCompat.getColor(it, R.color.color_profit_green))
                }
            }
            SignType.NEGATIVE -> {
                context?.let {
                    pnlMoneyView.setTextColor(ContextCompat.getColor(it, R.color.color_loss))
                    pnlPercentsView.setTextColor(ContextCompat.getColor(it, R.color.color_loss))
                }
            }
            else -> {
                context?.let {
                    pnlMoneyView.setTextColor(ContextCompat.getColor(it, R.color.color_primary_text))
                    pnlPercentsView.setTextColor(ContextCompat.getColor(it, R.color.color_primary_text))
                }
            }
        }
    }

    override fun showTitle(title: String, subtitle: String, date: String) {
        toolbar.setSubtitle(date)
        toolbar.setTitle(title)
        toolbar.setTicker(subtitle)
        // Once laid out, an ellipsized title gets an extra button that opens the full details.
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first layout pass, so each showTitle call
                // checks the title only once.
                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                toolbar.titleView.layout?.let { l ->
                    if (l.lineCount > 0 && l.getEllipsisCount(l.lineCount - 1) > 0) {
                        context?.let {
                            toolbar.setAdditionalIcon(ContextCompat.getDrawable(it, R.drawable.ic_info))
                            toolbar.setAdditionalIconWord(R.string.detail)
                            toolbar.setOnAdditionalButtonClickListener { showDetailsSheet() }
                            // The 28dp value is converted to pixels for the title margins. At a
                            // density of 3 that gives 84px.
                            val sideIconButtonSize: Int = DimensionUtils.dpToPx(requireContext(), 28)
                            toolbar.setAdditionalTitleHorizontalMargins(sideIconButtonSize)
                        }
                    }
                }
            }
        })
    }

    private fun showDetailsSheet() {
        // Nothing is shown if the fragment has no fragment manager. The sheet gets the
        // account-information title, the asset label (null when there is no asset data), null and
        // -1.
        fragmentManager?.let { fm ->
            ActiveDetailBottomSheetFragment.newInstance(
                getString(R.string.account_information),
                assetData?.label,
                null,
                -1,
                fm,
            ).show(fm, ActiveDetailBottomSheetFragment.TAG)
        }
    }

    override fun showEmptyStub(message: String) {
        stubView.setupEmptyText(message)
        // The shimmer stops only in the callback that runs after its fade-out, and the content and
        // the shimmer are hidden while the stub fades in with the same timing arguments.
        ViewAnimations.fadeOut(shimmerLayout, View.GONE, 200, 800) { shimmerLayout.stopShimmer() }
        ViewAnimations.fadeOut(mainContainer, View.GONE, 200, 800)
        ViewAnimations.fadeIn(stubView, 200, 800)
    }

    override fun hideEmptyStub() {
        // Unlike showEmptyStub, this leaves the shimmer layout alone.
        ViewAnimations.fadeOut(stubView, View.GONE, 200, 800)
        ViewAnimations.fadeIn(mainContainer, 200, 800)
    }

    /**
     * Reveals the content, removes the shimmer and animates the root background from the shimmer
     * placeholder colour to the loading background colour.
     */
    override fun showContent() {
        ViewAnimations.fadeIn(mainContainer, 200, 800)
        ViewAnimations.fadeOut(shimmerLayout, View.GONE, 200, 800) { shimmerLayout.stopShimmer() }
        context?.let {
            ViewAnimations.animateBackgroundColor(
                rootContainer,
                ContextCompat.getColor(it, R.color.color_placeholder_shimmer),
                ContextCompat.getColor(it, R.color.color_loading_background),
                200,
                800,
            )
        }
    }

    override fun showLoading() {
        // This drives the screen's progress bar, while showProgress and hideProgress drive the
        // chart's own progress animation.
        progressAnimator.start()
    }

    override fun hideLoading() {
        progressAnimator.stop()
    }

    override fun showProgress() {
        chartView.startProgressAnimation()
    }

    override fun hideProgress() {
        chartView.stopProgressAnimation()
    }

    override fun showChart(chartInfo: ChartData.Info) {
        chartView.setData(
            chartInfo,
            chartInfo.baseValue ?: 0.0,
            false,
            true,
            false,
        )
    }

    override fun showCurrentPrice(currentPrice: SpannableStringBuilder, tagValue: String?) {
        currentPriceView.text = currentPrice
        // Both sides are compared in upper case, so "short" matches and is shown as "SHORT". A
        // null tag never matches, which hides the tag view.
        val isShortTag = "SHORT".equals(tagValue?.uppercase(Locale.getDefault()))
        if (isShortTag) {
            assetTypeTagView.setBackgroundResource(ru.ralvoza.finance.R.drawable.background_asset_type_short)
            assetTypeTagView.text = tagValue?.uppercase(Locale.getDefault())
            assetTypeTagView.visibility = View.VISIBLE
        } else {
            assetTypeTagView.visibility = View.GONE
        }
    }

    override fun showDynamics(dynamicMoney: String, dynamicPercents: String, sign: Int, color: Int) {
        // Money and percent are joined by two spaces, so "+120" and "+1.5%" become "+120  +1.5%".
        val dynamicsData = String.format("%s  %s", dynamicMoney, dynamicPercents)
        dynamicMoneyView.text = dynamicsData
        dynamicMoneyView.setTextColor(color)
    }

    override fun hideErrorSnackbar() {
        messageSnackbar.dismissSnackbar()
        // Clearing the reference makes the next showErrorSnackbar pass null as the previous
        // snackbar.
        messageSnackbar = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The asset type is recorded for analytics when the view is torn down. It may be null when
        // there is no asset data.
        AccountAnalytics.setAssetType(assetData?.assetTypeString)
        // The snackbar and dialog are dismissed and their references dropped, so they are not
        // reused after the view is gone.
        messageSnackbar?.run {
            dismiss()
            messageSnackbar = null
        }
        errorDialog?.dismiss()
        errorDialog = null
    }

    companion object {

        /**
         * A null cpId is stored as -1L, and both values go through the argument delegates declared
         * at the bottom of the class.
         */
        fun newInstance(
            cpId: Long?,
            assetData: AssetDataItemV2?
        ): EquitiesDetailsFragment {
            val fragment = EquitiesDetailsFragment()
            fragment.cpId = cpId ?: -1L
            fragment.assetData = assetData
            return fragment
        }
    }

    private val assetDataProperty = nullableArgument<AssetDataItemV2?>()
    /**
     * Only assetData may be null, while cpId is a non-null Long.
     */
    private var assetData: AssetDataItemV2? by assetDataProperty

    private val cpIdProperty = argument<Long>()
    private var cpId: Long by cpIdProperty
}
