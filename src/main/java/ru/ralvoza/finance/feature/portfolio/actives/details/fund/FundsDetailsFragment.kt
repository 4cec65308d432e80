/*
 * Shows the details screen for one fund holding in the portfolio, with a header of balance and
 * profit/loss, an optional price chart, a detail list and buy/sell/exchange buttons. A Moxy
 * presenter does the loading and pushes results back through the FundsDetailsView callbacks
 * implemented here. onViewCreated binds every view in a fixed order and only then asks the
 * presenter for data. The constructor-time values from create (account, cpId, asset) are read
 * throughout. showPifData builds pifData, which the button click subscriptions later hand to the
 * presenter. PIF assets get a reduced layout with no chart and PIF-specific labels.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.fund

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Locale
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.feature.portfolio.actives.details.ActiveDetailBottomSheetFragment
import ru.ralvoza.finance.network.model.AssignmentAccount
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2
import ru.ralvoza.finance.view.PeriodSelectorView
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.finance.widgets.ChartView2
import unnamed.AccountAnalytics
import unnamed.DetailsItem
import unnamed.DetailsAdapter
import unnamed.AssetInfoDivider
import unnamed.HeaderData
import unnamed.AssetType
import unnamed.AnalyticsAssetType
import unnamed.ChartData
import unnamed.FilterController
import unnamed.ErrorDisplayHelper
import unnamed.argument
import unnamed.nullableArgument
import unnamed.FragmentNavigator
import unnamed.FundsDetailsView
import unnamed.IntentFactory
import com.google.android.material.snackbar.Snackbar
import unnamed.SnackbarHelper
import unnamed.DimensionUtils
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SignType
import unnamed.ViewAnimations
import unnamed.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FundsDetailsFragment : AtonBaseFragment(), FundsDetailsView {

    override fun getLayoutId() = R.layout.fragment_portfolio_funds_details

    @InjectPresenter
    lateinit var presenter: FundsDetailsPresenter

    /**
     * Filled only by create. While null, showPifData keeps the buy and sell buttons hidden.
     */
    private var selectedAccount: PortfolioData? by nullableArgument()
    /**
     * Becomes -1 when create receives null, and is passed unchanged to every presenter call that
     * takes it.
     */
    private var cpId: Long by argument()
    /**
     * Its assetType decides the layout: PIF hides the chart, and ATON_PIF triggers the first chart
     * request.
     */
    private var assetData: AssetDataItemV2? by nullableArgument()

    private lateinit var toolbar: ToolbarTwoIconView2
    private lateinit var stubView: EmptyDataStubView
    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var mainProgressAnimator: ProgressAnimator
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var rootContainer: LinearLayout
    private lateinit var mainContainer: LinearLayout
    private lateinit var chartView: ChartView2
    private lateinit var currentPriceView: TextView
    private lateinit var assetTypeTagView: TextView
    private lateinit var currentPeriodView: TextView
    private lateinit var periodSelectorView: PeriodSelectorView
    private lateinit var assetDetailRecyclerView: RecyclerView
    private lateinit var balancePriceView: TextView
    private lateinit var balancePriceDescriptionView: TextView
    private lateinit var dynamicMoneyView: TextView
    private lateinit var totalCountView: TextView
    private lateinit var totalMoneyDescriptionView: TextView
    private lateinit var totalMoneyView: TextView
    private lateinit var pnlMoneyView: TextView
    private lateinit var pnlDescriptionView: TextView
    private lateinit var pnlPercentsView: TextView

    private lateinit var sellButton: ActionButtonView
    private lateinit var purchaseButton: ActionButtonView
    private lateinit var exchangeButton: ActionButtonView
    /**
     * Built in showPifData and read by every action-button click. Until it is set, clicks on those
     * buttons do nothing.
     */
    private var pifData: PifItemDTO? = null

    /**
     * Starts at YEAR and is updated by the period selector, so a chart retry re-requests the
     * period the user last picked.
     */
    private var period: Period = Period.YEAR
    private val adapter = DetailsAdapter()
    /**
     * Kept so the next error dialog call receives the previous one, and so onDestroyView can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private var exchangeDisposable: Disposable? = null
    private var purchaseDisposable: Disposable? = null
    private var sellDisposable: Disposable? = null
    /**
     * Gate for the click streams: their filters let events through only while this guard reports
     * isActive.
     */
    private var compositeDisposable: SubscriptionGuard? = null

    override fun attachChildFragment(fragment: Fragment) {
        FragmentNavigator.openFragment(this, fragment)
    }

    /**
     * The title is set after the subtitle and ticker, so the layout check below sees the final
     * text.
     */
    override fun setToolbarTitles(title: String, subtitle: String, date: String) {
        toolbar.setSubtitle(date)
        toolbar.setTitle(title)
        toolbar.setTicker(subtitle)
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first callback, so the ellipsis check runs
                // once per call of this method.
                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The title's layout can still be null before measurement; in that case no detail
                // icon is added.
                val layout = toolbar.titleView.layout ?: return
                // An ellipsized title gets an extra icon that opens the full asset name
                if (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    context?.let {
                        // Runs only while attached to a context. The icon opens
                        // showDetailBottomSheet, which shows the full asset label.
                        toolbar.setAdditionalIcon(ContextCompat.getDrawable(it, R.drawable.shape_info_message_bg))
                        toolbar.setAdditionalIconWord(R.string.detail)
                        toolbar.setOnAdditionalButtonClickListener { showDetailBottomSheet() }
                        toolbar.setAdditionalTitleHorizontalMargins(DimensionUtils.dpToPx(requireContext(), 28))
                    }
                }
            }
        })
    }

    override fun setCurrentPrice(currentPrice: SpannableStringBuilder, assetType: String?) {
        currentPriceView.text = currentPrice
        // The tag appears only for an assetType that upper-cases to "SHORT", for example "short",
        // and it then shows "SHORT". A null or any other type hides the tag.
        if (assetType?.uppercase(Locale.getDefault()) == "SHORT") {
            assetTypeTagView.setBackgroundResource(R.drawable.rounded_tag_background)
            assetTypeTagView.text = assetType.uppercase(Locale.getDefault())
            assetTypeTagView.visibility = View.VISIBLE
            return
        }
        assetTypeTagView.visibility = View.GONE
    }

    override fun setPeriodText(period: String) {
        currentPeriodView.text = period
    }

    override fun showChart(chartInfo: ChartData.Info) {
        // A missing baseValue is passed as 0.0.
        chartView.setData(chartInfo, chartInfo.baseValue ?: 0.0, false, true, false)
    }

    override fun setDynamicMoney(dynamicMoney: String, dynamicPercents: String, dynamicColorRes: Int, dynamicColor: Int) {
        // Joins the two parts with two spaces; for example "+120" and "+3%" become "+120  +3%".
        dynamicMoneyView.text = String.format("%s  %s", dynamicMoney, dynamicPercents)
        dynamicMoneyView.setTextColor(dynamicColor)
    }

    override fun showDetailItems(detailsItems: List<DetailsItem>) {
        // An empty list hides the recycler, but the adapter still receives the list, so any
        // previous items are cleared.
        assetDetailRecyclerView.visibility = if (detailsItems.isEmpty()) View.GONE else View.VISIBLE
        adapter.setItems(detailsItems)
    }

    override fun showHeader(header: HeaderData) {
        balancePriceView.text = header.balancePrice
        totalMoneyView.text = header.totalMoney
        totalCountView.text = header.totalCount
        // A null pnl value clears the text instead of leaving the previous one.
        pnlMoneyView.text = header.pnlMoney ?: ""
        pnlPercentsView.text = header.pnlPercents ?: ""

        // Both pnl texts get green for POSITIVE, red for NEGATIVE and black for any other trend.
        // Without a context, their colors stay as they were.
        when (header.trend) {
            SignType.POSITIVE -> {
                context?.let {
                    pnlMoneyView.setTextColor(ContextCompat.getColor(it, R.color.appleGreen))
                    pnlPercentsView.setTextColor(ContextCompat.getColor(it, R.color.appleGreen))
                }
            }

            SignType.NEGATIVE -> {
                context?.let {
                    pnlMoneyView.setTextColor(ContextCompat.getColor(it, R.color.primary_red))
                    pnlPercentsView.setTextColor(ContextCompat.getColor(it, R.color.primary_red))
                }
            }

            else -> {
                context?.let {
                    pnlMoneyView.setTextColor(ContextCompat.getColor(it, R.color.primary_black_text))
                    pnlPercentsView.setTextColor(ContextCompat.getColor(it, R.color.primary_black_text))
                }
            }
        }
    }

    override fun showMessageDialog(messageId: Int) {
        ErrorDisplayHelper.showAlertDialog(activity, null, getString(messageId))
    }

    /**
     * Builds a bottom popup with the disclaimer text and two buttons. Both buttons dismiss the
     * popup first.
     */
    override fun showDisclaimerPopup(actionPifType: String?, disclaimerText: String, pifItemDTO: PifItemDTO) {
        val params = PopupContent.Message("", disclaimerText, textAlignment = 5)
        val bottomSheet = BottomPopupFragment.newInstance(
            header = null,
            settings = PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),
            content = params,
            actions = PopupActions.Buttons(
                listOf(
                    Pair(
                        PopupActions.ActionButton.createView(
                            requireContext(),
                            getString(R.string.ok),
                            margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19)
                        ),
                        { dialog: BottomPopupFragment ->
                            dialog.dismiss()
                            // Continues to the requested PIF action with the same type, DTO and
                            // cpId that reached this popup.
                            presenter.openPifActionFragment(actionPifType, pifItemDTO, cpId)
                        }
                    ),
                    Pair(
                        PopupActions.ActionButton.createView(
                            requireContext(),
                            getString(R.string.popup_understood),
                            R.color.accent_blue,
                            outlined = true,
                            margins = PopupActions.ActionButton.Companion.Margins(8, 19, 19, 20)
                        ),
                        { dialog: BottomPopupFragment ->
                            dialog.dismiss()
                            // The second button leaves the flow and starts the activity that
                            // IntentFactory builds for "tariffs".
                            startActivity(IntentFactory.create("tariffs", requireContext()))
                        }
                    )
                )
            )
        )
        FragmentNavigator.showDialog(this, bottomSheet)
    }

    override fun showRetryMessageAlt(message: String) {
        // The snackbar's action re-requests chart data for the last selected period. The previous
        // snackbar is handed in so the helper can replace it.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) {
            presenter.onPeriodSelected(assetData, period)
        }
    }

    override fun showRetryMessage(message: String, onOkAction: (Context) -> Unit) {
        // The presenter's action runs only if the fragment still has a context when it is tapped.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) { context?.let { onOkAction(it) } }
    }

    override fun hideRetryMessage() {
        // The field is cleared after dismissal, so the next retry message starts from no previous
        // snackbar.
        SnackbarHelper.dismissSafely(snackbar)
        snackbar = null
    }

    override fun showToast(message: String) {
        // Shows an error dialog rather than a toast, and stores it so onDestroyView can dismiss
        // it.
        dialog = ErrorDisplayHelper.showErrorDialog(activity, dialog, message)
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    /**
     * The shimmer stops only when its fade-out completes. Main content and shimmer both end up
     * GONE while the stub fades in.
     */
    override fun showEmptyStub(message: String) {
        stubView.setupEmptyText(message)
        ViewAnimations.fadeOut(shimmer, View.GONE, 200L, 800L) { shimmer.stopShimmer() }
        ViewAnimations.fadeOut(mainContainer, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(stubView, 200L, 800L)
    }

    private fun showDetailBottomSheet() {
        // Does nothing when there is no fragment manager. The sheet shows assetData's label, which
        // may be null.
        fragmentManager?.let { fm ->
            ActiveDetailBottomSheetFragment.newInstance(
                getString(R.string.active_detail_title),
                assetData?.label,
                null,
                -1,
                fm
            ).show(fm, ActiveDetailBottomSheetFragment.TAG)
        }
    }

    override fun hideMainProgress() {
        mainProgressAnimator.hide()
    }

    override fun showMainProgress() {
        mainProgressAnimator.show()
    }

    /**
     * Swaps the shimmer for the real content and animates the root background from primary_blue to
     * pattensBlue, when a context is available.
     */
    override fun hideLoadingPlaceholder() {
        ViewAnimations.fadeIn(mainContainer, 200L, 800L)
        ViewAnimations.fadeOut(shimmer, View.GONE, 200L, 800L) { shimmer.stopShimmer() }
        context?.let {
            ViewAnimations.animateBackgroundColor(
                rootContainer, ContextCompat.getColor(it, R.color.primary_blue),
                ContextCompat.getColor(it, R.color.pattensBlue), 200L, 800L
            )
        }
    }

    /**
     * Reverses the stub part of showEmptyStub. The shimmer is not brought back.
     */
    override fun showMainContainer() {
        ViewAnimations.fadeOut(stubView, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(mainContainer, 200L, 800L)
    }

    override fun showPifData(pifItem: AssetDetailsV2) {
        val selectedAccount = selectedAccount
        // The buttons depend on both an account having been passed in and the presenter accepting
        // the asset's fields.
        if (selectedAccount != null && presenter.hasRequiredAssetFields(pifItem)) {
            // canBuy, canSell and canExchange are nullable; only an explicit true shows a button.
            purchaseButton.visibility = if (pifItem.canBuy == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            sellButton.visibility = if (pifItem.canSell == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            exchangeButton.visibility = if (pifItem.canExchange == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A missing accountSystemId is sent as -1.
            val assetAccount = AssignmentAccount(
                selectedAccount.cpId,
                selectedAccount.accountSystemId ?: -1,
                selectedAccount.accountTypeString
            )
            // Gives missing amount the value 0.0 and missing assetId the value -1. Name, code and
            // currency may stay null.
            pifData = PifItemDTO().apply {
                name = pifItem.asset?.issuer
                code = pifItem.asset?.shortTicker
                pifCurrency = pifItem.asset?.assetCurrency?.code
                count = pifItem.asset?.amount ?: 0.0
                pifId = pifItem.asset?.assetId ?: -1
                account = assetAccount
            }
        } else {
            // In this branch pifData is not rebuilt, so the clicks keep whatever DTO a previous
            // call produced, or none.
            purchaseButton.visibility = View.GONE
            sellButton.visibility = View.GONE
        }
    }

    /**
     * Must run first in onViewCreated: the stub's retry button reloads the details.
     */
    private fun setupStub(view: View) {
        mainProgressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.seekBarView))
        stubView = view.findViewById<EmptyDataStubView>(R.id.funds_details_stub)!!
        stubView.setActionButtonCallback {
            // Same load as the initial one in onViewCreated, but with the extra true argument.
            presenter.loadFundDetails(context, cpId, assetData, true)
        }
    }

    private fun setupRecycler(root: View) {
        assetDetailRecyclerView = root.findViewById<RecyclerView>(R.id.assetDetailRecyclerView)!!
        assetDetailRecyclerView.layoutManager = LinearLayoutManager(context)
        assetDetailRecyclerView.adapter = adapter
        // The divider is added on each view creation, together with a fresh layout manager for the
        // new RecyclerView.
        assetDetailRecyclerView.addItemDecoration(AssetInfoDivider(context))
    }

    private fun bindViews(root: View) {
        currentPriceView = root.findViewById<TextView>(R.id.asset_current_price)!!
        assetTypeTagView = root.findViewById<TextView>(R.id.asset_type_tag)!!
        // dynamicMoneyView and currentPeriodView must be bound here before bindChart, which sets
        // their visibility.
        dynamicMoneyView = root.findViewById<TextView>(R.id.chat_widget_options_title)!!
        currentPeriodView = root.findViewById<TextView>(R.id.chat_widget_selected_account)!!
        // Clicking the type tag only reports to both analytics trackers.
        assetTypeTagView.setOnClickListener {
            AccountAnalytics.trackDetailsClick()
            ProductAnalytics.trackDetailsClick()
        }
    }

    private fun bindPriceViews(root: View) {
        balancePriceView = root.findViewById<TextView>(R.id.asset_details_price)!!
        balancePriceDescriptionView = root.findViewById<TextView>(R.id.chat_widget_main_container)!!
        totalCountView = root.findViewById<TextView>(R.id.chat_widget_icon)!!
        totalMoneyView = root.findViewById<TextView>(R.id.chat_widget_check_box)!!
        totalMoneyDescriptionView = root.findViewById<TextView>(R.id.chat_widget_deleted_icon)!!
        pnlMoneyView = root.findViewById<TextView>(R.id.asset_details_pl_first)!!
        pnlPercentsView = root.findViewById<TextView>(R.id.asset_details_pl_second)!!
        pnlDescriptionView = root.findViewById<TextView>(R.id.chat_widget_account_subtitle)!!

        // PIF assets drop the percent column and the whole row holding the total count, and switch
        // three captions to PIF texts.
        if (assetData?.assetType == AssetType.PIF) {
            pnlPercentsView.visibility = View.GONE
            (totalCountView.parent as View).visibility = View.GONE
            balancePriceDescriptionView.setText(R.string.balance_price_pif)
            totalMoneyDescriptionView.setText(R.string.balance_total_pif)
            pnlDescriptionView.setText(R.string.balance_pnl_pif)
        }
    }

    private fun bindActionButtons(root: View) {
        sellButton = root.findViewById<ActionButtonView>(R.id.chat_widget_options_subtitle)!!
        purchaseButton = root.findViewById<ActionButtonView>(R.id.chat_widget_options_icon)!!
        exchangeButton = root.findViewById<ActionButtonView>(R.id.chat_warning_message_icon)!!
        // Subscribes to clicks only after the three buttons are looked up above.
        bindActionClicks()
    }

    private fun bindContainers(root: View) {
        rootContainer = root.findViewById<LinearLayout>(R.id.buttonPanel)!!
        mainContainer = root.findViewById<LinearLayout>(R.id.postLayout)!!
        shimmer = root.findViewById<ShimmerFrameLayout>(R.id.price)!!
    }

    private fun bindProgress(root: View) {
        progressAnimator = ProgressAnimator(root.findViewById<ProgressBar>(R.id.chat_widget_options))
    }

    private fun bindChart(root: View) {
        chartView = root.findViewById<ChartView2>(R.id.asset_chart)!!
        // periodSelectorView is initialized only in the non-PIF branch, so for PIF assets it must
        // never be read.
        if (assetData?.assetType == AssetType.PIF) {
            chartView.visibility = View.GONE
        } else {
            chartView.visibility = View.VISIBLE
            dynamicMoneyView.visibility = View.VISIBLE
            currentPeriodView.visibility = View.VISIBLE
            periodSelectorView = chartView.periodSelector
            periodSelectorView.hideFirstItem()
            periodSelectorView.setExtraVisible(true)
            // Each pick is reported with the ATON_PIF type to both trackers and stored in period.
            // It requests new chart data only when assetData is present.
            periodSelectorView.setListener { period ->
                ProductAnalytics.trackChartPeriod(period, AnalyticsAssetType.ATON_PIF)
                AccountAnalytics.trackChartPeriod(period, AnalyticsAssetType.ATON_PIF)
                this.period = period
                assetData?.let { presenter.onPeriodSelected(it, period) }
            }
        }
    }

    private fun setupToolbar(root: View) {
        toolbar = root.findViewById<ToolbarTwoIconView2>(R.id.toolbar)!!
        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        context?.let {
            // The help button is configured only when a context exists; it opens the help screen
            // for "portfolio.asset.disclaimer".
            toolbar.setRightIcon(ContextCompat.getDrawable(it, R.drawable.shape_pin_dot_empty))
            toolbar.setRightIconWord(R.string.icon_word_help)
            toolbar.setOnRightClickListener {
                HelpFragment.create("portfolio.asset.disclaimer")
                    .also { fragment -> FragmentNavigator.openFragment(this, fragment) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the default YEAR period to the shared filter before any view exists.
        FilterController.getInstance().setPeriod(period)
    }

    /**
     * The order matters: bindViews must precede bindChart, and the buttons are bound before
     * loading starts, so presenter callbacks find every lateinit view ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupStub(view)
        bindContainers(view)
        bindViews(view)
        bindChart(view)
        bindPriceViews(view)
        setupRecycler(view)
        setupToolbar(view)
        bindProgress(view)
        bindActionButtons(view)
        presenter.loadFundDetails(context, cpId, assetData)
        // Only ATON_PIF assets request the chart up front, using the default period.
        if (assetData?.assetType == AssetType.ATON_PIF) {
            presenter.onPeriodSelected(assetData, period)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AccountAnalytics.logScreenClosed(assetData?.assetTypeString)
        // The pending snackbar is dismissed and forgotten, so a retry cannot fire against a
        // destroyed view.
        if (snackbar != null) {
            snackbar?.dismiss()
            snackbar = null
        }
        progressAnimator.hide()
        // Clearing the guard makes the click filters reject any further events, before the
        // subscriptions themselves are disposed.
        compositeDisposable?.clear()
        sellDisposable?.dispose()
        purchaseDisposable?.dispose()
        // The dialog reference is dropped along with the view, so the next error dialog starts
        // fresh.
        dialog?.dismiss()
        dialog = null
    }

    /**
     * A new guard replaces any old one, and each previous subscription is disposed before
     * resubscribing, so a recreated view never gets duplicate click handlers.
     */
    private fun bindActionClicks() {
        compositeDisposable?.clear()
        compositeDisposable = SubscriptionGuard()

        purchaseDisposable?.dispose()
        purchaseDisposable = RxView.clicks(purchaseButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { compositeDisposable?.isActive() == true }
            .subscribe {
                // Sends the "BUY" action with the current DTO to the presenter, then logs it to
                // both analytics trackers with the asset type.
                pifData?.let {
                    presenter.onPifActionSelected(
                        "BUY",
                        it,
                        cpId,
                        context
                    )
                    AccountAnalytics.logPifAction(
                        "BUY",
                        assetData?.assetTypeString
                    )
                    ProductAnalytics.logPifAction("BUY", assetData?.assetTypeString)
                }
            }

        sellDisposable?.dispose()
        sellDisposable = RxView.clicks(sellButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { compositeDisposable?.isActive() == true }
            .subscribe {
                // The sell button sends the action code "RETIREMENT", used for the presenter call
                // and both log entries.
                pifData?.let {
                    presenter.onPifActionSelected(
                        "RETIREMENT",
                        it,
                        cpId,
                        context
                    )
                    AccountAnalytics.logPifAction(
                        "RETIREMENT",
                        assetData?.assetTypeString
                    )
                    ProductAnalytics.logPifAction(
                        "RETIREMENT",
                        assetData?.assetTypeString
                    )
                }
            }

        exchangeDisposable?.dispose()
        exchangeDisposable = RxView.clicks(exchangeButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { compositeDisposable?.isActive() == true }
            .subscribe {
                // Sends the "EXCHANGE" action with the current DTO to the presenter and logs it to
                // both trackers.
                pifData?.let {
                    presenter.onPifActionSelected(
                        "EXCHANGE",
                        it,
                        cpId,
                        context
                    )
                    AccountAnalytics.logPifAction(
                        "EXCHANGE",
                        assetData?.assetTypeString
                    )
                    ProductAnalytics.logPifAction(
                        "EXCHANGE",
                        assetData?.assetTypeString
                    )
                }
            }
    }

    companion object {
        /**
         * All three values are optional for callers. Only cpId is given a fallback (-1); the other
         * two are stored as they come, even when null.
         */
        fun create(
            data: PortfolioData?,
            cpId: Long?,
            assetData: AssetDataItemV2?
        ) = FundsDetailsFragment().also {
            it.selectedAccount = data
            it.cpId = cpId ?: -1
            it.assetData = assetData
        }
    }
}
