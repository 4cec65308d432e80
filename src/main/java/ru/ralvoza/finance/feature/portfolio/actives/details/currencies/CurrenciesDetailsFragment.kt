/*
 * Shows the details of one currency asset, such as its header, current money value and a list of
 * detail rows. onViewCreated binds every view first and then asks the presenter to load details
 * for cpId and assetData. The presenter answers through the view methods: setHeader,
 * setDetailsItems and setMoneyValue fill the screen, and showContent, showEmpty, showError and the
 * progress methods switch its state. A shimmer placeholder stays visible until showContent or
 * showEmpty fades it out. onDestroyView dismisses any error dialog or snackbar still held.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.currencies

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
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
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.portfolio.actives.details.ActiveDetailBottomSheetFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import com.google.android.material.snackbar.Snackbar
import unnamed.AccountAnalytics
import unnamed.CurrenciesDetailsBinding
import unnamed.CurrenciesDetailsView
import unnamed.DetailsItem
import unnamed.DetailsAdapter
import unnamed.DimensionUtils
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.Period
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.ViewAnimations
import unnamed.ViewAnimator
import unnamed.argument
import unnamed.dismissSnackbar
import unnamed.nullableArgument

class CurrenciesDetailsFragment : BaseBindingFragment<CurrenciesDetailsBinding>(), CurrenciesDetailsView {

    companion object {
        fun create(
            cpId: Long?,
            assetData: AssetDataItemV2?
        ): CurrenciesDetailsFragment {
            return CurrenciesDetailsFragment().apply {
                // The argument delegate holds a non-null Long, so a missing id is stored as -1.
                this.cpId = cpId ?: -1L
                this.assetData = assetData
            }
        }
    }

    /**
     * Moxy assigns this field through the generated presenters binder before the presenter is
     * used.
     */
    @InjectPresenter
    lateinit var presenter: CurrenciesDetailsPresenter

    override val viewBinder: (LayoutInflater) -> CurrenciesDetailsBinding = { CurrenciesDetailsBinding.inflate(it) }
    private val detailsAdapter = DetailsAdapter()
    /**
     * Both values are read and written through argument delegates, which create fills in before
     * the fragment is added.
     */
    private var assetData: AssetDataItemV2? by nullableArgument()
    private var cpId: Long by argument()
    /**
     * Fixed at DAY and passed to the shared FilterController in onCreate.
     */
    private var period = Period.DAY


    private lateinit var toolbar: ToolbarTwoIconView2
    private lateinit var detailsRecyclerView: RecyclerView
    private lateinit var rootContainer: LinearLayout
    private lateinit var mainContainer: LinearLayout
    private lateinit var stubView: EmptyDataStubView
    private lateinit var moneyValueView: TextView
    private lateinit var progressAnimator: ProgressAnimator
    private lateinit var shimmer: ShimmerFrameLayout
    private var alertDialog: AlertDialog? = null
    private var subscription: Snackbar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prefix test ignores case, so an ISIN beginning with "rur" also counts. A null
        // assetData or isin gives null, which is not true, so nothing is tracked.
        if (assetData?.isin?.startsWith("RUR", true) == true) {
            ProductAnalytics.trackRurAsset()
        }
        FilterController.getInstance().setPeriod(period)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All lateinit views must be assigned before loadDetails runs, because the presenter's
        // callbacks touch them.
        bindStubViews(view)
        bindContainers(view)
        bindPriceViews(view)
        bindToolbar(view)
        bindDetailsList(view)
        presenter.loadDetails(context, cpId, assetData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AccountAnalytics.setAssetType(assetData?.assetTypeString)
        subscription?.dismiss()
        subscription = null
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun setHeader(
        title: String,
        subtitle: String,
        date: String
    ) {
        toolbar.setTitle(title)
        toolbar.setSubtitle(date)

        // The title's text layout exists only after a layout pass, so the check waits for one. The
        // listener removes itself first, so it runs once for each setHeader call.
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = toolbar.titleView.layout
                if (layout != null) {
                    // A title laid out on two lines gives lastLineIndex 1. A layout with no lines
                    // gives -1, and the check is skipped.
                    val lastLineIndex = layout.lineCount - 1
                    if (lastLineIndex >= 0) {
                        val ellipsisCount = layout.getEllipsisCount(lastLineIndex)
                        // A positive ellipsis count means the title was cut short. In that case an
                        // info icon is added, and tapping it opens the bottom sheet that shows the
                        // full asset label.
                        if (ellipsisCount > 0) {
                            context?.let { context ->
                                val logo = ContextCompat.getDrawable(context, R.drawable.ic_info_white_16dp)
                                toolbar.setAdditionalIcon(logo)
                                toolbar.setAdditionalIconWord(R.string.detail)
                                toolbar.setOnAdditionalButtonClickListener { showDetailSheet() }
                                // 28 dp is converted to pixels so the title does not run under the
                                // added icon.
                                toolbar.setAdditionalTitleHorizontalMargins(DimensionUtils.dpToPx(this@CurrenciesDetailsFragment.requireContext(), 28))
                            }
                        }
                    }
                }
            }
        })
    }

    override fun setDetailsItems(detailsItems: List<DetailsItem>) {
        detailsAdapter.setItems(detailsItems)
    }

    override fun setMoneyValue(moneyValue: SpannableStringBuilder) {
        moneyValueView.text = moneyValue
    }

    override fun showError(message: String) {
        // The current dialog is passed in and the returned one is kept, so onDestroyView can
        // dismiss it.
        alertDialog = ErrorDisplayHelper.updateDialog(activity, alertDialog, message)
    }

    override fun hideMessage() {
        // The extension is called on the nullable reference, and the field is then cleared.
        subscription.dismissSnackbar()
        subscription = null
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun showEmpty(message: String) {
        stubView.setupEmptyText(message)
        // The shimmer stops only in the fade-out's completion callback, after it has faded away.
        ViewAnimator.fadeOut(shimmer, View.GONE, 200L, 800L) { shimmer.stopShimmer() }
        ViewAnimations.fadeOut(mainContainer, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(stubView, 200L, 800L)
    }

    override fun hideEmpty() {
        ViewAnimations.fadeOut(stubView, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(mainContainer, 200L, 800L)
    }

    override fun showContent() {
        // Besides revealing content, this fades the root background from greyFA to white.
        ViewAnimations.fadeIn(mainContainer, 200L, 800L)
        ViewAnimator.fadeOut(shimmer, View.GONE, 200L, 800L) { shimmer.stopShimmer() }
        context?.let { context ->
            ViewAnimations.animateBackgroundColor(
                rootContainer,
                ContextCompat.getColor(context, R.color.greyFA),
                ContextCompat.getColor(context, R.color.white),
                200L,
                800L
            )
        }
    }

    private fun bindContainers(view: View) {
        // Each lookup uses !!, so a layout without one of these ids throws here.
        rootContainer = view.findViewById<LinearLayout>(R.id.buttonPanel)!!
        shimmer = view.findViewById<ShimmerFrameLayout>(R.id.other_actives_shimmer)!!
        mainContainer = view.findViewById<LinearLayout>(R.id.other_actives_container)!!
    }

    private fun bindPriceViews(view: View) {
        // Only the current price view is used, so the dynamic price and the additional price
        // container are hidden.
        binding?.priceHeader?.aplPriceDynamicMoney?.visibility = View.GONE
        view.findViewById<View>(R.id.container_additional_price)!!.visibility = View.GONE
        moneyValueView = view.findViewById<TextView>(R.id.asset_current_price)!!
    }

    private fun bindStubViews(view: View) {
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress_bar)!!)
        stubView = view.findViewById<EmptyDataStubView>(R.id.other_actives_stub)!!
        // The stub's action button reloads. Unlike the first load in onViewCreated, it passes true
        // as the fourth argument.
        stubView.setActionButtonCallback {
            presenter.loadDetails(context, cpId, assetData, true)
        }
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById<ToolbarTwoIconView2>(R.id.toolbar)!!
        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // The help icon is set up only while a context is available.
        context?.let { context->
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_red)
            toolbar.setRightIcon(drawable)
            toolbar.setRightIconWord(R.string.icon_word_help)
            toolbar.setOnRightClickListener {
                // The help screen is chosen by this key string.
                val fragment = HelpFragment.create("portfolio.asset.disclaimer")
                FragmentNavigator.openFragment(this, fragment)
            }
        }
    }

    private fun bindDetailsList(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.assetDetailRecyclerView)!!
        detailsRecyclerView = recyclerView
        detailsRecyclerView.layoutManager = LinearLayoutManager(context)
        detailsRecyclerView.adapter = detailsAdapter
    }

    private fun showDetailSheet() {
        val factory = ActiveDetailBottomSheetFragment.Companion
        // The sheet is shown only when a fragment manager is available. The same manager both
        // creates the sheet and shows it.
        val manager = fragmentManager
        manager
            ?.let { manager ->
                factory.newInstance(
                    getString(R.string.portfolio_shares_details_text),
                    assetData?.label,
                    null,
                    -1,
                    manager
                ).show(manager, ActiveDetailBottomSheetFragment.TAG)
            }
    }
}
