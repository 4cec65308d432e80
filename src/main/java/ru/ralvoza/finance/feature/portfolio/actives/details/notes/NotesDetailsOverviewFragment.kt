package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import unnamed.AccountAnalytics
import unnamed.CustomSnackbar
import unnamed.DetailsAdapter
import unnamed.DetailsItem
import unnamed.DetailsItemDecoration
import unnamed.DimensionHelper
import unnamed.ErrorDisplayHelper
import unnamed.NotesDetailsOverviewBinding
import unnamed.NotesDetailsOverviewView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SnackbarHelper
import unnamed.ViewAnimations
import unnamed.longArg
import unnamed.objectArg
import java.util.Locale

@Suppress("ktlint:standard:max-line-length")
class NotesDetailsOverviewFragment :
    BaseBindingFragment<NotesDetailsOverviewBinding>(),
    NotesDetailsOverviewView {

    @InjectPresenter
    lateinit var presenter: NotesDetailsOverviewPresenter

    override val viewBinder: (LayoutInflater) -> NotesDetailsOverviewBinding = NotesDetailsOverviewBinding::inflate
    private var tableAdapter: ObservationsTableAdapter? = null
    private var dialog: AlertDialog? = null
    private var snackbar: CustomSnackbar? = null
    private var animator: ProgressAnimator? = null

    private var cpId by longArg()
    private var assetData by objectArg<AssetDataItemV2>()
    /**
     * This adapter is created with the fragment, not the view, so it outlives view recreation and
     * is reattached in setupRecyclerView.
     */
    private val detailsAdapter = DetailsAdapter()

    companion object {
        // A null cpId is stored as -1, because cpId is a Long, not a Long?.
        fun newInstance(cpId: Long?, assetData: AssetDataItemV2?): NotesDetailsOverviewFragment =
            NotesDetailsOverviewFragment().apply {
                this.cpId = cpId ?: -1
                this.assetData = assetData
            }
    }

    private fun setupActionButton() {
        animator = ProgressAnimator(binding?.progressView)
        binding?.emptyStub?.setActionButtonCallback {
            // The retry button repeats the load from onViewCreated, adding a true flag.
            presenter.loadAssetDetails(context, cpId, assetData, true)
        }
    }

    override fun setBuyingPrice(buyingPrice: SpannableStringBuilder) {
        binding?.pricesBlock?.buyingPriceText?.text = buyingPrice
    }

    override fun setObservationCells(observationCells: List<List<SpannableStringBuilder>>) {
        // This does nothing until setupTable has created the adapter.
        tableAdapter?.setRows(observationCells)
    }

    override fun showMessageDialog(message: String) {
        // The previous dialog is passed back in, and only the returned dialog is kept for the next
        // call.
        dialog = ErrorDisplayHelper.showDialog(activity, dialog, message)
    }

    override fun dismissSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        // The reference is cleared so a later call does not dismiss it twice.
        snackbar = null
    }

    override fun showLoadingState() {
        ViewAnimations.fadeIn(binding?.contentView, 200, 800)
        ViewAnimations.fadeOutThen(binding?.shimmer?.root, View.GONE, 200, 800) {
            binding?.shimmer?.root?.d()
        }
        context?.let { ctx ->
            ViewAnimations.animateBackground(
                binding!!.noteDetailsRootContainer,
                ContextCompat.getColor(ctx, R.color.secondaryLightBackground),
                ContextCompat.getColor(ctx, R.color.divider),
                200,
                800,
            )
        }
    }

    override fun startChartAnimation() {
        animator?.start()
    }

    override fun stopChartAnimation() {
        animator?.stop()
    }

    override fun setCurrentPrice(currentPrice: SpannableStringBuilder) {
        binding?.pricesBlock?.currentPriceText?.text = currentPrice
    }

    override fun showEmptyState(message: String) {
        binding?.emptyStub?.setupEmptyText(message)
        ViewAnimations.fadeOutThen(binding?.shimmer?.root, View.GONE, 200, 800) {
            binding?.shimmer?.root?.d()
        }
        ViewAnimations.fadeOut(binding?.contentView, View.GONE, 200, 800)
        ViewAnimations.fadeIn(binding?.emptyStub, 200, 800)
    }

    override fun showContent() {
        ViewAnimations.fadeOut(binding?.emptyStub, View.GONE, 200, 800)
        ViewAnimations.fadeIn(binding?.contentView, 200, 800)
    }

    override fun setPeriod(period: String) {
        binding?.moneyBlock?.periodText?.text = period
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The asset type is handed to analytics every time the view is torn down. It is null when
        // no assetData was passed.
        AccountAnalytics.setAssetType(assetData?.assetTypeString)
        // The snackbar is dismissed and released with the view, so the fragment keeps no reference
        // to a destroyed view.
        snackbar?.apply {
            dismiss()
            snackbar = null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupActionButton()
        setupLabels()
        setupRecyclerView()
        setupTable()
        // This runs last so the animator, labels, both adapters and the table headers exist before
        // the presenter starts pushing data into them.
        presenter.loadAssetDetails(context, cpId, assetData)
    }

    override fun setDynamicMoney(
        dynamicMoney: String,
        suffix: String?,
        index: Int,
        color: Int,
    ) {
        binding?.moneyBlock?.dynamicMoneyText?.text =
            suffix?.let { String.format("%s  %s", dynamicMoney, it) } ?: String.format("%s", dynamicMoney)
        binding?.moneyBlock?.dynamicMoneyText?.setTextColor(color)
    }

    override fun setDetailsItems(detailsItems: List<DetailsItem>) {
        detailsAdapter.setItems(detailsItems)
    }

    override fun setMoneyWithBadge(
        moneyValue: SpannableStringBuilder,
        suffix: String?,
    ) {
        binding?.moneyBlock?.moneyValueText?.text = moneyValue
        val badgeText = suffix?.uppercase(Locale.getDefault())

        // The badge appears only for a "SHORT" suffix, matched case-insensitively. A null or other
        // suffix hides it. The badge shows the upper-cased suffix.
        when (badgeText) {
            "SHORT" -> {
                binding?.moneyBlock?.badgeView?.setBackgroundResource(R.drawable.badge_primary)
                binding?.moneyBlock?.badgeView?.text = badgeText
                binding?.moneyBlock?.badgeView?.visibility = View.VISIBLE
            }

            else -> {
                binding?.moneyBlock?.badgeView?.visibility = View.GONE
            }
        }
    }

    private fun setupLabels() {
        binding?.pricesBlock?.buyingCostTitle?.setText(R.string.investments_buying_cost)
        binding?.pricesBlock?.currentCostTitle?.setText(R.string.investments_current_cost)
        binding?.pricesBlock?.amountTitle?.setText(R.string.investments_amount)
        binding?.pricesBlock?.firstDivider?.visibility = View.GONE
        binding?.pricesBlock?.secondDivider?.visibility = View.GONE
        // One badge tap is reported to both analytics sinks.
        binding?.moneyBlock?.badgeView?.setOnClickListener {
            AccountAnalytics.trackDetailsClick()
            ProductAnalytics.trackDetailsClick()
        }
    }

    override fun setAmount(amount: SpannableStringBuilder) {
        binding?.pricesBlock?.amountText?.text = amount
    }

    private fun setupTable() {
        // The cell width is computed from the context, which is attached here because this runs
        // from onViewCreated.
        tableAdapter = ObservationsTableAdapter(
            DimensionHelper.cellWidth(
                requireContext(),
            ),
        )
        binding?.table?.setAdapter(tableAdapter)
        // These headers set the column order, and the rows given to setObservationCells are shown
        // under them in that order.
        tableAdapter?.setColumnHeaders(
            listOf(
                getString(R.string.investments_observation_completion_date),
                getString(R.string.investments_previous_coupon_date),
                getString(R.string.investments_nominal_indexed),
                getString(R.string.investments_coupon),
            ),
        )
    }

    private fun setupRecyclerView() {
        binding?.detailsRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = detailsAdapter
            addItemDecoration(DetailsItemDecoration(context))
        }
    }
}
