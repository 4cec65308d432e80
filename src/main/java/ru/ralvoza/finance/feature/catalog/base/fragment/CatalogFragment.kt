/*
 * Runs the catalog screen: a horizontal strip of asset category titles, a paged grid of favourite
 * assets with loading, empty, error and offline states, and a row of idea stories mixed with
 * advert tiles. onViewCreated sets up the adapters and layout managers and asks the presenter to
 * load assets and the catalog. It then subscribes the click streams through bindStreams and
 * registers a local broadcast receiver that reloads assets when favourites change. Taps flow from
 * adapter and view click streams to the presenter, which calls back through the CatalogView
 * methods here to switch states or navigate. Each click subscription sits in its own field so it
 * can be replaced without duplicates and disposed in onDestroyView, which also unregisters the
 * receiver.
 */
package ru.ralvoza.finance.feature.catalog.base.fragment

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.advertisements.ib.AdvertisementIBFragment
import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.catalog.base.CatalogPresenter
import ru.ralvoza.finance.feature.catalog.favoriteAssets.fragment.FavoriteAssetsFragment
import ru.ralvoza.finance.feature.catalogSearch.presentation.fragment.AssetSearchFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment
import ru.ralvoza.finance.feature.glassCase.ideasFeed.GlassCaseIdeasFeedFragment
import ru.ralvoza.finance.feature.ideas.domain.IdeaEntity
import ru.ralvoza.finance.helpers.BroadcastUtils
import ru.ralvoza.finance.network.model.GlassCaseData
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import ru.ralvoza.finance.widgets.infoView.InfoView
import unnamed.AccountAnalytics
import unnamed.AdvertType
import unnamed.ViewAnimations
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchType
import unnamed.AssetTitlesAdapter
import unnamed.AssetType
import unnamed.AssetsAdapter
import unnamed.CatalogView
import ru.ralvoza.finance.databinding.FragmentCatalogBinding
import unnamed.FragmentNavigator
import unnamed.StoriesAdapter
import unnamed.ProductAnalytics
import unnamed.ViewClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.min

/**
 * Implements CatalogView, so the presenter drives every state change and navigation by calling the
 * overrides below.
 */
class CatalogFragment : BaseBindingFragment<FragmentCatalogBinding>(), CatalogView {

    companion object {
        /**
         * Builds the fragment without an arguments Bundle; everything it shows comes from the
         * presenter.
         */
        fun createFragment(): CatalogFragment {
            return CatalogFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: CatalogPresenter
    /**
     * Assigned in onViewCreated and unregistered in onDestroyView, so onDestroyView relies on
     * onViewCreated having run first.
     */
    lateinit var receiver: BroadcastReceiver

    private lateinit var assetsAdapter: AssetsAdapter
    private lateinit var assetTitlesAdapter: AssetTitlesAdapter
    private lateinit var ideasAdapter: StoriesAdapter
    /**
     * Every click stream below filters on this guard, so a click reaches the presenter only while
     * the guard reports active.
     */
    private val disposables = SubscriptionGuard()

    /**
     * Each of these fields holds the live subscription for one click source; every reassignment is
     * preceded by dispose(), so at most one subscription per source is active.
     */
    private var assetsClickSubscription: Disposable? = null
    private var stubSubscription: Disposable? = null
    private var titlesSubscription: Disposable? = null
    private var favoriteAssetsSubscription: Disposable? = null
    private var ideaClickSubscription: Disposable? = null
    private var ideaCountSubscription: Disposable? = null
    private var advertClickSubscription: Disposable? = null

    /**
     * Serves both for display and for mapping a clicked title back to an AssetType by string
     * comparison, so the order of the resource array decides which type each title opens.
     */
    private var assetTitles: List<String> = emptyList()

    override val viewBinder: (LayoutInflater) -> FragmentCatalogBinding = { FragmentCatalogBinding.inflate(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        assetTitlesAdapter = AssetTitlesAdapter()
        binding?.quotationsTitles?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding?.quotationsTitles?.adapter = assetTitlesAdapter

        // The spread copies the resource array into an immutable list.
        assetTitles = listOf(*resources.getStringArray(R.array.titles_catalog_assets))
        // Each title gets the icon that belongs to its position in the list
        assetTitlesAdapter.setTitles(
            assetTitles.mapIndexed { index, title ->
                Pair(
                    title,
                    when (index) {
                        0 -> R.drawable.ic_catalog_bag_icon
                        1 -> R.drawable.ic_catalog_percent_icon
                        2 -> R.drawable.ic_catalog_stream_icon
                        3 -> R.drawable.ic_catalog_eye_icon
                        else -> R.drawable.ic_catalog_stream_icon
                    }
                )
            }
        )

        assetsAdapter = AssetsAdapter()
        // With a horizontal orientation the span count is the number of rows; showAssets later
        // lowers it to match the item count.
        binding?.favoritesData?.layoutManager = GridLayoutManager(view.context, 3, LinearLayoutManager.HORIZONTAL, false)
        binding?.favoritesData?.adapter = assetsAdapter

        // Snaps scrolling of the favourites grid so it comes to rest on one page at a time.
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding?.favoritesData)

        ideasAdapter = StoriesAdapter(true)
        binding?.ideas?.setupInfoFrames(ideasAdapter)
        // The title and image containers of the ideas block both lead to the same presenter call.
        binding?.ideas?.setOnTitleContainerClickListener(object : InfoView.TitleContainerClickListener {
            override fun onClick() {
                presenter.showIdeas()
            }
        })
        binding?.ideas?.setOnImageContainerClickListener(object : InfoView.ImageContainerClickListener {
            override fun onClick() {
                presenter.showIdeas()
            }
        })

        // A pull reloads only the assets, not the catalog; hideLoading clears the spinner when
        // loading ends.
        binding?.catalogSwipeToRefresh?.setOnRefreshListener {
            binding?.catalogSwipeToRefresh?.isRefreshing = true
            presenter.loadAssets()
        }

        // Loading starts before the click streams are subscribed in bindStreams.
        presenter.loadAssets()
        presenter.loadCatalog()

        bindStreams()

        // The helper returns the receiver together with its filter; on each matching broadcast the
        // receiver reloads the assets.
        val pair = BroadcastUtils.createUpdateFavoritesReceiver { presenter.loadAssets() }
        receiver = pair.first
        val intentFilter = pair.second

        // Registration goes through the local manager, so only broadcasts sent inside this app
        // reach the receiver.
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.registerReceiver(receiver, intentFilter)

        // Resets the nested scroll so the screen opens at the top.
        binding?.nestedScroll?.scrollTo(0, 0)
    }

    fun bindStreams() {
        // Disposing first keeps a repeated call of bindStreams from delivering each click twice.
        assetsClickSubscription?.dispose()
        assetsClickSubscription = ViewClicks.clicks(binding?.favoritesContainer)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { presenter.onStubClick() }

        // Initial show-all handler; showAssets and showLoadingState later replace it through the
        // same field.
        subscribeClicks { presenter.onShowAllClick() }

        titlesSubscription?.dispose()
        titlesSubscription = assetTitlesAdapter.titleClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { title ->
                if (assetTitles.size >= 4) {
                    presenter.setAssetFilter(
                        when (title) {
                            assetTitles[0] -> AssetType.ATON_BPIF
                            assetTitles[1] -> AssetType.ATON_PIF
                            assetTitles[2] -> AssetType.EQUITY
                            assetTitles[3] -> AssetType.BOND
                            else -> AssetType.UNKNOWN
                        }
                    )
                }
            }

        favoriteAssetsSubscription?.dispose()
        favoriteAssetsSubscription = assetsAdapter.clickEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { event ->
                presenter.openAssetDetails(event.first, event.second, "HORIZONTAL_FAVORITE_QUOTATION_LIST")
            }

        ideaClickSubscription?.dispose()
        ideaClickSubscription = ideasAdapter.glassCaseClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { openIdea(it.first, it.second.toInt(), it.third) }

        ideaCountSubscription?.dispose()
        // Taps on the all-ideas tile pass through the same guard as the clicks. A tap is acted
        // on only when the guard lets it through.
        ideaCountSubscription = ideasAdapter.allIdeasClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { presenter.showIdeasWithAdverts() }

        advertClickSubscription?.dispose()
        advertClickSubscription = ideasAdapter.advertClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { advertType ->
                when (advertType) {
                    AdvertType.OPEN_IB_GLASS_CASE -> {
                        FragmentNavigator.addFragment(this, AdvertisementIBFragment.newInstance(advertType))
                    }
                    AdvertType.FILL_UP_IIS, AdvertType.OPEN_IIS_GLASS_CASE -> {
                        FragmentNavigator.addFragment(this, AdvertisementFragmentIia.newInstance(advertType, false))
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Replaces the single show-all subscription, so the most recent caller decides what a tap
     * does: showAssets routes it to onShowAllClick, showLoadingState to onStubClick.
     * showNoInternet and showFavoritesError dispose it without a replacement, so taps then do
     * nothing until one of those two runs again.
     */
    fun subscribeClicks(onClickListener: () -> Unit) {
        stubSubscription?.dispose()
        stubSubscription = ViewClicks.clicks(binding?.favoritesShowAllView)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { onClickListener.invoke() }
    }

    /**
     * Analytics are logged only when clearName is non-null; navigation and marking happen either
     * way.
     */
    private fun openIdea(id: String, position: Int, idea: GlassCaseData) {
        idea.clearName?.let { clearName ->
            ProductAnalytics.logIdeaOpened(clearName, idea.tag)
            AccountAnalytics.logIdeaOpened(clearName, idea.tag)
        }
        FragmentNavigator.openFragment(this, GlassCaseIdeaFragment.newInstance(false, idea, true))
        // Passing the position along with the id lets the adapter update that item as opened.
        ideasAdapter.markOpened(id, position)
    }

    override fun openSearch() {
        FragmentNavigator.navigateTo(this, AssetSearchFragment.newInstance(AssetSearchType.ALL))
    }

    /**
     * Advert entries become a GlassCaseData carrying only advertType, while regular ideas copy
     * their fields in constructor order.
     */
    override fun showIdeas(ideas: List<IdeaEntity>) {
        ideasAdapter.setStories(ideas.map { idea ->
            if (idea.advertType != null) {
                GlassCaseData().apply {
                    advertType = idea.advertType
                }
            } else {
                GlassCaseData(
                    idea.id,
                    idea.tag,
                    idea.name,
                    idea.previewPicture,
                    idea.detailPicture,
                    idea.previewText,
                    idea.detailText,
                    idea.date,
                    idea.properties,
                    idea.sourceUrl,
                    idea.bookmarkKey
                )
            }
        })
    }

    /**
     * The row count is capped at three: 2 assets give spanCount 2, while 5 assets give spanCount 3
     * and continue on further columns.
     */
    override fun showAssets(assets: List<BaseQuoteAssetData>) {
        val size = assets.size
        val rows = min(3, size)

        (binding?.favoritesData?.layoutManager as? GridLayoutManager)?.spanCount = rows
        ViewAnimations.fadeIn(binding?.favoritesData, 400L)

        binding?.favoritesShowAllView?.visibility = View.VISIBLE
        binding?.favoritesShowAllView?.setText(R.string.catalog_show_all)
        // A successful load restores the show-all action in case an error state had disposed it.
        subscribeClicks { presenter.onShowAllClick() }

        // Items are set after the span count is adjusted, so the grid lays them out with the new
        // row count.
        assetsAdapter.setItems(assets)
    }

    override fun restoreOpenedIdeas(openedIdeasIds: List<String>) {
        ideasAdapter.setOpenedStories(openedIdeasIds)
    }

    override fun openIdeasFeed(ideas: List<GlassCaseData>?, canLoadMore: Boolean) {
        FragmentNavigator.navigateTo(this, GlassCaseIdeasFeedFragment.newInstance(true, ideas, canLoadMore))
    }

    /**
     * Hides both the data grid and the stub behind a running shimmer; the show-all button stays
     * visible.
     */
    override fun showLoading() {
        binding?.favoritesShowAllView?.visibility = View.VISIBLE
        binding?.favoritesStubView?.visibility = View.GONE
        binding?.favoritesData?.visibility = View.GONE
        binding?.favoritesListShimmer?.root?.visibility = View.VISIBLE
        binding?.favoritesListShimmer?.root?.startShimmer()
    }

    override fun hideLoading() {
        // stopShimmer() runs only after the fade-out completes, and the refresh spinner is stopped right
        // away.
        ViewAnimations.fadeOut(binding?.favoritesListShimmer?.root, View.GONE, 400L, 0L) {
            binding?.favoritesListShimmer?.root?.stopShimmer()
        }
        binding?.catalogSwipeToRefresh?.isRefreshing = false
    }

    /**
     * Stops the loading indicator of the ideas block and hides its data frames.
     */
    override fun updateInfoView() {
        binding?.ideas?.hideDataLoading()
        binding?.ideas?.setDataFramesVisible(false)
    }

    /**
     * Offline state: the show-all button is hidden and its subscription dropped, and the stub's
     * retry button reloads the assets.
     */
    override fun showNoInternet() {
        binding?.favoritesShowAllView?.visibility = View.GONE
        stubSubscription?.dispose()

        binding?.favoritesStubView?.apply {
            setupEmptyText(getString(R.string.no_internet_connection))
            setupEmptyImage(R.drawable.do_not_disturb_watch_empty_state_illustration)
            setActionButtonVisibility(View.VISIBLE)
            setActionButtonText(R.string.action_retry)
            setActionButtonCallback {
                presenter.loadAssets()
            }
        }

        // The three animations use the same timing values, so the shimmer and grid fade out while
        // the stub fades in.
        ViewAnimations.fadeOut(binding?.favoritesListShimmer?.root, View.GONE, 200L, 800L)
        ViewAnimations.fadeOut(binding?.favoritesData, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.favoritesStubView, 200L, 800L)
    }

    /**
     * Despite its name, this shows the empty-favourites stub: it clears the grid and relabels
     * show-all as a find-assets action routed to onStubClick, with no retry button.
     */
    override fun showLoadingState() {
        assetsAdapter.clear()

        binding?.favoritesShowAllView?.visibility = View.VISIBLE
        binding?.favoritesShowAllView?.setText(R.string.catalog_find_assets)
        subscribeClicks { presenter.onStubClick() }

        binding?.favoritesStubView?.apply {
            setupEmptyText(R.string.catalog_empty_stub_text)
            setupEmptyImage(R.drawable.open_account_empty_state_illustration)
            setActionButtonVisibility(View.GONE)
        }

        ViewAnimations.fadeOut(binding?.favoritesListShimmer?.root, View.GONE, 200L, 800L)
        ViewAnimations.fadeOut(binding?.favoritesData, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.favoritesStubView, 200L, 800L)
    }

    /**
     * Same layout and animations as showNoInternet; only the stub text differs.
     */
    override fun showFavoritesError() {
        binding?.favoritesShowAllView?.visibility = View.GONE
        stubSubscription?.dispose()

        binding?.favoritesStubView?.apply {
            setupEmptyText(getString(R.string.fav_assets_stub_error_text))
            setupEmptyImage(R.drawable.do_not_disturb_watch_empty_state_illustration)
            setActionButtonVisibility(View.VISIBLE)
            setActionButtonText(R.string.action_retry)
            setActionButtonCallback {
                presenter.loadAssets()
            }
        }

        ViewAnimations.fadeOut(binding?.favoritesListShimmer?.root, View.GONE, 200L, 800L)
        ViewAnimations.fadeOut(binding?.favoritesData, View.GONE, 200L, 800L)
        ViewAnimations.fadeIn(binding?.favoritesStubView, 200L, 800L)
    }

    override fun openAssetType(assetType: AssetType) {
        when (assetType) {
            AssetType.ATON_BPIF -> {
            }
            else -> {
                // Every other type opens the assets list filtered to that type.
                FragmentNavigator.navigateTo(this, AssetsFragment.newInstance(assetType))
            }
        }
    }

    override fun openFavoriteAssets() {
        FragmentNavigator.navigateTo(this, FavoriteAssetsFragment.newInstance())
    }

    override fun openAssetDetails(
        assetData: BaseQuoteAssetData,
        assetType: AssetType,
        place: String
    ) {
        // A non-null detailsForm takes priority and is handed to the router; the return skips the
        // type-based navigation below.
        if (assetData.detailsForm != null) {
            findRouter().processAction(assetData.detailsForm)
            return
        }
        when (assetType) {
            // Equities and bonds share one details screen; a missing isin is passed on as an empty
            // string.
            AssetType.EQUITY, AssetType.BOND -> {
                FragmentNavigator.navigateTo(
                    this,
                    AssetDetailsFragment.newInstance(
                        assetData.isin ?: "",
                        assetType,
                        place
                    )
                )
            }
            AssetType.ATON_PIF -> {
                FragmentNavigator.navigateTo(this, PifDetailsFragment.newInstance(assetData.isin ?: "", place))
            }
            else -> {
            }
        }
    }

    /**
     * Unregisters the receiver and disposes all seven click subscriptions, so no stream can call
     * into a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadcastManager.unregisterReceiver(receiver)

        assetsClickSubscription?.dispose()
        stubSubscription?.dispose()
        favoriteAssetsSubscription?.dispose()
        titlesSubscription?.dispose()
        ideaCountSubscription?.dispose()
        advertClickSubscription?.dispose()
        ideaClickSubscription?.dispose()
    }
}
