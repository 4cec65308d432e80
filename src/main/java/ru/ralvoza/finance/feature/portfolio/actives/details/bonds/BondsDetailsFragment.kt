/*
 * Shows one bond holding's details: a price header with trend tag, a chart with a period selector,
 * balance and profit labels, a details list and a toolbar with help and title controls. The
 * fragment implements BondsDetailsView, so it only forwards user actions to the presenter, and the
 * presenter answers through the show and hide methods. The period field is shared by the first
 * load, the selector and the chart retry action, so all three request the same period. The dialog
 * and snackbar are held so that later errors can pass the previous ones to the helper and
 * onDestroyView can dismiss them.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.bonds

import android.os.Bundle
import android.text.Layout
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
import unnamed.ViewAnimations as Animations
import unnamed.AssetType
import unnamed.DetailsAdapter
import unnamed.DetailsItem
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar as ErrorSnackbar
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.HeaderData as HeaderModel
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SignType as TrendType
import unnamed.DimensionUtils
import unnamed.dismissSnackbar
import unnamed.ChartData
import unnamed.AssetInfoDivider as DividerDecoration
import unnamed.BondsDetailsView
import unnamed.argument
import unnamed.nullableArgument

class BondsDetailsFragment : AtonBaseFragment(), BondsDetailsView {

    @InjectPresenter
    lateinit var presenter: BondsDetailsPresenter

    override fun getLayoutId() = R.layout.fragment_details_bonds

    /**
     * Created once per fragment instance rather than per view, so setupRecycler attaches this same
     * adapter to each newly inflated RecyclerView.
     */
    private val adapter = DetailsAdapter()

    // region Views
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var emptyStub: EmptyDataStubView
    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var rootContainer: LinearLayout

    // Header / price
    private lateinit var currentPriceView: TextView
    private lateinit var assetTypeTagView: TextView
    private lateinit var dynamicMoneyView: TextView
    private lateinit var currentPeriodView: TextView

    // Chart
    private lateinit var chartView: ChartView2
    private lateinit var periodSelectorView: PeriodSelectorView

    // Labels
    private lateinit var balancePriceView: TextView
    private lateinit var totalMoneyView: TextView
    private lateinit var totalCountView: TextView
    private lateinit var pnlMoneyView: TextView
    private lateinit var pnlPercentsView: TextView

    // List
    private lateinit var detailsRecyclerView: RecyclerView

    // Toolbar
    private lateinit var toolbar: ToolbarTwoIconView2

    private lateinit var mainContainer: LinearLayout

    /**
     * Passed back into ErrorDisplayHelper on the next error and dismissed and cleared in
     * onDestroyView.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set by showChartError and cleared by hideChartError and onDestroyView, so it is null
     * whenever no chart error is on screen.
     */
    private var snackbar: ErrorSnackbar? = null
    // endregion

    // region Args
    private var cpId: Long by argument()
    /**
     * May be null. The first load and the chart retry pass it to the presenter as-is, but
     * onPeriodSelected only calls the presenter when it is non-null.
     */
    private var assetData: AssetDataItemV2? by nullableArgument()
    // endregion

    private var period = Period.DAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the starting period (DAY unless changed earlier) into the FilterController
        // singleton once per creation. Later selections only update the local field.
        FilterController.getInstance().setPeriod(period)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val assetType = assetData?.assetTypeString
        // Reports the asset type to analytics when the view goes away. It is null when no asset
        // data was supplied.
        AccountAnalytics.setAssetType(assetType)

        // Dismissing and dropping both references means a new view starts with no stale dialog or
        // snackbar, and the next error builds a fresh one.
        if (snackbar != null) {
            snackbar?.dismiss()
            snackbar = null
        }
        dialog?.dismiss()
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All bind helpers must run before the presenter calls below, because the presenter
        // answers through methods that write to lateinit views. An answer arriving before binding
        // would throw UninitializedPropertyAccessException.
        bindStub(view)
        bindContainers(view)
        bindPriceViews(view)
        bindChart(view)
        bindLabels(view)
        setupToolbar(view)
        setupRecycler(view)

        // Requests the details first, then the chart for the stored period. Because period lives
        // on the fragment, a recreated view reloads the last period the user picked.
        presenter.loadDetails(context, cpId, assetData)
        presenter.onPeriodChanged(context, assetData, period)
    }

    // region Bind helpers
    private fun bindStub(view: View) {
        // The !! on each lookup makes a missing view id fail right here, during binding, with a
        // NullPointerException.
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.equities_and_bonds_progress)!!)
        emptyStub = view.findViewById<EmptyDataStubView>(R.id.equities_and_bonds_stub)!!
        emptyStub.setActionButtonCallback {
            // The empty stub's action button reloads the details with a fourth argument of true,
            // which the first load in onViewCreated leaves out.
            presenter.loadDetails(context, cpId, assetData, true)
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
        // Tapping the tag only sends the details-click event to both analytics trackers.
        assetTypeTagView.setOnClickListener { onTypeTagClick(it) }
    }

    private fun bindChart(view: View) {
        chartView = view.findViewById<ChartView2>(R.id.asset_chart)!!
        // The selector is owned by the chart view. Every selection is routed to onPeriodSelected.
        periodSelectorView = chartView.periodSelector.apply {
            setExtraVisible(true)
            setListener { period -> onPeriodSelected(period) }
        }
    }

    private fun bindLabels(view: View) {
        balancePriceView = view.findViewById<TextView>(R.id.asset_details_price)!!
        totalMoneyView = view.findViewById<TextView>(R.id.asset_details_portfolio_count)!!
        totalCountView = view.findViewById<TextView>(R.id.asset_details_portfolio_items_count)!!
        pnlMoneyView = view.findViewById<TextView>(R.id.asset_details_pl_first)!!
        pnlPercentsView = view.findViewById<TextView>(R.id.asset_details_pl_second)!!
    }

    private fun setupToolbar(view: View) {
        toolbar = view.findViewById<ToolbarTwoIconView2>(R.id.toolbar)!!.apply {
            setOnLeftClickListener { activity?.onBackPressed() }
            // The help icon and its click action are only set up while a context is present.
            // Without one, the toolbar keeps just its back action.
            this@BondsDetailsFragment.context?.let { ctx ->
                setRightIcon(ContextCompat.getDrawable(ctx, R.drawable.ic_info))
                setRightIconWord(R.string.icon_word_help)
                setOnRightClickListener {
                    val helpFragment = HelpFragment.create("portfolio.asset.disclaimer")
                    FragmentNavigator.openFragment(this@BondsDetailsFragment, helpFragment)
                }
            }
        }
    }

    private fun setupRecycler(view: View) {
        detailsRecyclerView = view.findViewById<RecyclerView>(R.id.assetDetailRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@BondsDetailsFragment.context)
            adapter = this@BondsDetailsFragment.adapter
            addItemDecoration(DividerDecoration(this@BondsDetailsFragment.context))
        }
    }
    // endregion

    // region BondsDetailsView impl
    override fun hideChartError() {
        // Called on a nullable receiver, so it is harmless when no snackbar is showing.
        snackbar.dismissSnackbar()
        snackbar = null
    }

    override fun showPeriod(period: String) {
        currentPeriodView.text = period
    }

    override fun showCurrentPrice(currentPrice: SpannableStringBuilder, tradeBond: String?) {
        currentPriceView.text = currentPrice
        val trade = tradeBond?.uppercase(Locale.getDefault())
        // The tag is shown only for a SHORT trade, compared after upper-casing with the default
        // locale. For example, "short" shows the tag with the text "SHORT", while null or "long"
        // hides it with GONE.
        if (trade == "SHORT") {
            assetTypeTagView.setBackgroundResource(R.drawable.bg_shape_8dp_660016)
            assetTypeTagView.text = tradeBond?.uppercase(Locale.getDefault())
            assetTypeTagView.visibility = View.VISIBLE
        } else {
            assetTypeTagView.visibility = View.GONE
        }
    }

    override fun showMainProgress() {
        progressAnimator.show()
    }

    override fun hideMainProgress() {
        progressAnimator.hide()
    }

    override fun showEmpty(message: String) {
        // The empty message is set first. Then shimmer and content fade out, the shimmer stops
        // when its fade ends, and the stub fades in, all with the same timing arguments.
        emptyStub.setupEmptyText(message)
        Animations.fadeOut(shimmerLayout, View.GONE, 200, 800) { shimmerLayout.stopShimmer() }
        Animations.fadeOut(mainContainer, View.GONE, 200, 800)
        Animations.fadeIn(emptyStub, 200, 800)
    }

    override fun hideEmpty() {
        // Unlike showEmpty, this leaves the shimmer as it is and swaps only the stub and the
        // content.
        Animations.fadeOut(emptyStub, View.GONE, 200, 800)
        Animations.fadeIn(mainContainer, 200, 800)
    }

    override fun showContent() {
        Animations.fadeIn(mainContainer, 200, 800)
        // Besides swapping shimmer for content, the root background is animated from the gray
        // background color to white. That step is skipped when there is no context.
        Animations.fadeOut(shimmerLayout, View.GONE, 200, 800) { shimmerLayout.stopShimmer() }
        context?.let { ctx ->
            val colorGray = ContextCompat.getColor(ctx, R.color.new_background_color)
            val colorWhite = ContextCompat.getColor(ctx, R.color.color_white)
            Animations.animateBackgroundColor(rootContainer, colorGray, colorWhite, 200, 800)
        }
    }

    override fun showError(message: String) {
        dialog = ErrorDisplayHelper.showErrorDialog(activity, dialog, message)
    }

    override fun showChartError(message: String) {
        // The snackbar sits on the fragment's root view. Its action reruns the chart request for
        // the currently stored period.
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) {
            onChartRetryClick(it)
        }
    }

    override fun showTitle(title: String, subtitle: String, date: String) {
        toolbar.setSubtitle(date)
        toolbar.setTitle(title)
        toolbar.setTicker(subtitle)
        // Once laid out, a details button is added if the title does not fit
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before doing any work, so each showTitle call checks
                // the layout only once. For example, if the last title line has 5 ellipsized
                // characters, getEllipsisCount returns 5, which is above 0, so the details button
                // is added.
                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout: Layout? = toolbar.titleView.layout
                if (layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    context?.let { ctx ->
                        toolbar.setAdditionalIcon(ContextCompat.getDrawable(ctx, R.drawable.ic_additional_info))
                        toolbar.setAdditionalIconWord(R.string.detail)
                        toolbar.setOnAdditionalButtonClickListener { showDetailSheet() }
                        // Converts 28 dp to pixels for the title's horizontal margins, so the
                        // added icon has room.
                        toolbar.setAdditionalTitleHorizontalMargins(DimensionUtils.dpToPx(requireContext(), 28))
                    }
                }
            }
        })
    }

    override fun showHeader(header: HeaderModel) {
        balancePriceView.text = header.balancePrice
        totalMoneyView.text = header.totalMoney
        totalCountView.text = header.totalCount
        // A null profit value shows as empty text, but the trend color below is still applied.
        pnlMoneyView.text = header.pnlMoney ?: ""
        pnlPercentsView.text = header.pnlPercents ?: ""

        context?.let { ctx ->
            val color = when (header.trend) {
                TrendType.POSITIVE -> ContextCompat.getColor(ctx, R.color.color_green)
                TrendType.NEGATIVE -> ContextCompat.getColor(ctx, R.color.color_red)
                else -> ContextCompat.getColor(ctx, R.color.new_text_primary)
            }
            pnlMoneyView.setTextColor(color)
            pnlPercentsView.setTextColor(color)
        }
    }

    override fun showDynamic(dynamicMoney: String, dynamicPercents: String, currentPeriod: Int, color: Int) {
        // Money and percent are joined with two spaces. For example, "+120" and "1.5%" become
        // "+120  1.5%". The color comes from the caller unchanged.
        dynamicMoneyView.text = String.format("%s  %s", dynamicMoney, dynamicPercents)
        dynamicMoneyView.setTextColor(color)
    }

    override fun showDetails(
        detailsItems: List<DetailsItem>,
        borrowedFundsItems: List<DetailsItem>,
        tradingCourseItems: List<DetailsItem>
    ) {
        // The adapter receives all three lists in one call, so each update replaces the whole list
        // content.
        adapter.setItems(detailsItems, borrowedFundsItems, tradingCourseItems)
    }

    override fun showChart(chartInfo: ChartData.Info) {
        chartView.setData(
            chartInfo,
            chartInfo.baseValue ?: 0.0,
            false,
            true,
            false
        )
    }

    override fun showProgress() {
        // This is the chart's own loading animation, separate from the main progress bar driven by
        // showMainProgress.
        chartView.startProgressAnimation()
    }

    override fun hideProgress() {
        chartView.stopProgressAnimation()
    }
    // endregion

    // region Click handlers
    private fun onPeriodSelected(selectedPeriod: Period) {
        // Both analytics trackers record the selection before the period is stored. Storing it
        // first means a chart retry or a recreated view requests the newly chosen period.
        ProductAnalytics.trackChartPeriod(selectedPeriod, AnalyticsAssetType.BOND)
        AccountAnalytics.trackChartPeriod(selectedPeriod, AnalyticsAssetType.BOND)
        period = selectedPeriod
        assetData?.let { presenter.onPeriodChanged(context, it, selectedPeriod) }
    }

    private fun onTypeTagClick(v: View) {
        AccountAnalytics.trackDetailsClick()
        ProductAnalytics.trackDetailsClick()
    }

    private fun onChartRetryClick(v: View) {
        // Retries with the stored period and the possibly null asset data, matching the chart call
        // made in onViewCreated.
        presenter.onPeriodChanged(context, assetData, period)
    }
    // endregion

    private fun showDetailSheet() {
        // The sheet opens only while a fragment manager is available. It receives the bond type
        // caption, the asset label, null and -1.
        fragmentManager?.let { fm ->
            val typeName = getString(R.string.bond_caps)
            ActiveDetailBottomSheetFragment.newInstance(
                typeName,
                assetData?.label,
                null,
                -1,
                fm
            ).show(fm, ActiveDetailBottomSheetFragment.TAG)
        }
    }

    companion object {
        fun newInstance(cpId: Long?, assetData: AssetDataItemV2?): BondsDetailsFragment {
            return BondsDetailsFragment().apply {
                // A null cpId is stored as -1L, so the non-null cpId argument always holds a
                // value.
                this.cpId = cpId ?: -1L
                this.assetData = assetData
            }
        }
    }
}
