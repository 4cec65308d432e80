/*
 * Shows one fund's detail screen: header, chart with a period selector, item list, description and
 * a buy action. onCreate reads the ticker, name, id and background from the arguments, and
 * onViewCreated binds the views and asks the presenter to load the fund. The presenter then calls
 * back through the view interface. showDetails fills the header and requests quotes for
 * selectedPeriod, showChart draws the chart and summary, and showItems fills the list. Picking a
 * new period stores it in selectedPeriod and reloads the whole fund, so the quotes are fetched
 * again through showDetails.
 */
package ru.ralvoza.finance.feature.glassCase.funds.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import ru.ralvoza.finance.feature.web.CustomTabs
import ru.ralvoza.finance.view.PeriodSelectorView
import ru.ralvoza.finance.widgets.ChartView2

import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FundItem
import unnamed.FundModels
import unnamed.FundItemsAdapter
import unnamed.GlassCaseFundsDetailsView
import com.bumptech.glide.Glide
import unnamed.ImageOptions
import unnamed.NumberFormats
import unnamed.Period
import unnamed.PriceFormatter
import unnamed.ProductAnalytics
import unnamed.ProductType
import unnamed.ProgressAnimator
import unnamed.RoundCornersTransform
import unnamed.TextIntents
import unnamed.ViewAnimations
import unnamed.ViewUtils

class GlassCaseFundsDetailsFragment : MvpAppCompatFragment(), GlassCaseFundsDetailsView {

    @InjectPresenter
    lateinit var presenter: GlassCaseFundsDetailsPresenter

    private lateinit var toolbar: ToolbarStartTextTwoIcon
    private lateinit var imageViewBackground: ImageView
    private lateinit var imageViewDirection: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var buyButton: FrameLayout
    private lateinit var percents: TextView
    private lateinit var period: TextView
    private lateinit var total: TextView
    private lateinit var date: TextView
    private lateinit var description: TextView
    private lateinit var descriptionTitle: TextView
    private lateinit var subtitle: TextView
    private lateinit var chartView: ChartView2
    private lateinit var detailsSubtitleContainer: LinearLayout
    private lateinit var detailsTotalContainer: LinearLayout
    private lateinit var detailsPercentsContainer: LinearLayout
    private lateinit var descriptionContainer: LinearLayout

    private lateinit var periodSelector: PeriodSelectorView
    private lateinit var recyclerViewLayoutManager: LinearLayoutManager
    private lateinit var progressAnimator: ProgressAnimator

    private val adapter = FundItemsAdapter()

    /**
     * Read by loadDetails when quotes are requested and by updateSummary for the period label;
     * only onPeriodSelected changes it after creation.
     */
    private var selectedPeriod = Period.YEAR
    private var ticker: String? = null
    private var sharesName: String? = null
    private var pifId: Long = 0
    /**
     * Shared singleton; it receives the period only once, in onViewCreated, and is not updated
     * when the user picks another period.
     */
    private val periodTracker = FilterController.getInstance()
    private var alertDialog: AlertDialog? = null
    /**
     * Used when the arguments carry no background resource.
     */
    private var backgroundRes: Int = R.drawable.img_glass_case_background_3

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate. A missing ticker becomes an empty string,
        // while a missing name stays null and a missing id becomes 0.
        arguments?.let {
            ticker = it.getString("SHARES_TICKER", "")
            sharesName = it.getString("SHARES_NAME")
            pifId = it.getLong("SHARES_PIF_ID")
            backgroundRes = it.getInt("ARG_PIF_BACKGROUND_RES", R.drawable.img_glass_case_background_3)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_glass_case_funds_details, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The status bar turns white while the screen is resumed; onStop restores the iceberg
        // colour.
        ViewUtils.setStatusBar(activity, false, R.color.white)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.setStatusBar(activity, true, R.color.iceberg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every lateinit view is assigned here, so no view field may be used before onViewCreated.
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressBar))
        descriptionContainer = view.findViewById(R.id.glass_case_funds_details_description_container)
        detailsSubtitleContainer = view.findViewById(R.id.glass_case_funds_details_subtitle_container)
        detailsPercentsContainer = view.findViewById(R.id.glass_case_funds_details_percents_container)
        detailsTotalContainer = view.findViewById(R.id.glass_case_funds_details_total_container)
        imageViewBackground = view.findViewById(R.id.glass_case_funds_details_background)
        imageViewDirection = view.findViewById(R.id.glass_case_funds_details_direction)
        descriptionTitle = view.findViewById(R.id.glass_case_funds_details_description_title)
        description = view.findViewById(R.id.glass_case_funds_details_description)
        buyButton = view.findViewById(R.id.glass_case_funds_details_buy_button)
        percents = view.findViewById(R.id.glass_case_funds_details_percents)
        subtitle = view.findViewById(R.id.glass_case_funds_details_subtitle)
        chartView = view.findViewById(R.id.glass_case_funds_details_chart)
        toolbar = view.findViewById(R.id.glass_case_funds_details_toolbar)
        period = view.findViewById(R.id.glass_case_funds_details_period)
        total = view.findViewById(R.id.glass_case_funds_details_total)
        date = view.findViewById(R.id.glass_case_funds_details_date)

        periodTracker.period = selectedPeriod
        // Must run before the with(periodSelector) block below, because this call assigns
        // periodSelector from the chart.
        setupPeriodSelector(chartView)
        setupRecyclerView(view)
        sharesName?.let { toolbar.setTitle(it) }
        toolbar.setLeftIconContainerListener { activity?.onBackPressed() }
        // The second toolbar icon shows the category hint only when a fund name was passed in.
        toolbar.setIconSecondContainerListener {
            sharesName?.let {
                presenter.showCategoryHint(view.context, it)
            }
        }
        subtitle.text = ticker
        buyButton.setOnClickListener { onBuyButtonClick() }
        // Loads the background drawable chosen in onCreate with rounded corners of radius 7.5.
        Glide.with(view.context).load(backgroundRes)
            .placeholder(R.drawable.placeholder)
            .apply(ImageOptions.defaultOptions())
            .transform(RoundCornersTransform(view.context, 7.5f))
            .into(imageViewBackground)
        with(periodSelector) {
            hideFirstItem()
            setExtraVisible(false)
            // Period choices from the selector go to onPeriodSelected.
            setListener { period -> onPeriodSelected(period) }
        }
        // Starts the load chain, which continues through showDetails and then showChart or
        // showItems.
        presenter.loadPif(ticker, view.context)
    }

    private fun onBuyButtonClick() {
        presenter.openAccount()
    }

    /**
     * Logs the choice to both analytics sinks, then reloads the whole fund instead of only the
     * quotes. The quote request in showDetails then reads the newly stored selectedPeriod.
     */
    private fun onPeriodSelected(period: Period) {
        ProductAnalytics.logPeriod(period, ProductType.PIF)
        AccountAnalytics.logPeriodSelected(period, ProductType.PIF)
        selectedPeriod = period
        presenter.loadPif(ticker, context)
    }

    /**
     * The share is logged only when a name exists, but the chooser opens either way.
     */
    override fun share(text: String) {
        val intent = TextIntents.createSendText(text)
        sharesName?.let {
            ProductAnalytics.logShare(it)
            AccountAnalytics.logShare(it)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.dialog_message_share)))
    }

    override fun showDetails(pif: FundModels.PifDetails) {
        // Inside with(pif), the bare names description, date and total refer to pif's values, so
        // the fragment's views need the this@ qualifier.
        with(pif) {
            // A null or empty description hides the whole description block.
            if (description.isNullOrEmpty()) {
                descriptionContainer.visibility = View.GONE
            } else {
                descriptionContainer.visibility = View.VISIBLE
                this@GlassCaseFundsDetailsFragment.description.text = description
            }
            // Requests quotes for the current selectedPeriod; the result comes back through
            // showChart.
            loadDetails(ticker)
            this@GlassCaseFundsDetailsFragment.date.text = date
            // A null total shows "N/A"; otherwise the amount is formatted with the fund's
            // currency.
            this@GlassCaseFundsDetailsFragment.total.text = total?.let {
                DateFormatter.formatMoney(
                    amount = it,
                    currency = PriceFormatter.format(emptyList(), currency),
                    numberRoundMode = NumberFormats.Mode.TWO_NO_ON_ZERO
                )
            } ?: "N/A"
        }
        ViewAnimations.fadeIn(detailsSubtitleContainer, 400)
    }

    override fun dismissDialog() {
        alertDialog.let { ViewUtils.dismiss(it) }
    }

    override fun showError(msg: String) {
        ErrorDisplayHelper.showAlert(
            activity, null, msg,
            getString(R.string.ok),
            null, object : ErrorDisplayHelper.Listener {
                // Confirming the error leaves the screen and then closes the dialog.
                override fun onClick(dialog: AlertDialog) {
                    activity?.onBackPressed()
                    dialog.dismiss()
                }
            })
    }

    override fun showChart(fundChart: FundModels.FundChart) {
        // A missing delta is passed to the chart as 0.0.
        chartView.setData(fundChart, fundChart.deltaChange ?: 0.0, true)
        updateSummary(fundChart)
    }

    override fun showItems(dataItems: List<FundItem>) {
        adapter.setItems(dataItems)
        // The title and description are delayed in step with the item count. For example, with 3
        // items the title appears after 200 ms and the description after 300 ms.
        ViewAnimations.appear(descriptionTitle, duration = 400, delay = (dataItems.size - 1) * 100L)
        ViewAnimations.appear(description, duration = 400, delay = (dataItems.size) * 100L)
    }

    private fun setupPeriodSelector(view: ChartView2) {
        periodSelector = view.periodSelector
        periodSelector.apply {
            unSelectedBack = R.drawable.bg_period
            selectedBack = R.drawable.bg_period_selected
            unSelectedColor = R.color.greyish_brown
            selectedColor = R.color.iceberg
        }
    }

    override fun hideProgress() {
        progressAnimator.stop()
    }

    private fun setupRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.glass_case_funds_details_recycler_view)
        recyclerViewLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        recyclerView.layoutManager = recyclerViewLayoutManager
        recyclerView.adapter = adapter
        // The list is told its size does not depend on its content.
        recyclerView.setHasFixedSize(true)
    }

    private fun loadDetails(sharesTicker: String?) {
        // Sends the ticker given and the currently stored period to the presenter.
        presenter.loadQuotes(sharesTicker, selectedPeriod)
    }

    private fun updateSummary(lineData: FundModels.FundChart) {
        lineData.run {
            // For example, a delta of 12.5 and a percent of 3.1 are each formatted and joined as
            // "delta (percent)".
            val delta = DateFormatter.formatChange(deltaChange, null, NumberFormats.Mode.ONE, true)
            val percent = DateFormatter.formatPercent(
                amount = deltaChangePercents, numberRoundMode = NumberFormats.Mode.TWO_NO_ON_ZERO,
                showPlus = true
            )
            percents.text = String.format("%s (%s)", delta, percent)
            // The colour follows deltaChange: positive uses profit, negative uses loss_strong, and
            // zero or null uses stormy_sky. It is set only while a context is attached.
            context?.let {
                percents.setTextColor(
                    ContextCompat.getColor(
                        it, when {
                            (deltaChange ?: 0.0) > 0 -> R.color.profit
                            (deltaChange ?: 0.0) < 0 -> R.color.loss_strong
                            else -> R.color.stormy_sky
                        }
                    )
                )
            }

            // The enum's name is passed to the period formatter, and three spaces are placed
            // before the label.
            period.text = String.format("   %s", DateFormatter.formatPeriod(context, selectedPeriod.name))
            // Arrow follows the sign of the percent change, hidden when there is no change
            if (deltaChangePercents!! > 0) {
                // deltaChangePercents must be non-null at this point, because it is unwrapped with
                // !!.
                imageViewDirection.visibility = View.VISIBLE
                imageViewDirection.setImageResource(R.drawable.ic_not_main_direction_up)
            } else if (deltaChangePercents!! < 0) {
                imageViewDirection.visibility = View.VISIBLE
                imageViewDirection.setImageResource(R.drawable.ic_not_main_direction_down)
            } else {
                imageViewDirection.visibility = View.INVISIBLE
            }

            // The summary containers and the chart fade in only after the chart data has been
            // applied.
            ViewAnimations.fadeIn(detailsTotalContainer, 400)
            ViewAnimations.fadeIn(detailsPercentsContainer, 400)
            ViewAnimations.fadeIn(chartView, 400)
        }
    }

    override fun showProgress() {
        // Paired with hideProgress, which stops the same animator.
        progressAnimator.start()
    }

    override fun openUrl(url: String) {
        // The product name is logged before the link opens, even when it is null.
        Analytics2.logProductName(sharesName)
        CustomTabs.openUrl(context, url)
    }

    companion object {

        /**
         * Class.toString() prefixes the name with "class ", so the tag reads "class
         * ru.ralvoza...GlassCaseFundsDetailsFragment".
         */
        val TAG = GlassCaseFundsDetailsFragment::class.java.toString()
    }
}
