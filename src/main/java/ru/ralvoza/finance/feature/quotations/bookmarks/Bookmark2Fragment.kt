/*
 * Shows the user's bookmarked quotations in three separate lists, each with its own title,
 * container and adapter, and shows a stub screen when all three are empty. The Moxy presenter
 * drives the screen through the view interface: it passes the three lists to showBookmarks,
 * switches the two loading indicators, and reports errors by snackbar or dialog. onViewCreated
 * builds the lists, starts a load and subscribes to the reload and loading-state event streams.
 * The click and event subscriptions share one CompositeDisposable, which onDestroyView disposes.
 * Tapping a row opens the detail screen for that asset.
 */
package ru.ralvoza.finance.feature.quotations.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.quotations.detailShares.SharesDetailFragment
import ru.ralvoza.finance.feature.quotations.search.Search2Fragment
import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.AssetType
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.SpacingItemDecoration
import unnamed.SnackbarUtils
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.QuotationEvents
import unnamed.QuotationItem
import unnamed.QuotationsAdapter
import unnamed.Bookmark2View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.Pair

class Bookmark2Fragment : MvpAppCompatFragment(), Bookmark2View {

    /**
     * Moxy injects this through the generated binder. Every user action and event in this class
     * only forwards to it.
     */
    @InjectPresenter
    lateinit var presenter: Bookmark2Presenter
    private lateinit var stubView: EmptyDataStubView
    /**
     * Holds the current view's click and event subscriptions; onDestroyView disposes it.
     */
    private var disposables: CompositeDisposable? = null
    private var snackbar: Snackbar? = null
    private var dialog: AlertDialog? = null
    /**
     * Only gates row clicks. bindAdapter lets a click through only while this is non-null and
     * isActive() returns true, and it stays null until onViewCreated sets it after the adapters
     * are bound.
     */
    private var rxComposite: SubscriptionGuard? = null
    /**
     * Holds the last value from QuotationEvents.loadingStates(). It starts as true, and while it
     * is false onResume does not restart the repeating load.
     */
    private var shouldRefreshOnResume: Boolean = true

    private lateinit var equityView: View
    private lateinit var bondView: View
    private lateinit var pifView: View
    private lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var progress: ProgressAnimator
    private lateinit var equityAdapter: QuotationsAdapter
    private lateinit var bondAdapter: QuotationsAdapter
    private lateinit var pifAdapter: QuotationsAdapter
    private lateinit var equityRecycler: RecyclerView
    private lateinit var bondRecycler: RecyclerView
    private lateinit var pifRecycler: RecyclerView
    private lateinit var equityLayoutManager: RecyclerView.LayoutManager
    private lateinit var bondLayoutManager: RecyclerView.LayoutManager
    private lateinit var pifLayoutManager: RecyclerView.LayoutManager
    private lateinit var equityTitle: TextView
    private lateinit var bondTitle: TextView
    private lateinit var pifTitle: TextView

    /**
     * The flag picks the retry action: true retries the one-off load, false restarts the repeating
     * load. The previous snackbar is passed in and the returned one is kept, so dismissError can
     * close it.
     */
    override fun showErrorWithRetry(err: String, amount: Boolean) {
        this.snackbar = ErrorDisplayHelper.showErrorSnackbar(this.view, this.snackbar, err) {
            if (amount) {
                this.presenter.loadQuotationsOnce()
            }
            else {
                this.presenter.startRepeatingLoad()
            }
        }
    }

    override fun showError(err: String) {
        // The repeating load is stopped first. Unlike showErrorWithRetry, this error ends loading
        // until onResume, pull-to-refresh or an event restarts it.
        this.presenter.stopRepeating()
        this.dialog = ErrorDisplayHelper.showErrorDialog(this.activity, this.dialog, err)
    }

    override fun dismissError() {
        SnackbarUtils.dismiss(this.snackbar)
        this.snackbar = null
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_bookmark2, viewGroup, false)
    }

    /**
     * A section's title and container are hidden when its list is empty, and the stub shows only
     * when all three lists are empty. For example, two equity items with empty bond and pif lists
     * shows only the equity section and hides the stub.
     */
    override fun showBookmarks(equityItems: List<QuotationItem>, bondItems: List<QuotationItem>, pifItems: List<QuotationItem>) {
        this.equityAdapter.setItems(equityItems)
        this.bondAdapter.setItems(bondItems)
        this.pifAdapter.setItems(pifItems)

        this.equityTitle.visibility = if (equityItems.isEmpty()) View.GONE else View.VISIBLE
        this.equityView.visibility = if (equityItems.isEmpty()) View.GONE else View.VISIBLE

        this.bondTitle.visibility = if (bondItems.isEmpty()) View.GONE else View.VISIBLE
        this.bondView.visibility = if (bondItems.isEmpty()) View.GONE else View.VISIBLE

        this.pifTitle.visibility = if (pifItems.isEmpty()) View.GONE else View.VISIBLE
        this.pifView.visibility = if (pifItems.isEmpty()) View.GONE else View.VISIBLE

        if (equityItems.isEmpty() && bondItems.isEmpty() && pifItems.isEmpty())
            this.stubView.visibility = View.VISIBLE
        else
            this.stubView.visibility = View.GONE
    }

    /**
     * Hides the stub while loading; showBookmarks sets its visibility again once data arrives.
     */
    override fun showLoading() {
        this.stubView.visibility = View.GONE
        this.progress.show()
    }

    override fun hideLoading() {
        this.progress.hide()
    }

    /**
     * Only stops the pull-to-refresh spinner; hideLoading handles the separate progress bar.
     */
    override fun hideProgress() {
        this.swipeRefresh.isRefreshing = false
    }

    /**
     * Releases everything tied to this view: the snackbar, the dialog, the progress bar and all
     * click and event subscriptions. The guard is only cleared, not set to null; onViewCreated
     * replaces it when the next view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (this.snackbar != null) {
            this.snackbar!!.dismiss()
            this.snackbar = null
        }

        this.dialog?.dismiss()
        this.dialog = null

        this.progress.hide()

        this.disposables?.dispose()
        this.rxComposite?.clear()

        // Detaches every child of the container that holds the root view.
        val parent = this.view?.parent
        if (parent != null) {
            (parent as ViewGroup).removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the last loading-state event was false.
        if (this.shouldRefreshOnResume) {
            this.presenter.startRepeatingLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.swipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!
        // Pull-to-refresh restarts the repeating load rather than doing a single load.
        this.swipeRefresh.setOnRefreshListener {
            this.presenter.startRepeatingLoad()
        }

        this.progress = ProgressAnimator(view.findViewById<ProgressBar>(R.id.bookmarkProgressBar))
        this.stubView = view.findViewById(R.id.bookmarkStubView)!!

        this.equityView = view.findViewById(R.id.equityView)!!
        this.bondView = view.findViewById(R.id.bondView)!!
        this.pifView = view.findViewById(R.id.pifView)!!
        this.equityTitle = view.findViewById(R.id.textViewAkcii)!!
        this.bondTitle = view.findViewById(R.id.textViewObligacii)!!
        this.pifTitle = view.findViewById(R.id.textViewPifs)!!

        // All sections start hidden, and showBookmarks reveals those that have items.
        this.equityView.visibility = View.GONE
        this.bondView.visibility = View.GONE
        this.pifView.visibility = View.GONE
        this.equityTitle.visibility = View.GONE
        this.bondTitle.visibility = View.GONE
        this.pifTitle.visibility = View.GONE

        // Earlier subscriptions are disposed first, so a recreated view never keeps the handlers
        // of the previous one. Made before the
        // lists are bound: bindAdapter adds their click subscriptions to it.
        this.disposables?.dispose()

        val disposable = CompositeDisposable()
        this.disposables = disposable

        this.equityLayoutManager = LinearLayoutManager(this.getContext())
        this.bondLayoutManager = LinearLayoutManager(this.getContext())
        this.pifLayoutManager = LinearLayoutManager(this.getContext())

        // Each section container has its own child with the id recyclerView, so the lookup runs
        // inside that container rather than across the whole layout. All three sections are set up
        // the same way and differ only in the adapter's constructor argument.
        this.equityRecycler = this.equityView.findViewById(R.id.recyclerView)!!
        this.equityAdapter = QuotationsAdapter(2)
        this.equityRecycler.adapter = this.equityAdapter
        this.equityRecycler.layoutManager = this.equityLayoutManager
        this.equityRecycler.isNestedScrollingEnabled = false

        this.getContext()?.let {
            this.equityRecycler.addItemDecoration(SpacingItemDecoration(it))
        }

        // The cast requires the RecyclerView to still have its default animator. Turning off
        // change animations stops the cross-fade on rows whose content changes on each reload.
        val equityAnimator = this.equityRecycler.itemAnimator as DefaultItemAnimator
        equityAnimator.supportsChangeAnimations = false

        this.bindAdapter(this.equityAdapter)

        this.bondRecycler = this.bondView.findViewById(R.id.recyclerView)!!
        this.bondAdapter = QuotationsAdapter(3)
        this.bondRecycler.adapter = this.bondAdapter
        this.bondRecycler.layoutManager = this.bondLayoutManager
        this.bondRecycler.isNestedScrollingEnabled = false

        this.getContext()?.let {
            this.bondRecycler.addItemDecoration(SpacingItemDecoration(it))
        }

        val bondAnimator = this.bondRecycler.itemAnimator as DefaultItemAnimator
        bondAnimator.supportsChangeAnimations = false

        this.bindAdapter(this.bondAdapter)

        this.pifRecycler = this.pifView.findViewById(R.id.recyclerView)!!
        this.pifAdapter = QuotationsAdapter(1)
        this.pifRecycler.adapter = this.pifAdapter
        this.pifRecycler.layoutManager = this.pifLayoutManager
        this.pifRecycler.isNestedScrollingEnabled = false

        this.getContext()?.let {
            this.pifRecycler.addItemDecoration(SpacingItemDecoration(it))
        }

        val pifAnimator = this.pifRecycler.itemAnimator as DefaultItemAnimator
        pifAnimator.supportsChangeAnimations = false

        this.bindAdapter(this.pifAdapter)

        // The stub's action button opens the search screen.
        this.stubView.setActionButtonCallback {
            val searchFragment = Search2Fragment()
            FragmentNavigator.navigateTo(this, searchFragment)
        }

        // Only the very first view creation does a one-off load; later ones start the repeating load
        if (firstLoad) {
            // firstLoad lives in the companion object, so all instances share it. Once any
            // fragment has done the one-off load, every later view, even one from a new fragment,
            // starts the repeating load instead.
            firstLoad = false
            this.presenter.loadQuotationsOnce()
        }
        else {
            this.presenter.startRepeatingLoad()
        }

        // The previous guard is cleared and replaced. From this point on, bindAdapter's filter
        // lets clicks through.
        this.rxComposite?.clear()
        this.rxComposite = SubscriptionGuard()

        disposable.add(
            QuotationEvents.reloadEvents().subscribe {
                this.presenter.startRepeatingLoad()
            }
        )
        disposable.add(
            QuotationEvents.loadingStates().subscribe {
                this.shouldRefreshOnResume = it
                if (this.shouldRefreshOnResume) {
                    this.presenter.startRepeatingLoad()
                }
                else {
                    this.presenter.stopRepeating()
                }
            }
        )
    }

    /**
     * Nothing happens when the asset type is null: there is no navigation and no analytics call.
     * Otherwise the item's pifId, ticker, name and asset type id are passed as arguments to the
     * detail screen, and the opening is reported to both analytics trackers.
     */
    private fun openDetail(quotation: Pair<QuotationItem, AssetType?>) {
        val quotationItem = quotation.first
        val assetType = quotation.second

        if (assetType != null) {
            val name = quotationItem.name
            val sharesDetailFragment = SharesDetailFragment()
            val bundle = Bundle()
            bundle.putLong("SHARES_PIF_ID", quotationItem.pifId)
            bundle.putString("SHARES_TICKER", quotationItem.ticker)
            bundle.putString("SHARES_NAME", name)
            bundle.putInt("SHARES_ASSET_TYPE ", assetType.getID())
            sharesDetailFragment.setArguments(bundle)

            FragmentNavigator.navigateTo(this, sharesDetailFragment)

            AccountAnalytics.trackAssetOpened(quotationItem.name, quotationItem.ticker, "BookmarkFragment")
            ProductAnalytics.trackAssetOpened(quotationItem.name, quotationItem.ticker)
        }
    }

    private fun bindAdapter(quotationAdapter: QuotationsAdapter) {
        // Clicks are moved to the main thread before the filter runs, and the subscriber drops
        // null items. The subscription goes into the current disposables, so it is disposed
        // together with the view.
        this.disposables?.add(quotationAdapter.itemClicks().observeOn(AndroidSchedulers.mainThread()).filter {
            rxComposite?.isActive() ?: false
        }.subscribe { quotation ->
            if (quotation != null) {
                this.openDetail(quotation)
            }
        })
    }

    companion object {
        /**
         * All instances of the fragment share this flag for as long as the process lives. It is
         * set to false after the first one-off load and is never set back to true here.
         */
        var firstLoad: Boolean = true
    }
}
