/*
 * Shows the details of one portfolio asset. onViewCreated binds every view first and then asks the
 * Moxy-injected presenter to load details for cpId and assetData. Loaded data reaches the screen
 * only through the ForeignFundsDetailsView methods below: the state methods swap the shimmer, the
 * main container and the empty stub, and the setters fill the toolbar, the price rows, the change
 * line and the RecyclerView of detail rows. The error dialog and snackbar references are kept so
 * they can be replaced or dismissed, and both are released in onDestroyView.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds

import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.portfolio.actives.details.ActiveDetailBottomSheetFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.argument
import unnamed.nullableArgument
import unnamed.dismissSnackbar
import unnamed.DimensionUtils
import unnamed.ViewAnimations
import unnamed.AssetInfoDivider
import unnamed.DetailsAdapter
import unnamed.DetailsItem
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.ForeignFundsDetailsView
import unnamed.FragmentNavigator
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.ViewAnimator
import java.util.Locale

class ForeignFundsDetailsFragment : AtonBaseFragment(), ForeignFundsDetailsView {

    companion object Factory {
        /**
         * Builds the fragment from nullable inputs; the presenter later receives exactly these two
         * values from onViewCreated and from the stub's retry button.
         */
        fun newInstance(
            cpId: Long?,
            assetData: AssetDataItemV2?,
        ): ForeignFundsDetailsFragment {
            val fragment = ForeignFundsDetailsFragment()
            // cpId is a non-null Long argument, so a missing id is stored as -1; newInstance(null,
            // item) gives cpId = -1.
            fragment.cpId = cpId ?: -1
            fragment.assetData = assetData
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_details

    private var assetData: AssetDataItemV2? by nullableArgument()
    private var cpId: Long by argument()

    /**
     * Starts at DAY and is never reassigned here, so onCreate always hands DAY to the filter
     * controller.
     */
    private var period = Period.DAY

    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var stubView: EmptyDataStubView
    private lateinit var toolbar: ToolbarTwoIconView2
    /**
     * Set to null after every dismissal, so a second hideSnackbar or onDestroyView finds nothing
     * to dismiss.
     */
    private var snackbar: Snackbar? = null
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var assetDetailRecyclerView: RecyclerView
    private lateinit var adapter: DetailsAdapter
    /**
     * The previous dialog is handed back to ErrorDisplayHelper on each showError and the returned
     * one replaces it; onDestroyView dismisses it and drops the reference.
     */
    private var errorDialog: AlertDialog? = null

    private lateinit var currentPriceValue: TextView
    private lateinit var currentPriceDescription: TextView
    private lateinit var buyingPriceValue: TextView
    private lateinit var buyingPriceDescription: TextView
    private lateinit var amountValue: TextView
    private lateinit var amountDescription: TextView

    private lateinit var mainContainer: LinearLayout
    private lateinit var rootContainer: LinearLayout

    private lateinit var dynamicMoneyView: TextView
    private lateinit var currentPeriodView: TextView
    private lateinit var moneyValueView: TextView
    private lateinit var assetTypeTagView: TextView

    @InjectPresenter
    lateinit var presenter: ForeignFundsDetailsPresenter

    /**
     * Created once per fragment instance, not per view, so the same adapter and its items are
     * attached to each new RecyclerView that initRecyclerView creates after view recreation.
     */
    init {
        adapter = DetailsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes the period into the shared FilterController instance on every creation of this
        // fragment.
        FilterController.getInstance().setPeriod(period)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports the asset type on each view teardown; when assetData is null, null is passed.
        AccountAnalytics.setAssetType(assetData?.assetTypeString)
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        errorDialog?.dismiss()
        errorDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every lateinit view field must be bound before loadDetails, because any view method that
        // runs before binding would throw UninitializedPropertyAccessException on its field.
        initProgressAndStub(view)
        bindMainViews(view)
        bindDetailViews(view)
        bindPriceViews(view)
        initToolbar(view)
        initRecyclerView(view)
        presenter.loadDetails(requireContext(), cpId, assetData)
    }

    private fun initRecyclerView(rootView: View) {
        // The !! makes a layout without this id fail right here with a NullPointerException
        // instead of later.
        assetDetailRecyclerView = rootView.findViewById<RecyclerView>(R.id.assetDetailRecyclerView)!!
        assetDetailRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter.let {
            assetDetailRecyclerView.adapter = it
        }
        // The divider goes onto a freshly found RecyclerView each time, so dividers do not pile up
        // across view recreation.
        assetDetailRecyclerView.addItemDecoration(AssetInfoDivider(context))
    }

    private fun bindMainViews(rootView: View) {
        rootContainer = rootView.findViewById<LinearLayout>(R.id.active_details_main_container)!!
        shimmer = rootView.findViewById<ShimmerFrameLayout>(R.id.other_actives_shimmer)!!
        mainContainer = rootView.findViewById<LinearLayout>(R.id.other_actives_container)!!
    }

    private fun initProgressAndStub(rootView: View) {
        progressAnimator = ProgressAnimator(rootView.findViewById<ProgressBar>(R.id.progressBar))
        stubView = rootView.findViewById<EmptyDataStubView>(R.id.other_actives_stub)!!
        // Retry repeats the first load with the same cpId and assetData, flagged as a refresh.
        stubView.setActionButtonCallback {
            presenter.loadDetails(requireContext(), cpId, assetData, isRefreshEvent = true)
        }
    }

    private fun initToolbar(rootView: View) {
        toolbar = rootView.findViewById<ToolbarTwoIconView2>(R.id.toolbar)!!
        toolbar.setOnLeftClickListener { activity?.onBackPressed() }
        context?.let { context ->
            toolbar.setRightIcon(ContextCompat.getDrawable(context, R.drawable.ic_help_24))
            toolbar.setRightIconWord(R.string.icon_word_help)
            toolbar.setOnRightClickListener {
                // Opens the help screen for the fixed disclaimer key; this listener is only set
                // when a context is available.
                HelpFragment.create("portfolio.asset.disclaimer")
                    .let { helpFragment -> FragmentNavigator.openFragment(this, helpFragment) }
            }
        }
    }

    private fun bindPriceViews(rootView: View) {
        moneyValueView = rootView.findViewById<TextView>(R.id.asset_current_price)!!
        assetTypeTagView = rootView.findViewById<TextView>(R.id.asset_type_tag)!!
        dynamicMoneyView = rootView.findViewById<TextView>(R.id.asset_price_dynamic_money)!!
        currentPeriodView = rootView.findViewById<TextView>(R.id.asset_price_dynamic_period)!!
        // The tag click only sends analytics events and changes no view state.
        assetTypeTagView.setOnClickListener { view ->
            onAssetTagClicked(view)
        }
    }

    private fun bindDetailViews(rootView: View) {
        currentPriceDescription = rootView.findViewById<TextView>(R.id.asset_details_price_description)!!
        currentPriceDescription.setText(R.string.assetDetailCurrentPrice)
        currentPriceValue = rootView.findViewById<TextView>(R.id.asset_details_price)!!

        buyingPriceDescription = rootView.findViewById<TextView>(R.id.asset_details_portfolio_count_description)!!
        buyingPriceDescription.setText(R.string.assetDetailBuyingPrice)
        buyingPriceValue = rootView.findViewById<TextView>(R.id.asset_details_portfolio_count)!!

        amountDescription = rootView.findViewById<TextView>(R.id.asset_details_pl_first_description)!!
        amountDescription.setText(R.string.assetDetailAmount)
        amountValue = rootView.findViewById<TextView>(R.id.asset_details_pl_first)!!

        // The shared details layout has a percent row that this screen hides.
        rootView.findViewById<TextView>(R.id.currentPercentDescriptionTextView)!!.visibility = View.GONE
        rootView.findViewById<TextView>(R.id.currentPercentValueTextView)!!.visibility = View.GONE
    }

    /**
     * Reveals the main container, fades out the shimmer and stops it once the fade ends, then
     * shifts the root background from pattensBlue to gainsboro; without a context the colour step
     * is skipped.
     */
    override fun showLoading() {
        ViewAnimator.fadeIn(mainContainer, 200, 800)
        ViewAnimator.fadeOut(shimmer, View.GONE, 200, 800) {
            shimmer.stopShimmer()
        }
        context?.let {
            ViewAnimations.animateBackgroundColor(
                rootContainer,
                ContextCompat.getColor(it, R.color.pattensBlue),
                ContextCompat.getColor(it, R.color.gainsboro),
                200, 800
            )
        }
    }

    override fun showContent() {
        // Shows content by hiding the stub, so it also recovers from an earlier showEmpty.
        ViewAnimator.fadeOut(stubView, View.GONE, 200, 800)
        ViewAnimator.fadeIn(mainContainer, 200, 800)
    }

    override fun showEmpty(message: String) {
        // The message is set before the fade so the stub never appears with stale text; the
        // shimmer and main container are both hidden.
        stubView.setupEmptyText(message)
        ViewAnimator.fadeOut(shimmer, View.GONE, 200, 800) {
            shimmer.stopShimmer()
        }
        ViewAnimator.fadeOut(mainContainer, View.GONE, 200, 800)
        ViewAnimator.fadeIn(stubView, 200, 800)
    }

    override fun showProgress() = progressAnimator.show()

    override fun hideProgress() = progressAnimator.hide()

    override fun showError(message: String) {
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    /**
     * dismissSnackbar is called on the nullable field, and the field is cleared afterwards whether
     * or not a snackbar existed.
     */
    override fun hideSnackbar() = snackbar.dismissSnackbar().let { snackbar = null }

    override fun setDetailsItems(detailsItems: List<DetailsItem>) = adapter.setItems(detailsItems)

    override fun setToolbarInfo(
        title: String,
        subtitle: String,
        date: String,
    ) {
        // The date goes into the subtitle slot and the subtitle into the ticker slot.
        toolbar.setSubtitle(date)
        toolbar.setTitle(title)
        toolbar.setTicker(subtitle)
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            // Adds an info button when the title does not fit and is ellipsized
            override fun onGlobalLayout() {
                // Removing the listener first makes it run once, after the first layout pass that
                // follows these text updates.
                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Before the title has been laid out there is no Layout, and then no info button
                // is added.
                val layout: Layout = toolbar.titleView.layout ?: return
                if (layout.lineCount <= 0) return

                // Only the last line is checked, since truncation shows there; a title cut to
                // "Global equity fu…" gives a count above zero.
                val lastLineEllipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                if (lastLineEllipsisCount > 0) {
                    context?.let { context ->
                        toolbar.setAdditionalIcon(
                            ContextCompat.getDrawable(context, R.drawable.ic_info_24)
                        )
                        toolbar.setAdditionalIconWord(R.string.detail)
                        toolbar.setOnAdditionalButtonClickListener { showInfoBottomSheet() }
                        // Sets a 28dp horizontal title margin, converted to pixels for the current
                        // display density.
                        toolbar.setAdditionalTitleHorizontalMargins(
                            DimensionUtils.dpToPx(requireContext(), 28)
                        )
                    }
                }
            }
        })
    }

    override fun setCurrentPrice(currentPrice: SpannableStringBuilder) {
        currentPriceValue.text = currentPrice
    }

    override fun setPeriod(period: String) {
        currentPeriodView.text = period
    }

    override fun setAmount(amount: SpannableStringBuilder) {
        amountValue.text = amount
    }

    override fun setDynamicMoney(
        dynamicMoney: String,
        dynamicMoneyPercentValue: String?,
        endIcon: Int,
        @ColorInt stateColor: Int,
    ) {
        // Without a percent, only the money text is shown; with one, two spaces separate them, so
        // "+120" and "1.5%" become "+120  1.5%".
        if (dynamicMoneyPercentValue == null) {
            dynamicMoneyView.text = String.format(
                "%s",
                dynamicMoney,
            )
        } else {
            dynamicMoneyView.text = String.format("%s  %s", dynamicMoney, dynamicMoneyPercentValue)
        }
        // The colour is applied in both branches, after the text is set.
        dynamicMoneyView.setTextColor(stateColor)
    }

    override fun setMoneyValue(
        moneyValue: SpannableStringBuilder,
        assetTypeV2: String?,
    ) {
        moneyValueView.text = moneyValue
        // The match ignores case through uppercasing, so "short" shows a tag reading "SHORT"; a
        // null or any other type hides the tag.
        val specialActive = assetTypeV2?.uppercase(Locale.getDefault())
        if (specialActive == "SHORT") {
            assetTypeTagView.setBackgroundResource(R.drawable.tag_background)
            assetTypeTagView.text = specialActive
            assetTypeTagView.visibility = View.VISIBLE
        } else {
            assetTypeTagView.visibility = View.GONE
        }
    }

    override fun setBuyingPrice(buyingPrice: SpannableStringBuilder) {
        buyingPriceValue.text = buyingPrice
    }

    private fun onAssetTagClicked(view: View) {
        AccountAnalytics.trackDetailsClick()
        ProductAnalytics.trackDetailsClick()
    }

    private fun showInfoBottomSheet() {
        // Shows nothing when the fragment is not attached and fragmentManager is null; the asset
        // label may be null, and the last three arguments are fixed at null, -1 and the same
        // manager.
        fragmentManager?.let { fm ->
            val description = getString(R.string.assetFullNameDescription)
            ActiveDetailBottomSheetFragment.newInstance(
                description,
                assetData?.label,
                null,
                -1,
                fm,
            ).show(fm, ActiveDetailBottomSheetFragment.TAG)
        }
    }
}
