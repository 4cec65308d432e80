/*
 * Shows a paged, pull-to-refresh list of quotations for one page type, which comes from the
 * TYPE_PAGE argument, and opens a detail screen when an item is tapped. Several things start a
 * load: the first view creation, resume, a swipe, a scroll that stops, and QuotationEvents. Each
 * goes through loadData or loadInitial, which pick a presenter call by pageType. The presenter
 * answers through the view callbacks, mainly onQuotationsLoaded, which either appends a page or
 * refreshes a window of rows around what is visible. The scroll listener and that callback share
 * offset and appendEnabled, so a scroll to the end marks the next result as an append.
 */
package ru.ralvoza.finance.feature.quotations.equityAndBond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.quotations.detailShares.SharesDetailFragment
import unnamed.AccountAnalytics
import unnamed.EquityAndBond2View
import unnamed.EquityAndBondAdapter
import unnamed.Asset
import unnamed.AssetType
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.QuotationEvents
import unnamed.SnackbarUtils
import unnamed.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

class EquityAndBond2Fragment:
    MvpAppCompatFragment(),
    EquityAndBond2View {
    /**
     * Set through the presenters binder, which creates a new EquityAndBond2Presenter and assigns
     * it to this field by name.
     */
    @InjectPresenter
    lateinit var presenter: EquityAndBond2Presenter

    private lateinit var equityAndBondAdapter: EquityAndBondAdapter

    private lateinit var equityProgressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutSwipeRefresh: SwipeRefreshLayout
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Stays -1 until onCreate reads TYPE_PAGE; with no arguments it stays -1, no when branch
     * matches and nothing loads.
     */
    private var pageType: Int = -1
    /**
     * Index of the first row the next request starts from; the scroll listener and
     * updateVisibleRange write it, and it is passed to the presenter.
     */
    private var offset: Int = 0
    /**
     * Starts true so onResume loads; after that it mirrors the last QuotationEvents loading state.
     */
    private var needsReload = true

    private var dialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private var subscriptions: SubscriptionGuard? = null
    private var disposables: CompositeDisposable? = null

    /**
     * False while an append at the end of the list is pending, so the next onQuotationsLoaded adds
     * rows instead of replacing a window.
     */
    private var appendEnabled = true
    /**
     * Kept across view recreation, so loadInitial runs only for the first view of this fragment
     * instance.
     */
    private var initialLoadCount = 0
    /**
     * Counts false QuotationEvents states: the first is only counted, and any later one cancels
     * paging.
     */
    private var failedLoadCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.getInt("TYPE_PAGE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_equity_and_bond, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutSwipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!
        layoutSwipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        recyclerView = view.findViewById(R.id.recyclerView)!!
        equityProgressBar = view.findViewById(R.id.equity_progress_bar)!!
        equityAndBondAdapter = EquityAndBondAdapter(pageType)
        recyclerView.adapter = equityAndBondAdapter

        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.layoutManager = layoutManager

        context?.let { context ->
            recyclerView.addItemDecoration(SpacingItemDecoration(context))
        }

        (recyclerView.itemAnimator as DefaultItemAnimator).apply {
            supportsChangeAnimations = false
        }

        // Drops the guard and subscriptions from a previous view so clicks and events are not
        // handled twice after the view is recreated.
        subscriptions?.clear()
        subscriptions = SubscriptionGuard()

        disposables?.dispose()
        disposables = CompositeDisposable()

        // Taps are handled on the main thread and only while the guard reports active; each one
        // opens the detail screen and records the asset with both analytics trackers.
        disposables?.add(
            equityAndBondAdapter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptions?.isActive() == true}
                .subscribe { item ->
                    if (item != null) {
                        openDetails(item)
                        AccountAnalytics.trackAssetOpened(item.first.name, item.first.ticker, "EquityAndBond")
                        ProductAnalytics.trackAssetOpened(item.first.name, item.first.ticker)
                    }
                }
        )

        // When scrolling stops, this either requests the next page (last row visible) or reloads a
        // window from four rows above the first visible row to four below the last. Example: first
        // 10, last 17 gives offset 6 and a count of 17 - 6 + 4 = 15; first 3 gives offset 3, since
        // 3 - 4 is not positive.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisible = layoutManager?.findLastVisibleItemPosition()
                    val first = layoutManager?.findFirstVisibleItemPosition()
                    if (first != null && lastVisible != null) {
                        if (lastVisible == equityAndBondAdapter.itemCount - 1) {
                            // Marks the coming result as an append and starts at the current item
                            // count, with no count passed.
                            appendEnabled = false
                            offset = equityAndBondAdapter.itemCount
                            loadData()
                        } else {
                            appendEnabled = true
                            offset = if (first - 4 > 0) {
                                first - 4
                            } else {
                               first
                            }
                            loadData(lastVisible - offset + 4)
                        }
                    }
                }
            }
        })

        if (initialLoadCount < 1) {
            initialLoadCount++
            loadInitial()
        }

        // True triggers a load and is kept for onResume; false goes through failedLoadCount.
        disposables?.add(
            QuotationEvents
                .loadingStates()
                .subscribe { isStartLoadQuotation ->
                    needsReload = isStartLoadQuotation
                    if (isStartLoadQuotation) {
                        loadData()
                    } else {
                        if (failedLoadCount >= 1) {
                            presenter.cancelPaging()
                        } else {
                            failedLoadCount++
                        }
                    }
                }
        )

    }

    /**
     * The retry action passes isFailedRequest on to onRetryClick, which then either reloads the
     * first page or resumes at offset.
     */
    override fun showErrorSnackbar(message: String, isFailedRequest: Boolean) {
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) {
            onRetryClick(isFailedRequest, it)
        }
    }

    // pageType values 1, 2 and 3 come from the TYPE_PAGE argument
    private fun onRetryClick(isFailedRequest: Boolean, view: View) {
        if (isFailedRequest) {
            when (pageType) {
                1 -> presenter.loadAllAssets()
                2 -> presenter.reloadFirstPageD()
                3 -> presenter.reloadFirstPageF()
            }
        } else {
            // Resumes from the stored offset; page type 1 loads everything in both branches.
            when (pageType) {
                1 -> presenter.loadAllAssets()
                2 -> presenter.loadMoreD(offset)
                3 -> presenter.loadMoreF(offset)
            }
        }

    }

    override fun hideSnackbar() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    override fun showErrorDialog(message: String) {
        presenter.cancelPaging()
        dialog = ErrorDisplayHelper.showDialog(activity, dialog, message)
    }

    override fun showProgress() {
        equityProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // Also stops the swipe-refresh spinner that a pull starts through onRefresh.
        layoutSwipeRefresh.isRefreshing = false
        equityProgressBar.visibility = View.GONE
    }

    private fun openDetails(value: Pair<Asset, AssetType>) {
        val item = value.first
        val type = value.second
        // PIF assets show pifName; other types use name.
        val name = if (type == AssetType.PIF) item.pifName else item.name
        startSharesDetailFragment(item, name, type)
    }

    private fun startSharesDetailFragment(info: Asset, name: String?, type: AssetType) {
        val fragment = SharesDetailFragment()
        val args = Bundle().apply {
            putLong("SHARES_PIF_ID", info.id)
            putString("SHARES_TICKER", info.ticker)
            putString("SHARES_NAME", name)
            // the key keeps its trailing space
            putInt("SHARES_ASSET_TYPE ", type.getID())
        }
        fragment.arguments = args
        FragmentNavigator.navigateTo(this, fragment)
    }

    /**
     * Page type 1 always loads all assets and ignores offset; types 2 and 3 load from offset, and
     * pass lastVisible as a row count when one is given.
     */
    private fun loadData(lastVisible: Int? = null) {
        when (pageType) {
            1 -> {
                presenter.loadAllAssets()
            }
            2 -> {
                lastVisible?.let {
                    presenter.loadMoreD(offset, it)
                }?:presenter.loadMoreD(offset)
            }
            3 -> {
                lastVisible?.let {
                    presenter.loadMoreF(offset, it)
                }?:presenter.loadMoreF(offset)
            }
        }
    }

    /**
     * Loads the first page rather than continuing from offset.
     */
    private fun loadInitial() {
        when (pageType) {
            1 -> {
                presenter.loadAllAssets()
            }
            2 -> {
                presenter.reloadFirstPageD()
            }
            3 -> {
                presenter.reloadFirstPageF()
            }
        }
    }

    override fun setQuotations(infoList: List<Asset>) {
        equityAndBondAdapter.setItems(infoList)
    }

    /**
     * This offset is the presenter's value and shadows the field. Non-empty results replace rows
     * from that offset unless an end-of-list append is pending; in that case they are added and
     * the visible window is refreshed. An empty result clears the pending append and refreshes the
     * window.
     */
    override fun onQuotationsLoaded(infoList: List<Asset>, offset: Int) {
        if (infoList.isNotEmpty()) {
            if (appendEnabled) {
                equityAndBondAdapter.updateItems(infoList, offset)
            } else {
                appendEnabled = true
                equityAndBondAdapter.addItems(infoList)
                updateVisibleRange()
            }
        } else {
            appendEnabled = true
            updateVisibleRange()
        }
    }

    override fun onResume() {
        super.onResume()
        // needsReload starts true, so the first resume also loads, alongside loadInitial.
        if (needsReload) {
            loadData()
        }
    }

    /**
     * Uses the same window as the scroll listener: first 2, last 9 gives offset 2 and a count of
     * 11. Positions of -1, seen when no row is laid out, skip the load.
     */
    private fun updateVisibleRange() {
        val last = layoutManager?.findLastVisibleItemPosition()
        val first = layoutManager?.findFirstVisibleItemPosition()

        if (first != null && last != null) {
            if (first != -1 && last != -1) {
                offset = if (first - 4 > 0) {
                    first - 4
                } else {
                    first
                }
                loadData(last - offset + 4)
            }
        }
    }

    private fun onRefresh() {
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (snackbar != null) {
            snackbar?.dismiss()
            snackbar = null
        }
        // Stops click and QuotationEvents handling for the destroyed view; onViewCreated makes
        // fresh containers.
        disposables?.dispose()
        subscriptions?.clear()
        val parent = view?.parent
        if (parent != null) {
            (parent as ViewGroup).removeAllViews()
        }
    }

    companion object {
        /**
         * A type of 1, 2 or 3 selects which presenter calls the fragment uses; any other value
         * loads nothing.
         */
        fun create(type: Int): EquityAndBond2Fragment {
            val fragment = EquityAndBond2Fragment()
            val args = Bundle().apply {
                putInt("TYPE_PAGE", type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
