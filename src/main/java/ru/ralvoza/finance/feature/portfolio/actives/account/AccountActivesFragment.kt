/*
 * Shows the assets one portfolio account holds in a given asset group, with a header, total
 * balance, shimmer placeholder, pull-to-refresh and an empty-state stub. The portfolio and asset
 * group arrive as parcelable arguments read in onCreate. onViewCreated binds the views, builds the
 * adapter, wires item clicks and refresh, then asks the presenter to load assets. The presenter
 * answers through the view callbacks: showShimmer, showAssets, setHeader, setTotalBalance,
 * hideProgress and the error callbacks. A tap on an item either hands its details form to the
 * router or opens a details fragment chosen by asset type.
 */
package ru.ralvoza.finance.feature.portfolio.actives.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.portfolio.actives.details.UnknownTypeFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.bonds.BondsDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.currencies.CurrenciesDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.derivatives.DerivativesDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.equities.EquitiesDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds.ForeignFundsDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.fund.FundsDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.notes.NotesDetailsFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2
import unnamed.AccountActivesView
import unnamed.AccountAnalytics
import unnamed.AccountType
import unnamed.ActivesAdapter
import unnamed.MoneyDecimals
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import unnamed.AssetType
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.UiExtensions
import unnamed.ViewAnimations
import unnamed.dismissSnackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable

class AccountActivesFragment : AtonBaseFragment(), AccountActivesView {

    companion object {

        private const val ARG_PORTFOLIO = "ARG_PORTFOLIO"
        private const val ARG_ASSET_DATA = "ARG_ASSET_DATA"

        /**
         * Both values go into the arguments bundle as parcelables so they are still there when the
         * fragment is recreated; onCreate reads them back into fields.
         */
        fun newInstance(
                portfolio: PortfolioDetailsDataV2,
                assetData: AssetDataItemV2
        ): AccountActivesFragment {
            return AccountActivesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PORTFOLIO, portfolio)
                    putParcelable(ARG_ASSET_DATA, assetData)
                }
            }
        }
    }

    /**
     * Set by AccountActivesFragment$$PresentersBinder, whose bind casts the provided presenter and
     * writes it into this property.
     */
    @InjectPresenter
    lateinit var presenter: AccountActivesPresenter

    override fun getLayoutId(): Int = R.layout.fragment_account_actives_list

    private lateinit var header: TextView
    private lateinit var totalBalance: TextView
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStub: EmptyDataStubView
    private lateinit var toolbar: ToolbarTwoIconView2

    private lateinit var adapter: ActivesAdapter

    /**
     * Clicks pass only while this guard reports isActive(); a new guard replaces it on each
     * subscribeToAdapter call, and onDestroyView clears it.
     */
    private var disposables: SubscriptionGuard? = null
    /**
     * The adapter click subscription is disposed before resubscribing and when the view is
     * destroyed, so a recreated view never keeps a handler from the old one.
     */
    private var subscription: Disposable? = null
    /**
     * Kept so the helper receives the current snackbar on the next call; it is dismissed and
     * nulled in onDestroyView and hideSnackbar.
     */
    private var snackbar: Snackbar? = null
    /**
     * Passed back into the helper on each error so it receives the previously shown dialog.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Stays null when no arguments were given; loads then send a null accountId and code, and item
     * clicks are ignored.
     */
    private var portfolio: PortfolioDetailsDataV2? = null
    private var assetData: AssetDataItemV2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields simply remain null.
        arguments?.let {
            portfolio = it.getParcelable(ARG_PORTFOLIO)
            assetData = it.getParcelable(ARG_ASSET_DATA)
        }
    }

    /**
     * Releases only view-bound state; portfolio and assetData survive, so a new view reloads with
     * the same arguments.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
        subscription?.dispose()
        disposables?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! on each lookup fails at once with a NullPointerException if the layout lacks that
        // id.
        header = view.findViewById(R.id.header)!!
        totalBalance = view.findViewById(R.id.balance)!!
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh)!!
        shimmerLayout = view.findViewById(R.id.shimmerLayout)!!
        recyclerView = view.findViewById(R.id.recyclerView)!!
        emptyStub = view.findViewById(R.id.emptyStub)!!
        toolbar = view.findViewById(R.id.toolbar)!!

        // setupRecycler must run before subscribeToAdapter, which reads the lateinit adapter;
        // loading starts last so presenter callbacks find every view bound.
        setupToolbar()
        setupRecycler()
        setupEmptyStub()
        subscribeToAdapter()
        setupRefresh()

        // The first load passes isCached = false, while swipe refresh and snackbar retry pass
        // true.
        loadActives()
    }
    private fun setupToolbar() {
        // The back icon forwards to the activity's back press and does nothing if the fragment is
        // detached.
        toolbar.setOnLeftClickListener { this@AccountActivesFragment.activity?.onBackPressed() }
        toolbar.setTitle(assetData?.name)
    }

    private fun setupRecycler() {
        // The adapter's account type comes from the portfolio's raw _accountType; a missing
        // portfolio passes null to the parser.
        adapter = ActivesAdapter(AccountType.parseByRawName(portfolio?._accountType))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupEmptyStub() {
        emptyStub.setupEmptyImage(R.drawable.img_empty_portfolio)
        emptyStub.setupEmptyText(R.string.empty_actives_text)
    }

    private fun setupRefresh() {
        swipeToRefresh.setOnRefreshListener { refreshActives() }
    }

    /**
     * The shimmer fades to GONE over 400 ms and stops animating in the end callback while the list
     * fades in; the refresh spinner is cleared whether the load came from the first load or a
     * swipe.
     */
    override fun hideProgress() {
        ViewAnimations.fadeOut(shimmerLayout, View.GONE, 400L, 0L) { shimmerLayout.stopShimmer() }
        ViewAnimations.fadeIn(recyclerView, 400L)
        swipeToRefresh.isRefreshing = false
    }

    override fun setHeader(header: String?) {
        // A null or "" header hides the header view instead of showing blank text.
        if (header.isNullOrEmpty()) {
            this.header.visibility = View.GONE
        } else {
            this.header.text = header
            this.header.visibility = View.VISIBLE
        }
    }

    /**
     * Skipped when the fragment has no context; otherwise the balance is formatted in
     * SIX_NO_ON_ZERO mode with the portfolio's currency symbol and two text colors.
     */
    override fun setTotalBalance(balance: Double) {
        context?.let { context ->
            totalBalance.text = UiExtensions.viewChangePositive(
                    DateFormatter.formatMoney(balance, MoneyDecimals.Mode.SIX_NO_ON_ZERO),
                    portfolio?.currency?.symbol,
                    ContextCompat.getColor(context, R.color.primary_black_text),
                    ContextCompat.getColor(context, R.color.primary_black_900)
            )
        }
    }

    /**
     * The shimmer stays visible until hideProgress fades it out.
     */
    override fun showShimmer() {
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
    }

    override fun showAssets(assets: ArrayList<AssetDataItemV2>) {
        adapter.setItems(assets)
        // The check reads adapter.itemCount after setItems, so an empty list shows the stub and
        // hides the list.
        updateEmptyState(adapter.itemCount > 0)
    }

    /**
     * Both views fade over 400 ms, and the one being hidden ends as GONE.
     */
    private fun updateEmptyState(isNotEmpty: Boolean) {
        if (isNotEmpty) {
            ViewAnimations.fadeIn(recyclerView, 400L)
            ViewAnimations.fadeOut(emptyStub, View.GONE, 400L)
        } else {
            ViewAnimations.fadeIn(emptyStub, 400L)
            ViewAnimations.fadeOut(recyclerView, View.GONE, 400L)
        }
    }

    private fun loadActives() {
        presenter.loadAssets(
                isCached = false,
                accountId = portfolio?.cpId,
                code = portfolio?.currency?.code,
                assetData = assetData
        )
    }

    /**
     * The spinner is turned on here and turned off again in hideProgress.
     */
    private fun refreshActives() {
        swipeToRefresh.isRefreshing = true
        presenter.loadAssets(
                isCached = true,
                accountId = portfolio?.cpId,
                code = portfolio?.currency?.code,
                assetData = assetData
        )
    }

    override fun showErrorDialog(message: String) {
        // The returned dialog is stored so the next error passes it back to the helper.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    private fun subscribeToAdapter() {
        // The old guard is cleared and a fresh one is installed before the new subscription
        // exists, so the filter below always reads the current guard.
        disposables?.clear()
        disposables = SubscriptionGuard()

        subscription?.dispose()
        // Clicks are handled on the main thread because the handler navigates; the filter drops a
        // click when the guard is null or inactive.
        subscription = adapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter({ disposables?.isActive() ?: false })
                .subscribe({ asset ->

                    val mPortfolio = portfolio

                    // A null asset or a missing portfolio ignores the click entirely, including
                    // analytics.
                    if (asset != null && mPortfolio != null) {
                        val assetType = asset.assetType
                        // Assets with their own details form are opened through the router
                        if (asset.detailsForm != null) {
                            // A router request error becomes a retry snackbar, and a null message
                            // is shown as "".
                            findRouter().processAction(
                                    asset.detailsForm,
                                    onRequestError = { showRetrySnackbar(it.message ?: "") }
                            )
                        } else {
                            // For example, ATON_PIF and PIF both open FundsDetailsFragment with
                            // PortfolioHolder.current(); any type not listed opens
                            // UnknownTypeFragment.
                            val fragment: AtonBaseFragment = when (assetType) {
                                AssetType.EQUITY -> EquitiesDetailsFragment.newInstance(mPortfolio.cpId, asset)
                                AssetType.BOND -> BondsDetailsFragment.newInstance(mPortfolio.cpId, asset)
                                AssetType.ATON_PIF, AssetType.PIF -> FundsDetailsFragment.create(PortfolioHolder.current(), mPortfolio.cpId, asset)
                                AssetType.ETF, AssetType.UNIT -> ForeignFundsDetailsFragment.newInstance(mPortfolio.cpId, asset)
                                AssetType.NOTE -> NotesDetailsFragment.newInstance(mPortfolio.cpId, asset)
                                AssetType.CURRENCY -> CurrenciesDetailsFragment.create(mPortfolio.cpId, asset)
                                AssetType.DERIVATIVE -> DerivativesDetailsFragment.create(mPortfolio.cpId, asset)
                                else -> UnknownTypeFragment()
                            }
                            FragmentNavigator.replaceFragment(this@AccountActivesFragment, fragment)
                        }
                        // Analytics fire for both branches, using the asset type's analyticName.
                        AccountAnalytics.trackOpen(assetType.analyticName, "PORTFOLIO_DETAILS")
                        ProductAnalytics.trackOpen(assetType.analyticName, false)
                    }
                })
    }

    /**
     * Retry repeats the cached load that swipe refresh uses, but does not turn on the refresh
     * spinner.
     */
    private fun onRetryClick(view: View) {
        presenter.loadAssets(
                true,
                portfolio?.cpId,
                portfolio?.currency?.code,
                assetData
        )
    }

    override fun showRetrySnackbar(message: String) {
        // Before the snackbar appears, the list and stub are matched to what the adapter holds, so
        // a failed first load leaves the empty stub showing.
        updateEmptyState(adapter.itemCount > 0)
        snackbar = ErrorDisplayHelper.showRetrySnackbar(
                view,
                snackbar,
                message,
                ::onRetryClick
        )
    }

    /**
     * dismissSnackbar is called on the nullable field, and the reference is dropped afterwards.
     */
    override fun hideSnackbar() {
        snackbar.dismissSnackbar()
        snackbar = null
    }
}
