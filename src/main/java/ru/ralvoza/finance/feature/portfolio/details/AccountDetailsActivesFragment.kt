/*
 * Shows one portfolio's asset or currency positions as a list and opens an asset's details when a
 * row is tapped. newInstance packs an isBuy flag and the portfolio into the arguments, and
 * onCreate unpacks them. onViewCreated binds the views, subscribes to the adapter's click stream,
 * then gives showAssets either assetDetails or currencyDetails. That method swaps between the list
 * and an empty-data stub. onDestroyView undoes the per-view setup by dismissing the snackbar,
 * disposing the click subscription, releasing the guard and stopping the progress animator.
 */
package ru.ralvoza.finance.feature.portfolio.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import moxy.MvpAppCompatFragment
import moxy.MvpView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.portfolio.actives.account.AccountActivesFragment
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2
import unnamed.AccountAnalytics
import unnamed.AccountGraphRecyclerAdapter
import com.google.android.material.snackbar.Snackbar
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class AccountDetailsActivesFragment : MvpAppCompatFragment(), MvpView {

    private var snackbar: Snackbar? = null
    private lateinit var recyclerAssets : RecyclerView
    private lateinit var accountGraphRecyclerAdapter : AccountGraphRecyclerAdapter
    /**
     * Holds the adapter click subscription. It is replaced on every onViewCreated and disposed in
     * onDestroyView, so a recreated view never keeps the subscription of an old adapter.
     */
    private var assetsDisposable: Disposable? = null
    /**
     * Created anew for each view. Its isActive state gates click handling in the subscription
     * below.
     */
    private var disposables: SubscriptionGuard? = null
    /**
     * Read from the arguments in onCreate. When it is null, no list is filled and taps do not
     * navigate.
     */
    private var portfolio : PortfolioDetailsDataV2? = null
    /**
     * Defaults to true only when the fragment has no arguments. True selects assetDetails and is
     * passed to the adapter as countClasses; false selects currencyDetails.
     */
    private var isBuy : Boolean = true
    private lateinit var progressListActiveAnimator: ProgressAnimator
    private lateinit var activesShimmer: ShimmerFrameLayout
    private lateinit var stubView: EmptyDataStubView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_active_list_account_details, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for a missing key. So if arguments exist without the
        // flag, isBuy becomes false, not the field's default true.
        arguments?.let { args ->
            isBuy = args.getBoolean(BUNDLE_IS_BUY_CLASSES)
            portfolio = args.getParcelable(BUNDLE_PORTFOLIO_RECYCLER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AccountAnalytics.onActivesScreenClosed()
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        assetsDisposable?.dispose()
        disposables?.release()
        progressListActiveAnimator.stop()
    }

    /**
     * Every view lookup uses !!, so the layout must contain each of these ids or this method
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressListActiveAnimator = ProgressAnimator(
            view.findViewById<ProgressBar>(R.id.progress_list_asset)!!
        )

        activesShimmer = view.findViewById(R.id.actives_shimmer)!!
        recyclerAssets = view.findViewById(R.id.actives_assets_list)!!
        stubView = view.findViewById(R.id.actives_list_stub_view)!!

        val linearLayoutManagerAssets = LinearLayoutManager(context)
        recyclerAssets.layoutManager = linearLayoutManagerAssets
        // The list does not take nested scroll events itself and leaves scrolling to its parent.
        recyclerAssets.isNestedScrollingEnabled = false
        accountGraphRecyclerAdapter = AccountGraphRecyclerAdapter()

        // Releases the guard of a previous view, for example after returning from the back stack,
        // before creating the one this view's clicks depend on.
        disposables?.release()
        disposables = SubscriptionGuard()

        assetsDisposable?.dispose()
        // Clicks are moved to the main thread because handling them navigates and touches the
        // fragment.
        assetsDisposable = accountGraphRecyclerAdapter.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            // Clicks are handled only while the guard of this view is active
            .filter { disposables?.isActive() == true }
            .subscribe(
                { asset ->
                    if (asset != null) {
                        // Navigation runs before analytics. If portfolio is null, openAssetDetails
                        // does nothing, but both trackAssetOpened calls below still fire.
                        openAssetDetails(asset)

                        AccountAnalytics.trackAssetOpened(asset.name, asset.label, "PORTFOLIO_DETAILS")
                        ProductAnalytics.trackAssetOpened(
                            asset.name, asset.label
                        )
                    }
                }
            )

        recyclerAssets.adapter = accountGraphRecyclerAdapter

        // With no portfolio, neither list nor stub visibility is touched, so both keep their
        // layout defaults.
        portfolio?.run {
            if (isBuy) {
                showAssets(
                    assets = assetDetails,
                    currencySymbol = currency?.symbol
                )
            } else {
                showAssets(
                    assets = currencyDetails,
                    currencySymbol = currency?.symbol
                )
            }
        }

    }

    /**
     * An empty list shows the stub and skips setItems, so the adapter keeps whatever items it had.
     * For example, isBuy false with an empty currencyDetails leaves only the stub visible.
     */
    fun showAssets(
        assets: ArrayList<AssetDataItemV2>,
        currencySymbol: String?
    ) {
        val isEmpty = assets.isEmpty()

        if (isEmpty) {
            recyclerAssets.visibility = View.GONE
            stubView.visibility = View.VISIBLE
        } else {
            recyclerAssets.visibility = View.VISIBLE
            stubView.visibility = View.GONE
            accountGraphRecyclerAdapter.setItems(
                assets = assets,
                countClasses = isBuy,
                currencySymbol = currencySymbol
            )
        }

    }

    /**
     * Both the trackOpen event and navigation depend on portfolio. AccountActivesFragment receives
     * the whole portfolio plus the tapped asset.
     */
    private fun openAssetDetails(asset: AssetDataItemV2) {
        portfolio?.let {
            AccountAnalytics.trackOpen(asset.assetTypeString, "PORTFOLIO_DETAILS")
            FragmentNavigator.navigate(
                this,
                AccountActivesFragment.newInstance(
                    it,
                    asset
                )
            )
        }
    }

    companion object {

        private const val BUNDLE_IS_BUY_CLASSES = "BUNDLE_IS_BUY_CLASSES"
        private const val BUNDLE_PORTFOLIO_RECYCLER = "BUNDLE_PORTFOLIO_RECYCLER"

        /**
         * These are the only arguments onCreate reads. The portfolio travels as a Parcelable under
         * BUNDLE_PORTFOLIO_RECYCLER.
         */
        fun newInstance(isBuy: Boolean, portfolio: PortfolioDetailsDataV2): AccountDetailsActivesFragment {
            val fragment = AccountDetailsActivesFragment()
            val args = Bundle()
            args.putBoolean(BUNDLE_IS_BUY_CLASSES, isBuy)
            args.putParcelable(BUNDLE_PORTFOLIO_RECYCLER, portfolio)
            fragment.arguments = args
            return fragment
        }
    }
}
