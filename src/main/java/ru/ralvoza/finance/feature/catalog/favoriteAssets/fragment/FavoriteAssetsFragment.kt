/*
 * Shows the user's favorite assets as a list of section headers and asset rows, driven by a Moxy
 * presenter built from an injected provider. onAttach injects dependencies; onViewCreated then
 * wires the toolbar, list, pull-to-refresh, a local broadcast receiver and the adapter's click
 * stream, and asks the presenter to load. The presenter drives the screen through the view
 * callbacks, switching between shimmer loading, error, empty and content states. onDestroyView
 * unregisters the receiver, saves the first visible position into the presenter's page and
 * disposes the click subscriptions, so the next onViewCreated can restore the scroll position and
 * subscribe again.
 */
package ru.ralvoza.finance.feature.catalog.favoriteAssets.fragment

import io.reactivex.disposables.Disposable
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.catalog.favoriteAssets.FavoriteAssetsPresenter
import ru.ralvoza.finance.feature.catalogSearch.presentation.fragment.AssetSearchFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.helpers.BroadcastUtils
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchType
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import unnamed.AssetType
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import unnamed.FavoriteAssetsView
import unnamed.FavoritesData
import unnamed.FragmentFavoriteAssetsBinding
import javax.inject.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ViewAnimator
import unnamed.dismissSnackbar
import unnamed.FragmentNavigator
import unnamed.show

class FavoriteAssetsFragment : BaseBindingFragment<FragmentFavoriteAssetsBinding>(),
    FavoriteAssetsView {

    override val viewBinder: (LayoutInflater) -> FragmentFavoriteAssetsBinding =
        { FragmentFavoriteAssetsBinding.inflate(it) }

    /**
     * Held by the fragment rather than the view, so the same adapter is attached to each new
     * RecyclerView that onViewCreated sets up.
     */
    private val adapter by lazy { FavoriteAssetsAdapter() }

    @Inject
    lateinit var presenterProvider: Provider<FavoriteAssetsPresenter>

    /**
     * The delegate gets its presenter from presenterProvider, so injection in onAttach must happen
     * before the presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var snackbar: Snackbar? = null
    /**
     * The guard's isActive state decides whether adapter clicks reach the presenter; both it and
     * subscription are replaced in subscribeToFilteredRates and disposed in onDestroyView.
     */
    private var disposables: SubscriptionGuard? = null
    private var subscription: Disposable? = null
    /**
     * Set in onViewCreated and unregistered in onDestroyView, which relies on onViewCreated having
     * run first.
     */
    private lateinit var receiver: BroadcastReceiver

    companion object {
        fun newInstance() = FavoriteAssetsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        App.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.toolbar?.apply {
            setTitle(R.string.catalog_title)
            setOnLeftClickListener { activity?.onBackPressed() }
        }

        binding?.run {
            includeLayout.root.visibility = View.GONE

            recyclerView.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter

            swipeRefresh.setOnRefreshListener {
                // Refreshing is turned off again only by hideLoading or showError.
                binding?.swipeRefresh?.isRefreshing = true
                presenter.loadAssets()
            }
        }

        presenter.loadAssets()
        subscribeToFilteredRates()

        // Another screen can broadcast a favorites update, and this receiver reloads the list when
        // it does.
        val (localReceiver, filter) = BroadcastUtils.createUpdateFavoritesReceiver {
            presenter.loadAssets()
        }
        receiver = localReceiver

        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(receiver, filter)

        setupEmptyState()

        // Restores the index saved in onDestroyView; for example, 5 scrolls to the sixth row,
        // which may be a header or an asset.
        binding?.recyclerView?.scrollToPosition(presenter.page)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        LocalBroadcastManager
            .getInstance(requireContext())
            .unregisterReceiver(receiver)

        // Remember the list position so it can be restored when the view is recreated
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        // Falls back to 0 when the binding or layout manager is null.
        presenter.page = layoutManager?.findFirstVisibleItemPosition() ?: 0

        // Stops click events once the view is gone; new subscriptions are created on the next
        // onViewCreated.
        subscription?.dispose()
        disposables?.dispose()
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Fades out the empty state; if the content container is already visible only the list fades
     * in, otherwise the list is shown and the whole container fades in, and then the adapter's
     * items are replaced.
     */
    override fun showAssets(data: FavoritesData) {
        ViewAnimator.fadeOut(binding?.emptyStub, View.GONE, 400L, 0L)

        if (binding?.contentLayout?.isVisible == true) {
            ViewAnimator.fadeIn(binding?.recyclerView, 200L, 800L)
        } else {
            binding?.recyclerView?.show()
            ViewAnimator.fadeIn(binding?.contentLayout, 200L, 800L)
        }

        adapter.setItems(buildItems(data))
    }

    /**
     * Uses the same visibility steps as showAssets but hands the rows to updateItems instead of
     * setItems.
     */
    override fun updateAssets(data: FavoritesData) {
        ViewAnimator.fadeOut(binding?.emptyStub, View.GONE, 400L, 0L)

        if (binding?.contentLayout?.isVisible == true) {
            ViewAnimator.fadeIn(binding?.recyclerView, 200L, 800L)
        } else {
            binding?.recyclerView?.show()
            ViewAnimator.fadeIn(binding?.contentLayout, 200L, 800L)
        }

        adapter.updateItems(buildItems(data))
    }

    override fun showError() {
        // The shimmer is stopped in the fade-out callback, so it keeps animating until the view is
        // hidden.
        ViewAnimator.fadeOut(binding?.shimmerLayout?.root, View.GONE, 400L, 0L) {
            binding?.shimmerLayout?.root?.stopShimmer()
        }
        ViewAnimator.fadeIn(binding?.errorView, 200L, 800L)
        binding?.swipeRefresh?.isRefreshing = false
    }

    override fun hideLoading() {
        ViewAnimator.fadeOut(binding?.shimmerLayout?.root, View.GONE, 400L, 0L) {
            binding?.shimmerLayout?.root?.stopShimmer()
        }
        binding?.swipeRefresh?.isRefreshing = false
    }

    override fun showLoading() {
        // Hides everything except the shimmer, then fades in contentLayout so the placeholder
        // shows even after showEmpty has hidden the container.
        binding?.run {
            errorView.visibility = View.GONE
            emptyStub.visibility = View.GONE
            recyclerView.visibility = View.GONE

            shimmerLayout.root.show()
        }

        ViewAnimator.fadeIn(binding?.contentLayout, 200L, 0L)

        binding?.shimmerLayout?.root?.startShimmer()
    }

    override fun showEmpty() {
        // Hides the whole content container; showAssets or updateAssets bring it back.
        ViewAnimator.fadeOut(binding?.contentLayout, View.GONE, 400L, 0L)
        ViewAnimator.fadeIn(binding?.emptyStub, 200L, 800L)
    }

    override fun openAssetDetails(
        item: BaseQuoteAssetData,
        assetType: AssetType,
        favoriteAssetsType: String
    ) {
        // A non-null detailsForm wins: the router handles it, request errors become a snackbar,
        // with empty text when the message is null, and type-based navigation is skipped.
        if (item.detailsForm != null) {
            findRouter().processAction(item.detailsForm, onRequestError = {
                showSnackbar(it.message ?: "")
            })
            return
        }

        // Only BOND, EQUITY and ATON_PIF open a screen, and any other type does nothing; a null
        // isin is passed on as an empty string.
        when (assetType) {
            AssetType.BOND,
            AssetType.EQUITY -> FragmentNavigator.navigate(this,
                AssetDetailsFragment.newInstance(
                    item.isin ?: "",
                    assetType,
                    favoriteAssetsType
                )
            )
            AssetType.ATON_PIF -> FragmentNavigator.navigate(this,
                PifDetailsFragment.newInstance(
                    item.isin ?: "",
                    favoriteAssetsType
                )
            )
            else -> Unit
        }
    }

    override fun openSearch() {
        FragmentNavigator.navigate(this, AssetSearchFragment.newInstance(AssetSearchType.ALL))
    }

    override fun showSnackbar(errorMessage: String) {
        // Dismisses the previous snackbar first so only one is shown; its retry action reloads the
        // assets.
        snackbar.dismissSnackbar()
        snackbar = ErrorDisplayHelper.showErrorSnackbar(
            view,
            snackbar,
            errorMessage
        ) { presenter.loadAssets() }
    }

    /**
     * Flattens sections in order; for example, sections titled "A" with [x, y] and untitled with
     * [z] give Header(A), x, y, z. A titled section with no assets adds only its header.
     */
    private fun buildItems(data: FavoritesData): List<FavoriteAssetsItem> {
        val items = ArrayList<FavoriteAssetsItem>()
        for (section in data.sections) {
            val title = section.title
            val assets = section.assets

            if (!title.isNullOrEmpty()) {
                items.add(FavoriteAssetsItem.Header(title))
            }

            if (!assets.isNullOrEmpty()) {
                items.addAll(assets.map { FavoriteAssetsItem.Asset(it) })
            }
        }
        return items
    }

    private fun setupEmptyState() {
        binding?.emptyStub?.apply {
            setActionButtonText(R.string.favorite_assets_goto)
            setupEmptyImage(R.drawable.ic_catalog_empty)
            setupEmptyText(R.string.catalog_empty)
            // The empty-state button passes control to the presenter's resetView.
            setActionButtonCallback {
                presenter.resetView()
            }
        }
    }

    private fun subscribeToFilteredRates() {
        // Disposes the old guard and subscription before creating new ones, so repeated calls
        // never leave two subscriptions delivering the same click.
        disposables?.dispose()
        disposables = SubscriptionGuard()

        subscription?.dispose()
        // Clicks are observed on the main thread, dropped unless the guard is active, and passed
        // to openAsset with the fixed "FULL_FAVORITE_RATE_LIST" list type.
        subscription = adapter
            .clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables?.isActive() == true }
            .subscribe { (item, asset) ->
                presenter.openAsset(
                    item,
                    asset,
                    "FULL_FAVORITE_RATE_LIST"
                )
            }
    }
}
