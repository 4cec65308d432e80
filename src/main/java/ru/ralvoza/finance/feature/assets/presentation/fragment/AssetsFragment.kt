/*
 * Shows a paged list of quoted assets of one AssetType and acts as the AssetsView for a Moxy
 * AssetsPresenter. onViewCreated sets up the toolbar, the RecyclerView with its scroll listener
 * and pull-to-refresh, asks the presenter for data, and then subscribes to click streams. The
 * presenter answers through showLoading, hideLoading, showAssets, showRefreshedAssets,
 * appendAssets and showError. The hasMore flag it reports decides whether reaching the last row
 * requests another page. onDestroyView saves the first visible position in presenter.totalCount,
 * which showAssets scrolls back to, and disposes the click streams.
 */
package ru.ralvoza.finance.feature.assets.presentation.fragment

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment
import ru.ralvoza.finance.feature.assets.presentation.AssetsPresenter
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.catalogSearch.presentation.fragment.AssetSearchFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import com.google.android.material.snackbar.Snackbar
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchType
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.databinding.FragmentAssetsListBinding
import unnamed.AssetType
import unnamed.AssetsAdapter
import unnamed.AssetsView
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import io.reactivex.disposables.Disposable
import unnamed.SnackbarUtils
import unnamed.ViewAnimations
import unnamed.ViewClicks
import unnamed.argument
import unnamed.hide

class AssetsFragment : BaseBindingFragment<FragmentAssetsListBinding>(), AssetsView {

    companion object {
        /**
         * assetType is set here before the fragment is shown, and onViewCreated, openSearch,
         * showError and the scroll listener read it.
         */
        fun newInstance(assetType: AssetType) = AssetsFragment().apply {
            this.assetType = assetType
        }
    }

    private var assetType by argument<AssetType>()

    @InjectPresenter
    lateinit var presenter: AssetsPresenter

    private lateinit var adapter: AssetsAdapter
    /**
     * The filters in subscribeToEvents read this field on each event, so they check whichever
     * guard is current; onDestroyView clears it.
     */
    private var subscription: SubscriptionGuard? = null
    private var snackbar: Snackbar? = null
    private var viewEventsDisposable: Disposable? = null
    private var adapterDisposable: Disposable? = null

    /**
     * Last value passed by showAssets or appendAssets; showRefreshedAssets leaves it unchanged.
     */
    private var hasMore = false

    override val viewBinder: (LayoutInflater) -> FragmentAssetsListBinding = FragmentAssetsListBinding::inflate

    private fun subscribeToEvents() {
        // The old guard is cleared before a new one replaces it.
        subscription?.clear()
        subscription = SubscriptionGuard()

        // Each stream is disposed before it is resubscribed, so calling this twice does not
        // deliver a click to the presenter twice.
        viewEventsDisposable?.dispose()
        viewEventsDisposable = ViewClicks.clicks(binding?.searchBar?.root)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { subscription?.isActive() == true }
            .subscribe { presenter.onRefreshRequested() }

        adapterDisposable?.dispose()
        // adapter is lateinit, so this throws unless onViewCreated has already assigned it.
        adapterDisposable = adapter.clickEvents().observeOn(AndroidSchedulers.mainThread())
            .filter { subscription?.isActive() == true }
            .subscribe {
                // Passes the pair's first and second values plus a place string chosen from the
                // second; for example, BOND gives "RATE_LIST", and any type other than BOND,
                // EQUITY or ATON_PIF gives "ERROR".
                presenter.onAssetClick(
                    it.first,
                    it.second, when (it.second) {
                        AssetType.BOND, AssetType.EQUITY -> "RATE_LIST"
                        AssetType.ATON_PIF -> "ATON_PIF_QUOTE_DETAILS_REVIEW_TAB"
                        else -> "ERROR"
                    }
                )
            }
    }

    /**
     * Only EQUITY and BOND have their own search type; NOTE, ATON_PIF and any other type search
     * ALL.
     */
    override fun openSearch() {
        FragmentNavigator.navigate(
            this,
            AssetSearchFragment.newInstance(
                assetSearchType = when (assetType) {
                    AssetType.EQUITY -> AssetSearchType.EQUITY
                    AssetType.BOND -> AssetSearchType.BOND
                    else -> AssetSearchType.ALL
                }
            )
        )
    }

    /**
     * Hides the divider, stub and list, then fades the container in over 200 ms with the shimmer
     * running in place of the list.
     */
    override fun showLoading() {
        with(binding) {
            this?.toolbarDivider?.isGone = true
            this?.assetsStubView?.isGone = true
            this?.assetsData?.isGone = true
            this?.assetsListShimmer?.root?.isVisible = true
        }
        ViewAnimations.fadeIn(binding?.assetsContainer, 200L, 0L)
        binding?.assetsListShimmer?.root?.startShimmer()
    }

    /**
     * The shimmer fades out over 400 ms and is stopped only in the fade's completion callback. The
     * divider fades in after an 800 ms delay, and the pull-to-refresh spinner is cleared here.
     */
    override fun hideLoading() {
        with(binding) {
            ViewAnimations.fadeOut(this?.assetsListShimmer?.root, View.GONE, 400L, 0L) {
                binding?.assetsListShimmer?.root?.stopShimmer()
            }
            ViewAnimations.fadeIn(this?.toolbarDivider, 200L, 800L)
            this?.assetsSwipeToRefresh?.isRefreshing = false
        }
    }

    override fun showError(errorMessage: String) {
        // Dismisses any previous snackbar so only one error shows; its retry action reloads the
        // list from the start.
        SnackbarUtils.dismiss(snackbar)
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, errorMessage) {
            presenter.loadAssets(assetType)
        }
    }

    override fun showAssets(data: List<BaseQuoteAssetData>, hasMore: Boolean) {
        ViewAnimations.fadeOut(binding?.assetsStubView, View.GONE, 400L, 0L)

        // If the container is already visible, only the list fades in; otherwise the list is
        // hidden first and the whole container fades in with it.
        if (binding?.assetsContainer?.isVisible == true) {
            ViewAnimations.fadeIn(binding?.assetsData, 200L, 800L)
        } else {
            binding?.assetsData?.hide()
            ViewAnimations.fadeIn(binding?.assetsContainer, 200L, 800L)
        }

        this.hasMore = hasMore
        adapter.setItems(data)
        // totalCount holds the first visible position that onDestroyView saved, so if row 12 was
        // at the top before the view was destroyed, the list scrolls back to row 12.
        binding?.assetsData?.scrollToPosition(presenter.totalCount)
    }

    /**
     * Uses the same reveal as showAssets, then replaces the items without changing hasMore or the
     * scroll position.
     */
    override fun showRefreshedAssets(data: List<BaseQuoteAssetData>) {
        ViewAnimations.fadeOut(binding?.assetsStubView, View.GONE, 400L, 0L)

        if (binding?.assetsContainer?.isVisible == true) {
            ViewAnimations.fadeIn(binding?.assetsData, 200L, 800L)
        } else {
            binding?.assetsData?.hide()
            ViewAnimations.fadeIn(binding?.assetsContainer, 200L, 800L)
        }

        adapter.replace(data)
    }

    override fun appendAssets(data: List<BaseQuoteAssetData>, hasMore: Boolean, page: Int) {
        this.hasMore = hasMore
        // Adds the page to the end of the adapter; the next page request is still gated by the
        // hasMore stored here.
        adapter.append(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remember the first visible position so the list can be restored later
        val totalCount =
            (binding?.assetsData?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Stored on the presenter rather than in this fragment so that showAssets can read it
        // after the view is rebuilt; it is 0 if the layout manager is not a LinearLayoutManager.
        presenter.totalCount = totalCount
        viewEventsDisposable?.dispose()
        adapterDisposable?.dispose()
        subscription?.clear()
        // Nulled after dismissal so that a later showError does not dismiss a snackbar tied to the
        // destroyed view.
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * The adapter must be assigned before subscribeToEvents runs at the end, because that method
     * reads adapter.clickEvents.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.toolbar?.setTitle(
            when(assetType) {
                AssetType.EQUITY -> getString(R.string.assets_stocks_text)
                AssetType.BOND -> getString(R.string.assets_bonds_text)
                AssetType.NOTE -> getString(R.string.assets_notes_text)
                AssetType.ATON_PIF -> getString(R.string.assets_aton_pifs_text)
                else -> ""
            }
        )
        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // The search bar is hidden for ATON_PIF lists only.
        binding?.searchBar?.root?.isGone = assetType == AssetType.ATON_PIF
        adapter = AssetsAdapter()
        binding?.assetsData?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        binding?.assetsData?.adapter = adapter
        binding?.assetsData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Report the visible range to the presenter once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition != null && lastVisibleItemPosition != null) {

                        // For example, with 20 items and the last visible index at 19, loadedCount
                        // becomes 20. If hasMore is true, the next page is then requested at
                        // offset 20 with polling restarted.
                        if (lastVisibleItemPosition == adapter.itemCount - 1) {
                            presenter.loadedCount = adapter.itemCount
                        }

                        if (hasMore && lastVisibleItemPosition == adapter.itemCount - 1) {
                            presenter.loadPageAt(
                                assetType = assetType,
                                offset = adapter.itemCount,
                                restartPolling = true
                            )
                        }

                    }
                }
            }
        })
        // A pull reloads the whole list; hideLoading turns the spinner off again.
        binding?.assetsSwipeToRefresh?.setOnRefreshListener {
            binding?.assetsSwipeToRefresh?.isRefreshing = true
            presenter.loadAssets(assetType)
        }
        presenter.loadAssets(assetType)
        subscribeToEvents()
    }

    override fun onAssetClick(
        data: BaseQuoteAssetData,
        assetType: AssetType,
        place: String
    ) {
        // A non-null detailsForm takes priority: the router handles it, and a request error is
        // shown with an empty message if it has none.
        if (data.detailsForm != null) {
            findRouter().processAction(
                data.detailsForm!!,
                onRequestError = {
                    showError(it.message ?: "")
                }
            )
            return
        }
        // For EQUITY, BOND and ATON_PIF, a null isin is passed on as an empty string; every other
        // type ignores the click.
        when (assetType) {
            AssetType.EQUITY,
            AssetType.BOND -> {
                FragmentNavigator.navigate(
                    this,
                    AssetDetailsFragment.newInstance(
                        isin = data.isin ?: "",
                        assetType = assetType,
                        place = place
                    )
                )
            }

            AssetType.ATON_PIF -> {
                FragmentNavigator.navigate(
                    this,
                    PifDetailsFragment.newInstance(
                        isin = data.isin ?: "",
                        place = place
                    )
                )
            }

            else -> { /* no-op */
            }
        }
    }

}
