/*
 * Shows the details screen for a note asset: a header with buying price, current price and amount,
 * a money block with the change for a period and an optional badge, a list of detail items, and a
 * table of observations. onViewCreated sets up the retry button, labels, list and table, then asks
 * the presenter to load the details. The view-interface overrides then fill those views and switch
 * between the loading, content and empty states. ObservationsTableAdapter keeps the column headers
 * set at setup and reuses them each time rows are replaced.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.ViewGroup
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import ru.ralvoza.finance.databinding.NoteDetailsCellLayoutBinding
import ru.ralvoza.finance.databinding.NoteDetailsColumnHeaderLayoutBinding
import ru.ralvoza.finance.databinding.NoteDetailsCornerLayoutBinding
import ru.ralvoza.finance.databinding.NoteDetailsRowHeaderLayoutBinding
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.DetailsAdapter
import unnamed.DetailsItem
import unnamed.AssetInfoDivider
import unnamed.DimensionHelper
import unnamed.ErrorDisplayHelper
import ru.ralvoza.finance.databinding.FragmentNotesDetailsOverviewBinding
import unnamed.NotesDetailsOverviewView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SnackbarHelper
import unnamed.ViewAnimations
import unnamed.argument
import unnamed.nullableArgument
import java.util.Locale

@Suppress("ktlint:standard:max-line-length")
class NotesDetailsOverviewFragment :
    BaseBindingFragment<FragmentNotesDetailsOverviewBinding>(),
    NotesDetailsOverviewView {

    @InjectPresenter
    lateinit var presenter: NotesDetailsOverviewPresenter

    override val viewBinder: (LayoutInflater) -> FragmentNotesDetailsOverviewBinding = { FragmentNotesDetailsOverviewBinding.inflate(it) }
    /**
     * Created in setupTable, so it is null until onViewCreated runs. Until then,
     * setObservationCells does nothing.
     */
    private var tableAdapter: ObservationsTableAdapter? = null
    /**
     * Holds the last dialog so the next showMessageDialog call and onDestroyView can act on it.
     */
    private var dialog: AlertDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * Bound to the progress view in setupActionButton. Until then, startChartAnimation and
     * stopChartAnimation do nothing.
     */
    private var animator: ProgressAnimator? = null

    /**
     * Stored as a fragment argument, so it survives recreation. The argument is a non-null Long,
     * which is why newInstance maps a null id to -1.
     */
    private var cpId: Long by argument()
    private var assetData: AssetDataItemV2? by nullableArgument()
    private val detailsAdapter = DetailsAdapter()

    companion object {
        fun newInstance(cpId: Long?, assetData: AssetDataItemV2?): NotesDetailsOverviewFragment =
            NotesDetailsOverviewFragment().apply {
                // A null id becomes -1, because cpId cannot hold null.
                this.cpId = cpId ?: -1
                this.assetData = assetData
            }
    }

    /**
     * The retry callback passes true as the extra last argument; the first load in onViewCreated
     * omits it.
     */
    private fun setupActionButton() {
        animator = ProgressAnimator(binding?.progress)
        binding?.stubView?.setActionButtonCallback {
            presenter.loadAssetDetails(context, cpId, assetData, true)
        }
    }

    override fun setBuyingPrice(buyingPrice: SpannableStringBuilder) {
        binding?.dataHeader?.aplPortfolioCount?.text = buyingPrice
    }

    /**
     * Each inner list is one row, in the order of the four column headers set in setupTable.
     */
    override fun setObservationCells(observationCells: List<List<SpannableStringBuilder>>) {
        tableAdapter?.setRows(observationCells)
    }

    override fun showMessageDialog(message: String) {
        // The returned dialog replaces the stored one, so onDestroyView dismisses the most recent
        // one.
        dialog = ErrorDisplayHelper.showDialog(activity, dialog, message)
    }

    override fun dismissSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    /**
     * Fades the details container in and the shimmer out, stopping the shimmer once its fade ends.
     * It also animates the frame background from secondaryLightBackground to divider, but only
     * while a context is attached.
     */
    override fun showLoadingState() {
        ViewAnimations.fadeIn(binding?.detailsContainer, 200, 800)
        ViewAnimations.fadeOut(binding?.shimmer?.root, View.GONE, 200, 800) {
            binding?.shimmer?.root?.stopShimmer()
        }
        context?.let { ctx ->
            ViewAnimations.animateBackgroundColor(
                binding!!.contentFrame,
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
        binding?.dataHeader?.aplPrice?.text = currentPrice
    }

    /**
     * Puts the message into the stub and hides both the shimmer and the details, leaving only the
     * stub. Its action button reloads through the callback set in setupActionButton.
     */
    override fun showEmptyState(message: String) {
        binding?.stubView?.setupEmptyText(message)
        ViewAnimations.fadeOut(binding?.shimmer?.root, View.GONE, 200, 800) {
            binding?.shimmer?.root?.stopShimmer()
        }
        ViewAnimations.fadeOut(binding?.detailsContainer, View.GONE, 200, 800)
        ViewAnimations.fadeIn(binding?.stubView, 200, 800)
    }

    override fun showContent() {
        ViewAnimations.fadeOut(binding?.stubView, View.GONE, 200, 800)
        ViewAnimations.fadeIn(binding?.detailsContainer, 200, 800)
    }

    override fun setPeriod(period: String) {
        binding?.moneyBlock?.aplPriceDynamicPeriod?.text = period
    }

    /**
     * Reports the asset type, then dismisses the snackbar and dialog and drops their references so
     * neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AccountAnalytics.setAssetType(assetData?.assetTypeString)
        snackbar?.apply {
            dismiss()
            snackbar = null
        }
        dialog?.dismiss()
        dialog = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The button, list and table must exist before the load starts, because results arrive
        // through setters that write into them.
        setupActionButton()
        setupLabels()
        setupRecyclerView()
        setupTable()
        presenter.loadAssetDetails(context, cpId, assetData)
    }

    override fun setDynamicMoney(
        dynamicMoney: String,
        suffix: String?,
        index: Int,
        color: Int,
    ) {
        // With dynamicMoney "+120" and suffix "RUB", the text becomes "+120  RUB", with two
        // spaces. With a null suffix, it is just "+120". The index argument is not used here.
        binding?.moneyBlock?.aplPriceDynamicMoney?.text =
            suffix?.let { String.format("%s  %s", dynamicMoney, it) } ?: String.format("%s", dynamicMoney)
        binding?.moneyBlock?.aplPriceDynamicMoney?.setTextColor(color)
    }

    override fun setDetailsItems(detailsItems: List<DetailsItem>) {
        detailsAdapter.setItems(detailsItems)
    }

    override fun setMoneyWithBadge(
        moneyValue: SpannableStringBuilder,
        suffix: String?,
    ) {
        binding?.moneyBlock?.aplCurrentPrice?.text = moneyValue
        // Uppercased with the default locale, so "short" and "Short" both match "SHORT" and show
        // the badge. Any other suffix, or null, hides the badge.
        val badgeText = suffix?.uppercase(Locale.getDefault())

        when (badgeText) {
            "SHORT" -> {
                binding?.moneyBlock?.aplTypeTag?.setBackgroundResource(R.drawable.badge_primary)
                binding?.moneyBlock?.aplTypeTag?.text = badgeText
                binding?.moneyBlock?.aplTypeTag?.visibility = View.VISIBLE
            }

            else -> {
                binding?.moneyBlock?.aplTypeTag?.visibility = View.GONE
            }
        }
    }

    private fun setupLabels() {
        binding?.dataHeader?.aplPortfolioCountDescription?.setText(R.string.investments_buying_cost)
        binding?.dataHeader?.aplPriceDescription?.setText(R.string.investments_current_cost)
        binding?.dataHeader?.aplPlFirstDescription?.setText(R.string.investments_amount)
        // The second profit field and the item count are hidden because this screen has no values
        // for them.
        binding?.dataHeader?.aplPlSecond?.visibility = View.GONE
        binding?.dataHeader?.aplPortfolioItemsCount?.visibility = View.GONE
        // Tapping the badge only sends the details-click event to both analytics helpers.
        binding?.moneyBlock?.aplTypeTag?.setOnClickListener {
            AccountAnalytics.trackDetailsClick()
            ProductAnalytics.trackDetailsClick()
        }
    }

    override fun setAmount(amount: SpannableStringBuilder) {
        binding?.dataHeader?.aplPlFirst?.text = amount
    }

    /**
     * One width from DimensionHelper is applied to every cell and column header, so the columns
     * line up.
     */
    private fun setupTable() {
        tableAdapter = ObservationsTableAdapter(
            DimensionHelper.cellWidth(
                requireContext(),
            ),
        )
        binding?.observationsTable?.setAdapter(tableAdapter)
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
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = detailsAdapter
            addItemDecoration(AssetInfoDivider(context))
        }
    }
}

/**
 * The note's observation table: the column headers the fragment sets, then one row per observation (date, previous
 * coupon date, indexed nominal, coupon) from the presenter; every cell is [cellWidth] wide.
 */
class ObservationsTableAdapter(private val cellWidth: Int) :
    AbstractTableAdapter<String, String, SpannableStringBuilder>() {

    /**
     * Kept because setAllItems needs the headers again every time setRows replaces the rows.
     */
    private var columnHeaders: List<String> = emptyList()

    fun setColumnHeaders(headers: List<String>) {
        columnHeaders = headers
        setColumnHeaderItems(headers)
    }

    fun setRows(rows: List<List<SpannableStringBuilder>>) {
        // One empty row header per row keeps the row-header count equal to the row count. With an
        // empty list, the table is left with headers only.
        setAllItems(columnHeaders, rows.map { "" }, rows)
    }

    private class Holder(view: View) : AbstractViewHolder(view)

    /**
     * Sets the inflated view's width to cellWidth. Row headers and the corner skip this and keep
     * their layout width.
     */
    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false).also { it.layoutParams.width = cellWidth }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
        Holder(inflate(parent, R.layout.note_details_cell_layout))

    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: SpannableStringBuilder?, columnPosition: Int, rowPosition: Int) {
        // A binding is created from the item view on each bind, and a null model sets empty text.
        NoteDetailsCellLayoutBinding.bind(holder.itemView).cellTextView.text = cellItemModel
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
        Holder(inflate(parent, R.layout.note_details_column_header_layout))

    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: String?, columnPosition: Int) {
        NoteDetailsColumnHeaderLayoutBinding.bind(holder.itemView).columnHeaderTextView.text = columnHeaderItemModel
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
        Holder(NoteDetailsRowHeaderLayoutBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.note_details_row_header_layout, parent, false)).root)

    /**
     * Row headers carry empty strings and show no text, so there is nothing to bind.
     */
    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: String?, rowPosition: Int) {}

    override fun onCreateCornerView(parent: ViewGroup): View =
        NoteDetailsCornerLayoutBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.note_details_corner_layout, parent, false)).root
}
