package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives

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
import unnamed.AmountFormat
import unnamed.AppSnackbar
import unnamed.Decorators
import unnamed.DerivativesDetailsBinding
import unnamed.DerivativesDetailsView
import unnamed.DetailItem
import unnamed.DetailsAdapter
import unnamed.ErrorDisplayHelper
import unnamed.ItemDividerDecoration
import unnamed.PnlItem
import unnamed.ProgressAnimator
import unnamed.SignColors
import unnamed.ViewAnimations
import unnamed.argument
import unnamed.formatAmount
import unnamed.formatDate
import unnamed.formatPeriod
import unnamed.formatSignedAmount
import unnamed.formatToolbarDate
import unnamed.nullableArgument
import unnamed.parseSignType

class DerivativesDetailsFragment : BaseBindingFragment<DerivativesDetailsBinding>(), DerivativesDetailsView {
    @InjectPresenter
    lateinit var presenter: DerivativesDetailsPresenter

    private var alertDialog: AlertDialog? = null
    private var snackbar: AppSnackbar? = null
    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var adapter: DetailsAdapter

    override val viewBinder: (LayoutInflater) -> DerivativesDetailsBinding =
        { DerivativesDetailsBinding.inflate(it) }

    private var assetData: AssetDataItemV2? by nullableArgument()

    private var cpId: Long by argument()

    override fun showDetails(
        detailsItems: List<PnlItem<Double, String, String>>,
        since: Long?,
        until: Long?,
    ) {

        // The period subtitle is built only when both bounds are present; if either is null, every
        // row gets the empty-string resource instead.
        val periodString = if (until != null && since != null) {
            val periodFormat = getString(R.string.asset_detail_period)
            val from = formatDate(since, "d MMMM yyyy")
            val where = formatDate(until, "d MMMM yyyy")
            String.format(periodFormat, from, where)
        } else {
            getString(R.string.empty_string)
        }
        val items = detailsItems.map {
            // The third element is the row key; an unknown key still produces a row, just with an
            // empty title.
            val details = when (it.third) {
                "TOTAL_PNL" -> getString(R.string.derivatives_pnl_total_title)
                "INCOME_PNL" -> getString(R.string.derivatives_pnl_income_title)
                "U_PNL" -> getString(R.string.derivatives_pnl_u_title)
                else -> ""
            }
            // The first element is the signed value and the second its measure; the measure is
            // appended through decorateStrings rather than formatSignedAmount.
            createDetailItem(details, it.first, it.second, periodString)
        }
        adapter.submit(items)

    }

    override fun showDynamic(sum: Double, dynamicSign: String) {
        // The colour follows the sign of sum itself, not dynamicSign, which only affects the
        // formatted text.
        val signType = sum.parseSignType()
        val sumColor = SignColors[signType]
        val millionString = formatSignedAmount(
            sum,
            dynamicSign,
            AmountFormat.Mode.TWO_NO_ON_ZERO, true
        )
        // The same colour is passed for both decoration slots, so the whole dynamic value is one
        // colour.
        val dynamicText = Decorators.decorate(
            millionString,
            ContextCompat.getColor(requireContext(), sumColor),
            ContextCompat.getColor(requireContext(), sumColor)
        )
        binding?.pnlLayout?.dynamicValue?.text = dynamicText
    }

    override fun showEmpty(message: String) {
        binding?.emptyStub?.setupEmptyText(message)
        ViewAnimations.fadeOut(binding?.shimmerLayout?.root, View.GONE, 200L, 800L) {
            binding?.shimmerLayout?.root?.d()
        }
        ViewAnimations.fadeOut(binding?.contentContainer, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.emptyStub, 200L, 800L)
    }

    override fun hideEmpty() {
        ViewAnimations.fadeOut(binding?.emptyStub, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.contentContainer, 200L, 800L)
    }

    override fun showError(message: String) {
        // The previous dialog is handed to the helper and the returned one kept, so each call
        // works from the latest dialog.
        alertDialog = ErrorDisplayHelper.show(
            activity,
            alertDialog,
            message,
        )
    }

    override fun hideProgress() {
        progressAnimator.stop()
    }

    override fun hideSnackbar() {
        Decorators.dismissSnackbar(snackbar)
        // Clearing the reference stops later dismissals from acting on a snackbar that is already
        // gone.
        snackbar = null
    }

    override fun showLoading() {
        ViewAnimations.fadeIn(binding?.contentContainer, 200L, 800L)
        ViewAnimations.fadeOut(binding?.shimmerLayout?.root, View.GONE, 200L, 800L) {
            binding?.shimmerLayout?.root?.d()
        }
        // Skipped while detached from a context; inside, binding is force-unwrapped, so the view
        // must still exist.
        context?.let {
            ViewAnimations.animateBackgroundColor(
                binding!!.activeDetailsMainContainer,
                ContextCompat.getColor(it, R.color.purple_700_1),
                ContextCompat.getColor(it, R.color.white),
                200L,
                800L
            )
        }
    }

    override fun showPeriod(period: String) {
        val periodText = formatPeriod(context, period)
        binding?.pnlLayout?.periodValue?.text = periodText
    }

    override fun showIncome(sum: Double, amountMeasure: String) {
        binding?.summaryLayout?.incomeTitle?.text = getText(R.string.derivatives_details_income)

        val incomeText = Decorators.decorateStrings(
            formatSum(sum, "", AmountFormat.Mode.TWO_NO_ON_ZERO).toString(),
            amountMeasure,
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.red)
        )
        // Turns off the all-caps transform so amountMeasure keeps its own case.
        binding?.summaryLayout?.incomeValue?.isAllCaps = false
        binding?.summaryLayout?.incomeValue?.text = incomeText
    }

    override fun showPnlWithCurrency(sum: Double, currency: String) {
        // В валюте
        binding?.pnlLayout?.pnlTitle?.visibility = View.VISIBLE
        binding?.pnlLayout?.pnlTitle?.text = getText(R.string.derivatives_rub_pnl_text)
        // In this mode the title is shown and the marker hidden.
        binding?.pnlLayout?.pnlMarker?.visibility = View.GONE

        val balanceText = formatSum(sum, currency, AmountFormat.Mode.TWO_NO_ON_ZERO)
        binding?.pnlLayout?.pnlValue?.text = balanceText
    }

    override fun showUnrealized(sum: Double) {
        binding?.summaryLayout?.unrealizedTitle?.text = getText(R.string.derivatives_details_unrealized)

        val unrealizedText = formatSum(sum, "", AmountFormat.Mode.TWO_NO_ON_ZERO)
        binding?.summaryLayout?.unrealizedValue?.text = unrealizedText
    }

    override fun showTotal(sum: Double) {
        binding?.summaryLayout?.totalTitle?.text = getText(R.string.derivatives_details_total)

        val totalText = formatSum(sum, "", AmountFormat.Mode.TWO_NO_ON_ZERO)
        binding?.summaryLayout?.totalValue?.text = totalText
    }

    override fun setToolbar(title: String, date: Long?) {
        binding?.toolbar?.setTitle(title)
        val secondTitle = formatToolbarDate(date?.toString(), "DT", "m")
        binding?.toolbar?.setSubtitle(secondTitle)
    }

    override fun showProgress() {
        progressAnimator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView; with no asset data the analytics call gets a null type.
        AccountAnalytics.onDetailsClosed(assetData?.assetTypeString)
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    /**
     * setupEmptyStub creates progressAnimator and setupRecyclerView creates adapter, both
     * lateinit, so both must run before loadDetails; a presenter callback such as showProgress or
     * showDetails would otherwise hit an uninitialized property.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        setupEmptyStub()
        setupRecyclerView()
        presenter.loadDetails(cpId, assetData)
    }

    private fun createDetailItem(details: String, value: Double, measure: String, subtitle: String) = DetailItem(
        details,
        Decorators.decorateStrings(
            formatSignedAmount(value, "", AmountFormat.Mode.TWO_NO_ON_ZERO, true),
            measure,
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.red)
        ),
        subtitle
    )

    /**
     * The suffix goes to decorateStrings, never to formatAmount, and a null sum is passed straight
     * through to formatAmount.
     */
    private fun formatSum(sum: Double?, suffix: String, mode: AmountFormat.Mode): SpannableStringBuilder =
        Decorators.decorateStrings(
            formatAmount(sum, "", mode),
            suffix,
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.red)
        )

    private fun setupRecyclerView() {
        adapter = DetailsAdapter()
        binding?.detailsRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.detailsRecycler?.adapter = adapter
        binding?.detailsRecycler?.addItemDecoration(ItemDividerDecoration(context))
    }

    private fun setupEmptyStub() {
        progressAnimator = ProgressAnimator(binding?.progressView)
        binding?.emptyStub?.setActionButtonCallback {
            // The retry button asks for a forced reload with the same cpId and assetData as the
            // first load.
            presenter.loadDetails(
                cpId, assetData,
                needToReload = true
            )
        }
    }

    companion object {
        /** A missing [cpId] is stored as -1. */
        fun create(cpId: Long?, assetData: AssetDataItemV2?) = DerivativesDetailsFragment().apply {
            this.cpId = cpId ?: -1L
            this.assetData = assetData
        }
    }
}
