/*
 * Shows the details of a derivatives position as a Moxy view: onViewCreated wires the toolbar, the
 * empty-stub retry button and the list, then asks the presenter to loadDetails with the cpId and
 * assetData taken from the fragment arguments. The overridden DerivativesDetailsView methods fill
 * the header (income, unrealized, total), the PnL block, the list of detail rows and the loading,
 * empty and error states. The adapter and progressAnimator are lateinit and are only created
 * inside onViewCreated, before the first load, so no view method that touches them may run
 * earlier. The dialog and snackbar references are held between calls and released in
 * onDestroyView.
 */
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
import unnamed.MoneyDecimals as AmountFormat
import com.google.android.material.snackbar.Snackbar
import unnamed.UiUtilsOld
import unnamed.SnackbarHelper
import unnamed.DateFormatter
import unnamed.SignType
import java.util.Date
import ru.ralvoza.finance.databinding.FragmentDerivativesDetailsBinding
import unnamed.DerivativesDetailsView
import unnamed.DetailsItem
import unnamed.DetailsAdapter
import unnamed.ErrorDisplayHelper
import unnamed.AssetInfoDivider
import unnamed.ProgressAnimator
import unnamed.SignColors
import unnamed.ViewAnimations
import unnamed.argument
import unnamed.nullableArgument

class DerivativesDetailsFragment : BaseBindingFragment<FragmentDerivativesDetailsBinding>(), DerivativesDetailsView {
    /**
     * Moxy creates and injects this presenter, so it is never constructed by hand here.
     */
    @InjectPresenter
    lateinit var presenter: DerivativesDetailsPresenter

    /**
     * Kept so the next showError call can hand the previous dialog back to ErrorDisplayHelper, and
     * so onDestroyView can dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Cleared to null both by hideSnackbar and by onDestroyView.
     */
    private var snackbar: Snackbar? = null
    /**
     * Assigned in setupEmptyStub; showProgress or hideProgress before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressAnimator: ProgressAnimator
    /**
     * Assigned in setupRecyclerView; showDetails relies on it being set.
     */
    private lateinit var adapter: DetailsAdapter

    override val viewBinder: (LayoutInflater) -> FragmentDerivativesDetailsBinding =
        { FragmentDerivativesDetailsBinding.inflate(it) }

    private var assetData: AssetDataItemV2? by nullableArgument()

    /**
     * Stored by create; it holds -1 when no id was given.
     */
    private var cpId: Long by argument()

    /**
     * Each Triple is read as (value, measure, type key). One period subtitle is built first and
     * shared by every row, then the whole list replaces the adapter's items.
     */
    override fun showDetails(
        detailsItems: List<Triple<Double, String, String>>,
        since: Long?,
        until: Long?,
    ) {

        // Both bounds are needed: if either is null, every row gets the empty_string subtitle
        // instead of a period.
        val periodString = if (until != null && since != null) {
            val periodFormat = getString(R.string.asset_detail_period)
            // The start date goes into the first placeholder of asset_detail_period and the end
            // date into the second.
            val from = DateFormatter.formatDate(Date(since), "d MMMM yyyy")
            val where = DateFormatter.formatDate(Date(until), "d MMMM yyyy")
            String.format(periodFormat, from, where)
        } else {
            getString(R.string.empty_string)
        }
        val items = detailsItems.map {
            // The third element picks the row title. For example, "U_PNL" gives
            // derivatives_pnl_u_title, and any unknown key still adds a row, but with an empty
            // title.
            val details = when (it.third) {
                "TOTAL_PNL" -> getString(R.string.derivatives_pnl_total_title)
                "INCOME_PNL" -> getString(R.string.derivatives_pnl_income_title)
                "U_PNL" -> getString(R.string.derivatives_pnl_u_title)
                else -> ""
            }
            createDetailItem(details, it.first, it.second, periodString)
        }
        adapter.setItems(items)

    }

    override fun showDynamic(sum: Double, dynamicSign: String) {
        // The colour comes only from the sign of sum, and the same colour is passed for both
        // spans, so the whole dynamic text shares one colour.
        val signType = SignType.parseSignType(sum)
        val sumColor = SignColors.colorRes(signType)
        val millionString = DateFormatter.formatChange(
            sum,
            dynamicSign,
            AmountFormat.Mode.TWO_NO_ON_ZERO, true
        )
        val dynamicText = UiUtilsOld.buildSpannable(
            millionString,
            ContextCompat.getColor(requireContext(), sumColor),
            ContextCompat.getColor(requireContext(), sumColor)
        )
        // The binding is nullable, so the text is skipped without error once the view is gone.
        // requireContext above still throws if the fragment is detached.
        binding?.pnlLayout?.aplPriceDynamicMoney?.text = dynamicText
    }

    override fun showEmpty(message: String) {
        binding?.otherActivesStub?.setupEmptyText(message)
        // The shimmer is stopped in the fade-out completion callback, once it is hidden.
        ViewAnimations.fadeOut(binding?.otherActivesShimmerBinding?.root, View.GONE, 200L, 800L) {
            binding?.otherActivesShimmerBinding?.root?.stopShimmer()
        }
        ViewAnimations.fadeOut(binding?.otherActivesContainer, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.otherActivesStub, 200L, 800L)
    }

    /**
     * Only swaps the stub and the container; unlike showEmpty, it leaves the shimmer alone.
     */
    override fun hideEmpty() {
        ViewAnimations.fadeOut(binding?.otherActivesStub, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.otherActivesContainer, 200L, 800L)
    }

    override fun showError(message: String) {
        // The helper receives the current dialog and returns the one to keep, which replaces the
        // stored reference.
        alertDialog = ErrorDisplayHelper.showDialog(
            activity,
            alertDialog,
            message,
        )
    }

    override fun hideProgress() {
        progressAnimator.stop()
    }

    override fun hideSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    /**
     * Reveals the content container, fades out and stops the shimmer, and animates the root
     * background from purple_700_1 to white. The animation is skipped when there is no context.
     */
    override fun showLoading() {
        ViewAnimations.fadeIn(binding?.otherActivesContainer, 200L, 800L)
        ViewAnimations.fadeOut(binding?.otherActivesShimmerBinding?.root, View.GONE, 200L, 800L) {
            binding?.otherActivesShimmerBinding?.root?.stopShimmer()
        }
        context?.let {
            ViewAnimations.animateBackgroundColor(
                binding!!.rootContainer,
                ContextCompat.getColor(it, R.color.purple_700_1),
                ContextCompat.getColor(it, R.color.white),
                200L,
                800L
            )
        }
    }

    override fun showPeriod(period: String) {
        val periodText = DateFormatter.formatPeriod(context, period)
        binding?.pnlLayout?.aplPriceDynamicPeriod?.text = periodText
    }

    override fun showIncome(sum: Double, amountMeasure: String) {
        binding?.dataHeaderBinding?.aplPriceDescription?.text = getText(R.string.derivatives_details_income)

        val incomeText = UiUtilsOld.buildSpannableWithTail(
            formatSum(sum, "", AmountFormat.Mode.TWO_NO_ON_ZERO).toString(),
            amountMeasure,
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.red)
        )
        // Turned off so that amountMeasure appears in the case it was given in.
        binding?.dataHeaderBinding?.aplPrice?.isAllCaps = false
        binding?.dataHeaderBinding?.aplPrice?.text = incomeText
    }

    override fun showPnlWithCurrency(sum: Double, currency: String) {
        // В валюте
        binding?.pnlLayout?.info?.visibility = View.VISIBLE
        binding?.pnlLayout?.info?.text = getText(R.string.derivatives_rub_pnl_text)
        // The type tag is hidden whenever the currency PnL text is shown.
        binding?.pnlLayout?.aplTypeTag?.visibility = View.GONE

        val balanceText = formatSum(sum, currency, AmountFormat.Mode.TWO_NO_ON_ZERO)
        binding?.pnlLayout?.aplCurrentPrice?.text = balanceText
    }

    override fun showUnrealized(sum: Double) {
        binding?.dataHeaderBinding?.aplPlFirstDescription?.text = getText(R.string.derivatives_details_unrealized)

        val unrealizedText = formatSum(sum, "", AmountFormat.Mode.TWO_NO_ON_ZERO)
        binding?.dataHeaderBinding?.aplPlFirst?.text = unrealizedText
    }

    override fun showTotal(sum: Double) {
        binding?.dataHeaderBinding?.aplPortfolioCountDescription?.text = getText(R.string.derivatives_details_total)

        val totalText = formatSum(sum, "", AmountFormat.Mode.TWO_NO_ON_ZERO)
        binding?.dataHeaderBinding?.aplPortfolioCount?.text = totalText
    }

    override fun setToolbar(title: String, date: Long?) {
        binding?.toolbar?.setTitle(title)
        // A null date is passed on as a null string.
        val secondTitle = DateFormatter.formatDateTime(date?.toString(), "DT", "m")
        binding?.toolbar?.setSubtitle(secondTitle)
    }

    override fun showProgress() {
        progressAnimator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports the asset type of the shown asset (null when there is no assetData) when the
        // view is torn down.
        AccountAnalytics.setAssetType(assetData?.assetTypeString)
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        // Dismissed here so the dialog does not outlive the view; the field is nulled so a later
        // showError starts fresh.
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // Must run before loadDetails, because it creates progressAnimator, and setupRecyclerView
        // creates the adapter that showDetails uses.
        setupEmptyStub()
        setupRecyclerView()
        presenter.loadDetails(cpId, assetData)
    }

    /**
     * The value is formatted with formatChange (the flag set to true), and measure is appended as
     * the tail with green and red passed as the sign colours.
     */
    private fun createDetailItem(details: String, value: Double, measure: String, subtitle: String) = DetailsItem(
        details,
        UiUtilsOld.buildSpannableWithTail(
            DateFormatter.formatChange(value, "", AmountFormat.Mode.TWO_NO_ON_ZERO, true),
            measure,
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.red)
        ),
        subtitle
    )

    /**
     * A null sum is shown as 0.0. The suffix is appended as the tail, and green and red are passed
     * for the sign colouring.
     */
    private fun formatSum(sum: Double?, suffix: String, mode: AmountFormat.Mode): SpannableStringBuilder =
        UiUtilsOld.buildSpannableWithTail(
            DateFormatter.formatPrice(sum ?: 0.0, "", mode),
            suffix,
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.red)
        )

    private fun setupRecyclerView() {
        adapter = DetailsAdapter()
        binding?.assetDetailRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.assetDetailRecyclerView?.adapter = adapter
        binding?.assetDetailRecyclerView?.addItemDecoration(AssetInfoDivider(context))
    }

    private fun setupEmptyStub() {
        progressAnimator = ProgressAnimator(binding?.otherActivesProgress)
        // The retry button reloads with the same arguments and showProgress = true, so the reload
        // shows the progress indicator.
        binding?.otherActivesStub?.setActionButtonCallback {
            presenter.loadDetails(
                cpId, assetData,
                showProgress = true
            )
        }
    }

    companion object {
        /** A missing [cpId] is stored as -1. */
        fun create(cpId: Long?, assetData: AssetDataItemV2?) = DerivativesDetailsFragment().apply {
            // For example, create(null, data) stores -1, and onViewCreated passes that value to
            // presenter.loadDetails unchanged.
            this.cpId = cpId ?: -1L
            this.assetData = assetData
        }
    }
}
