/*
 * Shows one portfolio's assets, optionally narrowed to one asset type, as a list that opens a
 * details screen when an item is tapped. newInstance stores the arguments in a Bundle, onCreate
 * reads them back and builds the adapter, and onViewCreated binds the views, subscribes to item
 * clicks and asks the Moxy presenter to load the assets. The presenter then calls back through the
 * PortfolioActivesView methods to show the shimmer, the items, the empty stub, an error dialog or
 * a retry snackbar. A SubscriptionGuard shared by both click streams decides whether clicks are
 * handled, and onDestroyView clears it.
 */
package ru.ralvoza.finance.feature.portfolio.actives.portfolio

import io.reactivex.disposables.Disposable
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamicContainer.DynamicContainer
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.feature.portfolio.actives.details.UnknownTypeFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.bonds.BondsDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.currencies.CurrenciesDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.derivatives.DerivativesDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.equities.EquitiesDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds.ForeignFundsDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.fund.FundsDetailsFragment
import ru.ralvoza.finance.feature.portfolio.actives.details.notes.NotesDetailsFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataV2
import unnamed.AccountAnalytics
import unnamed.AccountType
import com.google.android.material.snackbar.Snackbar
import unnamed.AssetClickRelay
import unnamed.AssetType
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.GroupingItemDecoration
import javax.inject.Provider
import unnamed.PortfolioActivesAdapter
import unnamed.PortfolioActivesView
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.SwitchTask
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ViewAnimations
import unnamed.dismissSnackbar

class PortfolioActivesFragment : AtonBaseFragment(), PortfolioActivesView {

    override fun getLayoutId(): Int = R.layout.portfolio_account_actives

    /**
     * Created lazily on first access through the injected provider, so presenterProvider must
     * already be injected by onAttach before anything touches presenter.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<PortfolioActivesPresenter>

    /**
     * Its stream is subscribed in subscribeToActives with the same guard filter as the adapter
     * clicks, but with no handler.
     */
    private val assetClicks = AssetClickRelay()

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStub: EmptyDataStubView
    private var balanceSubscription: Disposable? = null
    private var retrySubscription: Disposable? = null

    private var snackbar: Snackbar? = null
    private var errorDialog: AlertDialog? = null

    private lateinit var itemsAdapter: PortfolioActivesAdapter
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var groupingItemDecoration: GroupingItemDecoration

    private var selectedPortfolio: PortfolioData? = null
    private var isRefresh = false
    private var assetTypeData: AssetTypeData? = null
    private var isBalanceVisible: Boolean = true

    private var subscriptionGuard: SubscriptionGuard? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreate and onViewCreated, because the lazy
        // presenter delegate calls presenterProvider.get().
        App.getComponent(context)
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedPortfolio = it.getParcelable(ARG_SELECTED_PORTFOLIO)
            isRefresh = it.getBoolean(ARG_IS_REFRESH)
            assetTypeData = it.getParcelable(ARG_ASSET)
            isBalanceVisible = it.getBoolean(ARG_IS_BALANCE_VISIBLE)
        }

        // The adapter is built from the account type of the selected portfolio, so it is fixed for
        // the fragment's lifetime, even if the arguments would change later.
        val accountType = AccountType.parseByRawName(selectedPortfolio?._accountType)
        itemsAdapter = PortfolioActivesAdapter(accountType)

        // This must come after itemsAdapter is assigned, since setBalanceVisible writes to the
        // lateinit adapter. The view does not exist yet, so its updateHeader call finds no header
        // and does nothing; onViewCreated runs updateHeader again.
        setBalanceVisible(isBalanceVisible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }

        // Clearing the guard makes the guard filters reject any click that is still pending once
        // the view is gone.
        retrySubscription?.dispose()
        subscriptionGuard?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shimmerLayout = view.findViewById(R.id.portfolio_actives_list_shimmer)!!
        this.recyclerView = view.findViewById(R.id.portfolio_actives_list_recycler)!!
        // listRecycler is the nullable handle that setBottomPadding uses, so padding set before
        // the view existed can be applied once it does.
        this.listRecycler = recyclerView
        this.emptyStub = view.findViewById(R.id.portfolio_actives_list_stub_view)!!

        // The header lookup needs the fragment's view, so this call only works after the views
        // above are bound.
        updateHeader()

        setupRecycler()

        setupEmptyStub()

        // Clicks are subscribed before loading starts, so items shown by the presenter are
        // clickable straight away.
        subscribeToActives()
        reload()

        // Re-applies the padding stored by any setBottomPadding call made while listRecycler was
        // still null.
        setBottomPadding(bottomPadding)
    }

    private fun setupRecycler() {
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = itemsAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        groupingItemDecoration = GroupingItemDecoration(context)
        recyclerView.addItemDecoration(groupingItemDecoration)
    }

    private fun setupEmptyStub() {
        emptyStub.setupEmptyImage(R.drawable.ic_asset_empty)
        emptyStub.setupEmptyText(R.string.no_assets_found_message)
    }

    private fun subscribeToActives() {

        // Clears the previous guard and then replaces it, so a second call to this method leaves
        // only the new guard active.
        subscriptionGuard?.clear()
        subscriptionGuard = SubscriptionGuard()

        // Events are handled only while the current guard is active
        retrySubscription?.dispose()
        retrySubscription = itemsAdapter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    subscriptionGuard?.isActive() ?: false
                }
                .subscribe({ assetItem ->
                    val portfolioData = selectedPortfolio
                    // A null item or a missing portfolio drops the click without navigation or
                    // analytics.
                    if (assetItem != null && portfolioData != null) {
                        val assetType = assetItem.assetType
                        when {
                            // A server-supplied details form takes priority over the asset type;
                            // the router handles it, and a request failure shows the retry
                            // snackbar, with an empty string when the error has no message.
                            assetItem.detailsForm != null -> {
                                findRouter().processAction(
                                        assetItem.detailsForm,
                                        onRequestError = { showRetrySnackbar(it.message ?: "") })
                            }
                            // Each asset type below opens its own details screen keyed by the
                            // portfolio's cpId and the clicked item, added through
                            // FragmentNavigator.
                            assetType == AssetType.CURRENCY -> {
                                CurrenciesDetailsFragment
                                        .create(portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            assetType == AssetType.DERIVATIVE -> {
                                DerivativesDetailsFragment
                                        .create(portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            assetType == AssetType.BOND -> {
                                BondsDetailsFragment
                                        .newInstance(portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            // Both fund types open the same screen, which also receives the cpId
                            // (the current portfolio, PortfolioHolder.current()) alongside the portfolio's own cpId.
                            assetType == AssetType.ATON_PIF || assetType == AssetType.PIF -> {
                                FundsDetailsFragment
                                        .create(PortfolioHolder.current(), portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            assetType == AssetType.UNIT || assetType == AssetType.ETF -> {
                                ForeignFundsDetailsFragment
                                        .newInstance(portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            assetType == AssetType.EQUITY -> {
                                EquitiesDetailsFragment.newInstance(portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            assetType == AssetType.NOTE -> {
                                NotesDetailsFragment
                                        .newInstance(portfolioData.cpId, assetItem)
                                        .also { FragmentNavigator.addFragment(this, it) }
                            }
                            else -> {
                                // Any other type, including a null type, opens UnknownTypeFragment
                                // without passing the item.
                                FragmentNavigator.addFragment(this, UnknownTypeFragment())
                            }
                        }

                        // Tracked for every handled click, whichever branch ran above, including
                        // details forms and unknown types.
                        AccountAnalytics.trackOpen(assetType.analyticName, "PORTFOLIO_LIST")
                        ProductAnalytics.trackOpen(assetType.analyticName, true)
                    }
                })

        balanceSubscription?.dispose()
        balanceSubscription = assetClicks.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    subscriptionGuard?.isActive() ?: false
                }
                .subscribe()
    }

    override fun showProgress() {
        // The list is hidden while the shimmer placeholder runs; hideProgress reverses this with
        // 400 ms fades.
        recyclerView.visibility = View.GONE
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
    }

    override fun hideProgress() {
        // stopShimmer is passed as the callback of the shimmer's fade-out.
        ViewAnimations.fadeOut(shimmerLayout, View.GONE, 400, 0) { shimmerLayout.stopShimmer() }
        ViewAnimations.fadeIn(recyclerView, 400)
    }

    override fun showError(message: String) {
        // The previous dialog is handed to the helper and the returned one replaces it, so the
        // fragment keeps one reference across repeated errors.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun hideSnackbar() {
        snackbar.dismissSnackbar()
        snackbar = null
    }

    override fun showRetrySnackbar(message: String) {
        // Keeps the list visible when items are already loaded and shows the empty stub otherwise,
        // then shows the snackbar, whose retry button calls onRetryClicked.
        updateEmptyState(itemsAdapter.itemCount > 0)

        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message, this::onRetryClicked)
    }

    override fun showAssets(items: List<AssetDataV2>) {
        itemsAdapter.setItems(items)
        // The empty state is based on the adapter's count after setItems, so an empty list fades
        // in the stub and hides the recycler.
        updateEmptyState(itemsAdapter.itemCount > 0)
    }

    /**
     * Both views fade over 400 ms in opposite directions; the one faded out ends as GONE.
     */
    private fun updateEmptyState(isExists: Boolean) {
        if (isExists) {
            ViewAnimations.fadeIn(recyclerView, 400)
            ViewAnimations.fadeOut(emptyStub, View.GONE, 400)
        } else {
            ViewAnimations.fadeIn(emptyStub, 400)
            ViewAnimations.fadeOut(recyclerView, View.GONE, 400)
        }
    }

    private fun updateHeader() {
        // Does nothing while the view is missing or the layout has no dc_header container.
        view?.findViewById<DynamicContainer?>(R.id.dc_header)?.let { header ->
            when (assetTypeData?.code) {
                "ALL" -> {
                    header.visibility = View.VISIBLE
                    // The last argument is the inverted balance flag as text, so with the balance
                    // visible it passes "false".
                    val subtitle = getString(R.string.header_all_suffix,
                            selectedPortfolio?.cpId?.toString(),
                            selectedPortfolio?.currency?.code,
                            (!isBalanceVisible).toString()
                    )
                    // The suffix names the "ALL" page's header form; the container opens it as it opens its url
                    // attribute (SwitchTask kind 4: a GET request action shown in the container).
                    header.post(SwitchTask(header, subtitle, "GET", 4))
                }
                else -> {
                    // Every code other than "ALL", including a null assetTypeData, hides the
                    // header.
                    header.visibility = View.GONE
                }
            }

        }
    }

    private fun onRetryClicked(view: View) {
        // Unlike reload, a retry always requests a refresh, whatever the ARG_IS_REFRESH argument
        // was.
        presenter.loadActives(
                isRefreshRequested = true,
                accountId = selectedPortfolio?.cpId,
                accountType = selectedPortfolio?._accountType,
                assetType = assetTypeData
        )
    }

    /**
     * Public so a parent can toggle balances; the adapter and header both follow the new value. It
     * must not be called before onCreate, because itemsAdapter is still uninitialized then.
     */
    fun setBalanceVisible(isVisible: Boolean) {
        isBalanceVisible = isVisible
        itemsAdapter.setBalanceVisible(isVisible)
        updateHeader()
    }

    private var bottomPadding: Int = 0
    /**
     * The value is always stored, but it only reaches the list once listRecycler exists.
     * clipToPadding is turned off for any non-zero padding so items can scroll through the padded
     * area; for example, 56 sets a 56 px bottom padding with clipping off, while 0 restores
     * clipping.
     */
    fun setBottomPadding(padding: Int) {
        bottomPadding = padding
        listRecycler?.let {
            it.clipToPadding = padding == 0
            it.setPadding(0, 0, 0, padding)
        }
    }
    /**
     * Stays null until onViewCreated assigns the recycler.
     */
    private var listRecycler: RecyclerView? = null

    private fun reload() {
        // The first load uses the refresh flag and asset type from the arguments; both accountId
        // and accountType are null when no portfolio was passed.
        presenter.loadActives(
                isRefreshRequested = this@PortfolioActivesFragment.isRefresh,
                accountId = selectedPortfolio?.cpId,
                accountType = selectedPortfolio?._accountType,
                assetType = this@PortfolioActivesFragment.assetTypeData
        )
    }

    companion object {

        /**
         * Bundle keys written by newInstance and read back in onCreate; both sides must use the
         * same constants.
         */
        const val ARG_SELECTED_PORTFOLIO = "ARG_SELECTED_PORTFOLIO"
        const val ARG_IS_REFRESH = "ARG_IS_REFRESH"
        const val ARG_ASSET = "ASSET"
        const val ARG_IS_BALANCE_VISIBLE = "ARG_IS_BALANCE_VISIBLE"

        /**
         * By default a new instance does not request a refresh and shows balances.
         */
        fun newInstance(
                selectedPortfolio: PortfolioData?,
                asset: AssetTypeData?,
                isRefresh: Boolean = false,
                isBalanceVisible: Boolean = true,
        ): PortfolioActivesFragment = PortfolioActivesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SELECTED_PORTFOLIO, selectedPortfolio)
                putBoolean(ARG_IS_REFRESH, isRefresh)
                putParcelable(ARG_ASSET, asset)
                putBoolean(ARG_IS_BALANCE_VISIBLE, isBalanceVisible)
            }
        }
    }
}
