/*
 * Drives the portfolio screen: a snapping row of account cards, a row of asset-type titles tied to
 * a ViewPager of per-asset-type pages, a stories strip, a filter bar and a bottom strip of action
 * buttons. onViewCreated wires the views in a fixed order, subscribes to click streams from the
 * card, title and stories adapters, and asks the presenter to load. The presenter answers through
 * the PortfolioView methods such as showPortfolios, setStories and showError. When a card is
 * snapped to, showCardData stores it in PortfolioHolder.selectedPortfolio and rebuilds the pager
 * either as asset-type pages or as a single advertisement page, also choosing which action button
 * to show. The Rx subscriptions are kept in fields so each can be replaced on rebinding and
 * disposed in onDestroyView.
 */
package ru.ralvoza.finance.feature.portfolio

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.advertisements.ib.AdvertisementIBFragment
import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment
import ru.ralvoza.finance.feature.glassCase.ideasFeed.GlassCaseIdeasFeedFragment
import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.feature.open.ib.IbOpener
import ru.ralvoza.finance.feature.portfolio.actives.portfolio.PortfolioActivesFragment
import ru.ralvoza.finance.feature.portfolio.advertisement.PortfolioAdvertisementFragment
import ru.ralvoza.finance.feature.portfolio.all_accounts.AllPortfoliosFragment
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment
import ru.ralvoza.finance.feature.portfolio.details.BlockReasonsBottomSheetDialog
import ru.ralvoza.finance.helpers.CustomSwipeToRefresh
import ru.ralvoza.finance.network.model.GlassCaseData
import ru.ralvoza.finance.view.dialogs.help.HelpFragment
import ru.ralvoza.finance.view.dialogs.portfolio_filter.PortfolioFilterBottomSheetFragment
import ru.ralvoza.finance.widgets.RecyclerViewDots
import ru.ralvoza.finance.widgets.infoView.InfoView
import unnamed.AccountAnalytics
import unnamed.AccountCardsAdapter
import unnamed.AccountOpener
import unnamed.AdvertAnalytics
import unnamed.AdvertType
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.FilterController
import unnamed.FilterSettings
import io.reactivex.disposables.CompositeDisposable
import unnamed.DimensionUtils
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.PortfolioFilterType
import unnamed.PortfolioHolder
import unnamed.PortfolioTitlesAdapter
import unnamed.PortfolioView
import unnamed.ProductAnalytics
import javax.inject.Provider
import com.google.android.material.snackbar.Snackbar
import unnamed.SnapPositionObservable
import unnamed.StoriesAdapter
import unnamed.ViewAnimations

/**
 * Moxy-backed view for PortfolioPresenter and the callback target of the filter bottom sheet,
 * whose onTypeSelected reports the chosen filter back here.
 */
open class PortfolioFragment : AtonBaseFragment(), PortfolioView,
    PortfolioFilterBottomSheetFragment.PortfolioFilterSheetCallback {

    override fun getLayoutId(): Int = R.layout.fragment_portfolio

    /**
     * Filled by the AppComponent.inject extension at the end of this file, which onAttach calls;
     * it must be set before the presenter is first touched.
     */
    lateinit var presenterProvider: Provider<PortfolioPresenter>

    /**
     * moxyPresenter obtains the instance through presenterProvider, so any presenter access before
     * onAttach has run inject would fail on the uninitialized lateinit provider.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Adapter of the stories strip; bindStreams listens to its glass-case, all-ideas and advert
     * click streams.
     */
    private val storiesAdapter = StoriesAdapter(true)

    /**
     * Adapter of the horizontal asset-type titles; its position clicks move the ViewPager, and
     * onPageSelected moves its selection back.
     */
    private val titlesAdapter = PortfolioTitlesAdapter()

    /**
     * Makes the cards list stop on one card at a time; initCards also asks it for the snapped view
     * to remember the card position.
     */
    private val pagerSnapHelper = PagerSnapHelper()

    /**
     * Read once when the fragment is constructed; initStories and refreshStories read its
     * stories-collapsed flag and the stories click handler writes it back.
     */
    private var appSettings: FilterSettings = FilterController.getInstance().getSettings()

    /**
     * Filter choices built by the presenter from the last non-empty portfolio list; onFilterClick
     * does nothing while it is empty.
     */
    private var filterItems = arrayListOf<PortfolioFilterType>()

    /**
     * Mirrors the last value passed to updateSecondIcon and is handed to every new
     * PortfolioPagerAdapter as its balance-visibility mode.
     */
    private var storiesExpanded = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated, because every init step and the first
        // presenter call need presenterProvider.
        App.getComponent(context).inject(this)
    }

    /**
     * Order matters: initToolbar sets collapsingToolbar and paramsAppbar that initStories uses,
     * initCards creates accountAdapter that bindStreams subscribes to, and initTitles sets the
     * layoutManager that the page listener later scrolls. Loading is requested only after all
     * views and streams are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar(view)
        initStories(view)
        initShimmer(view)
        initEmptyStub(view)
        initViewPager(view)
        initCards(view)
        initFilter(view)
        initTitles(view)
        initButtons(view)
        initAdvertButtons(view)
        initSwipeRefresh(view)

        bindStreams()
        presenter.initialLoad()
        // The false flag is passed on the first load, while pull-to-refresh, retry and
        // PortfolioHolder updates pass true.
        presenter.loadPortfolios(false)
    }

    override fun onStart() {
        super.onStart()
        // Stories are requested on every start, so returning to the screen reloads them.
        presenter.loadStories()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the error snackbar, which is tied to this view, and drops the reference so a
        // later showError starts fresh.
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        pageSelectDisposable?.dispose()
        cardClickDisposable?.dispose()
        accountsUpdateDisposable?.dispose()
        iisAccountDisposable?.dispose()
        glassCaseDisposable?.dispose()
        allIdeasFillUpDisposable?.dispose()
        advertisementClickedDisposable?.dispose()
        ibAccountDisposable?.dispose()
        disposables?.dispose()
        // Each stream filter asks the guard isSubscriptionLive; bindStreams creates a new guard
        // when the view is built again.
        subscriptionGuard?.cancel()
        view?.parent?.let { (it as ViewGroup).removeAllViews() }
    }

    private lateinit var toolbar: ToolbarStartTextTwoIcon
    /**
     * Titles layout manager kept as a field because onPageSelected calls its
     * findLastVisibleItemPosition and smoothScrollWithOffset.
     */
    private lateinit var layoutManager: CustomLinearLayoutManagerWithOffset
    private lateinit var mainContainer: CoordinatorLayout
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var layoutSwipeRefresh: CustomSwipeToRefresh

    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var filterAccountsButton: TextView
    private lateinit var allAccountsButton: TextView
    private lateinit var filterContainer: LinearLayout

    private lateinit var viewButtons: View
    private lateinit var buttonBlockReason: ActionButtonView
    private lateinit var advertisementIiaActionButton: ActionButtonView
    private lateinit var advertisementIbActionButton: ActionButtonView

    /**
     * Index of the card whose data is currently shown; subscribeCardPositions updates it and
     * showPortfolio reuses or resets it.
     */
    private var cardPosition = 0
    /**
     * The collapsing toolbar's own layout params, mutated in initStories and reassigned to the
     * toolbar so new scroll flags take effect.
     */
    private lateinit var paramsAppbar: AppBarLayout.LayoutParams

    private fun initCards(view: View) {
        cardsRecyclerViewDots = view.findViewById(R.id.portfolio2_cards_recycler_view_dots)!!
        cardsRecyclerView = view.findViewById(R.id.portfolio2_cards_recycler)!!
        // 0.9f is passed unchanged to the card layout manager.
        cardsRecyclerView.layoutManager =
            CenterZoomLinearLayoutManager(context, 0.9f)
        pagerSnapHelper.attachToRecyclerView(cardsRecyclerView)

        (cardsRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Keeps horizontal card scrolling from feeding nested scroll to the surrounding
        // coordinator layout.
        cardsRecyclerView.isNestedScrollingEnabled = false

        initCardsAdapter()
        cardsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On each scroll-state change the snapped card's adapter position is recorded; if
                // no view is snapped the previous value is kept.
                savedCardPosition = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
                    ?.let { recyclerView.getChildAdapterPosition(it) } ?: savedCardPosition
            }
        })

        // savedCardPosition lives on the fragment, not the view, so a recreated view scrolls back
        // to the card that was snapped before.
        if (savedCardPosition != -1) {
            cardsRecyclerView.scrollToPosition(savedCardPosition)
        }

        // subscribe card position
        subscribeCardPositions()
    }

    /**
     * The block-reason button and its container; updateActionButtons animates both.
     */
    private fun initButtons(view: View) {
        viewButtons = view.findViewById(R.id.view_buttons)!!
        buttonBlockReason = view.findViewById(R.id.button_block_reason)!!
    }

    private var errorDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * Scroll position restored by initCards, distinct from cardPosition, which drives the shown
     * data.
     */
    private var savedCardPosition = 0
    private lateinit var emptyStub: EmptyDataStubView

    private fun initTitles(view: View) {
        titlesRecyclerView = view.findViewById(R.id.portfolio2_active_titles_recycler)!!
        // Horizontal, not reversed.
        layoutManager = CustomLinearLayoutManagerWithOffset(context, RecyclerView.HORIZONTAL, false)
        titlesRecyclerView.layoutManager = layoutManager

        // Keeps title scrolling from driving the coordinator layout's nested scroll.
        titlesRecyclerView.isNestedScrollingEnabled = false
        titlesRecyclerView.adapter = titlesAdapter
    }

    private var pageSelectDisposable: Disposable? = null
    private var cardClickDisposable: Disposable? = null
    private var iisAccountDisposable: Disposable? = null
    private var ibAccountDisposable: Disposable? = null
    private var glassCaseDisposable: Disposable? = null
    private var allIdeasFillUpDisposable: Disposable? = null
    private var advertisementClickedDisposable: Disposable? = null
    private var accountsUpdateDisposable: Disposable? = null
    /**
     * Holds the card snap-position subscription created in subscribeCardPositions.
     */
    private var disposables: CompositeDisposable? = null

    private var subscriptionGuard: SubscriptionGuard? = null

    /**
     * Each stream is disposed before resubscribing, so a repeated call never leaves two
     * subscribers on one source. Every handler runs on the main thread because it touches views or
     * navigation.
     */
    private fun bindStreams() {
        subscriptionGuard?.cancel()
        subscriptionGuard = SubscriptionGuard()

        pageSelectDisposable?.dispose()
        // A title tap selects the matching pager page; the page listener in showAssetTypes then
        // updates the title selection and scroll.
        pageSelectDisposable = titlesAdapter.positionClicks()
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position -> viewPager.currentItem = position }

        cardClickDisposable?.dispose()
        // A card click carries a pair whose second element is the PortfolioData opened by
        // showAccount.
        cardClickDisposable = accountAdapter.cardClicks()
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showAccount(it.second) }

        iisAccountDisposable?.dispose()
        // Same analytics and opening flow as the IIS action button in onOpenIisClick, with the
        // "ACCOUNTS" source label.
        iisAccountDisposable = accountAdapter.openIisClicks()
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AccountAnalytics.trackAdvertClick(context, AdvertType.OPEN_IIS_ACCOUNT, false, "ACCOUNTS")
                    ProductAnalytics.logAdvertClick(context, AdvertType.OPEN_IIS_ACCOUNT, false, "ACCOUNTS")
                    AccountOpener.openIis(this, false)
                }

        ibAccountDisposable?.dispose()
        // Same as the IB action button in onOpenIbClick: the presenter loads the banner and the
        // opening is tracked.
        ibAccountDisposable = accountAdapter.openIbClicks()
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.loadBanner()
                    AdvertAnalytics.trackIbAccountOpening()
                }

        glassCaseDisposable?.dispose()
        glassCaseDisposable = storiesAdapter.glassCaseClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .subscribe { (id, index, glassCaseIdea) ->
                    openGlassCase(id, index, glassCaseIdea)
                }

        allIdeasFillUpDisposable?.dispose()
        allIdeasFillUpDisposable = storiesAdapter.allIdeasClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .subscribe { presenter.showPortfoliosWithAds() }

        advertisementClickedDisposable?.dispose()
        // Advert clicks from both the stories strip and the cards arrive on one stream; only three
        // advert types navigate, and any other type is ignored.
        advertisementClickedDisposable = storiesAdapter.advertClicks().mergeWith(accountAdapter.advertClicks())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptionGuard?.isSubscriptionLive() == true }
                .subscribe { advertType ->
                    when (advertType) {
                        AdvertType.OPEN_IIS_GLASS_CASE, AdvertType.FILL_UP_IIS -> {
                            FragmentNavigator.addFragment(this, AdvertisementFragmentIia.newInstance(advertType, false))
                        }
                        AdvertType.OPEN_IB_GLASS_CASE -> {
                            FragmentNavigator.addFragment(this, AdvertisementIBFragment.newInstance(advertType))
                        }
                        else -> {}
                    }
                }

        accountsUpdateDisposable?.dispose()
        // Any update published by PortfolioHolder triggers a reload with the true flag, the same
        // as pull-to-refresh.
        accountsUpdateDisposable = PortfolioHolder.observeUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.loadPortfolios(true) }
    }

    /**
     * The click listener captures this list, so each call replaces the reasons shown in the bottom
     * sheet.
     */
    fun showBlockReasons(reasons: List<String>) {
        buttonBlockReason.setOnClickListener { onBlockReasonsClick(reasons) }
        updateActionButtons(buttonBlockReason)
        // The current page gets 63 converted by dpToPx as bottom padding while the button is
        // shown; hideBlockReason sets it back to 0.
        pagerAdapter?.setBottomPadding(DimensionUtils.dpToPx(context, 63))
    }

    /**
     * Called by the presenter after the ads toggle; swaps the toolbar's second icon and caption,
     * then tells the cards adapter and the current pager adapter about the new mode.
     */
    override fun updateSecondIcon(isOn: Boolean) {
        storiesExpanded = isOn
        toolbar.setSecondIcon(
                ContextCompat.getDrawable(
                        toolbar.context,
                        if (isOn) R.drawable.sci_chart_oscilloscope_label_background else R.drawable.sci_chart_v4_dark_background
                )
        )
        toolbar.setSecondIconWord(if (isOn) R.string.portfolio_offers_hide else R.string.portfolio_offers_show)
        accountAdapter.updateStoriesMode(isOn)
        // setStoriesMode calls notifyDataSetChanged, which runs getItemPosition on the live pages
        // and updates their balance visibility.
        pagerAdapter?.setStoriesMode(isOn)
    }

    override fun openIb(token: String, subToken: String) {
        // showAccountOpening is passed to IbOpener as its callback.
        IbOpener.openIb(this, token, subToken) { showAccountOpening() }
    }

    override fun showAccountOpening() {
        AccountOpener.open(this, false)
    }

    /**
     * Decides from the shared PortfolioHolder.accounts rather than from a list argument; null and
     * empty both hide the filter bar and show the empty stub.
     */
    override fun updateFilterVisibility() {
        val collection = PortfolioHolder.accounts
        if (collection.isNullOrEmpty()) {
            filterContainer.visibility = View.GONE
            showEmptyStub(true)
        } else {
            filterContainer.visibility = View.VISIBLE
            showEmptyStub(false)
        }
    }

    override fun setStoriesVisible(visible: Boolean) {
        if (visible) stories.visibility = View.VISIBLE else stories.visibility = View.GONE
    }

    /**
     * Opens account details only when both the account type and currency are present; otherwise
     * the click has no effect.
     */
    private fun showAccount(data: PortfolioData) {
        val portfolioType = data._accountType
        val cpId = data.cpId
        val currency = data.currency
        if (portfolioType != null && currency != null) {
            FragmentNavigator.addFragment(this, AccountDetailsFragment.newInstance(portfolioType, true, cpId, currency))
        }
    }

    private fun initSwipeRefresh(view: View) {
        layoutSwipeRefresh = view.findViewById(R.id.portfolio2_swipe_to_refresh)!!
        layoutSwipeRefresh.setOnRefreshListener { onRefreshAction() }
    }

    private fun initToolbar(view: View) {
        toolbar = view.findViewById(R.id.portfolio2_toolbar)!!
        collapsingToolbar = view.findViewById(R.id.portfolio2_collapsing_toolbar)!!
        // Cast is required because initStories writes AppBarLayout scroll flags into these params.
        paramsAppbar = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Icons and listeners are set only when the fragment has a context.
        context?.let {
            toolbar.setFirstIcon(ContextCompat.getDrawable(it, R.drawable.shape_pin_dot_empty))
            toolbar.setFirstIconWord(R.string.icon_word_help)
            toolbar.setIconFirstContainerListener {
                val fragment = HelpFragment.create("portfolio.details.disclaimer", true, true)
                FragmentNavigator.addFragment(this, fragment)
            }
            toolbar.setIconSecondContainerListener {
                // The presenter answers through updateSecondIcon, which changes the icon and the
                // modes.
                presenter.toggleShowAds()
            }
        }
    }

    private var pagerAdapter: PortfolioPagerAdapter? = null
    private fun initViewPager(view: View) {
        viewPager = view.findViewById(R.id.portfolio2_view_pager)!!
        // Up to seven pages on each side of the current one are kept alive instead of being
        // destroyed.
        viewPager.offscreenPageLimit = 7
    }

    private lateinit var viewPager: ViewPager

    /**
     * A new adapter is created on each call, so no pages from the previous card are reused;
     * advertType decides that it has a single page.
     */
    private fun showAdvertisementPager(advertType: AdvertType?) {
        val fm = childFragmentManager
        pagerAdapter =
                PortfolioPagerAdapter(fm, storiesExpanded).apply {
                    showAdvert(advertType)
                }
        viewPager.adapter = pagerAdapter
    }

    /**
     * Cards and titles are driven by the presenter-filtered list, not the raw one. For a new
     * portfolio the first card is shown; otherwise the previous cardPosition is kept when it is
     * still in range, e.g. cardPosition 3 with two filtered items falls back to index 0.
     */
    private fun showPortfolio(
            portfolioList: List<PortfolioData>,
            isAddEmpty: Boolean,
            isNewPorfolio: Boolean,
    ) {
        val filteredPortfolioList = presenter.filterPortfolios(portfolioList)
        if (filteredPortfolioList.isNullOrEmpty()) {
            cardsRecyclerView.visibility = View.GONE
            titlesRecyclerView.visibility = View.GONE
            cardsRecyclerViewDots.visibility = View.GONE
            showEmptyStub(true)
        } else {
            // setItems runs before the dot count is read, so the count comes from the adapter's
            // updated itemCount.
            accountAdapter.setItems(filteredPortfolioList, isAddEmpty)

            cardsRecyclerView.visibility = View.VISIBLE
            titlesRecyclerView.visibility = View.VISIBLE
            cardsRecyclerViewDots.visibility = View.VISIBLE
            cardsRecyclerViewDots.numberOfDots = accountAdapter.itemCount

            showEmptyStub(false)

            if (isNewPorfolio) {
                cardPosition = 0
                cardsRecyclerView.scrollToPosition(0)
                cardsRecyclerViewDots.setCurrentPosition(0)
                // The list is non-empty in this branch, so index 0 always exists.
                showCardData(filteredPortfolioList[0])
            } else {
                if (filteredPortfolioList.size > cardPosition && cardPosition >= 0) {
                    showCardData(filteredPortfolioList[cardPosition])
                } else {
                    cardPosition = 0
                    showCardData(filteredPortfolioList[0])
                }
            }
        }
    }

    /**
     * The pager is rebuilt per card, and the page-change listener below ties page selection to the
     * titles row and analytics.
     */
    private fun showAssetTypes(assetTypes: ArrayList<AssetTypeData>) {
        val fm = childFragmentManager
        pagerAdapter = PortfolioPagerAdapter(fm, storiesExpanded).also {
            it.assetTypes = assetTypes
        }
        viewPager.adapter = pagerAdapter
        // the pager is rebuilt for every account, so listeners of the previous one go away
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Updated by onPageScrolled, which reports the left page of the pair being scrolled,
            // so moving from page 2 to 3 leaves it at 2 when page 3 is selected.
            var lastPosition = -1
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPx: Int
            ) {
                lastPosition = position
            }

            override fun onPageSelected(position: Int) {
                titlesAdapter.selectPosition(position)
                // Analytics run for the selected asset type; an out-of-range index is swallowed so
                // it cannot stop the titles row from updating.
                try {
                    AccountAnalytics.trackAssetTypeSelected(pagerAdapter?.assetTypes?.get(position)?.name)
                    ProductAnalytics.logAssetTypeSelected(pagerAdapter?.assetTypes?.get(position)?.name)
                } catch (ignored: IndexOutOfBoundsException) {
                }
                when {
                    // Moving forward onto the title that is the last visible one scrolls with an
                    // offset of 70 (via DimensionUtils.toPx), so the title is not left at the
                    // edge; every other case scrolls plainly to the title.
                    position > lastPosition && layoutManager.findLastVisibleItemPosition() == position -> {
                        layoutManager.smoothScrollWithOffset(titlesRecyclerView, position, DimensionUtils.toPx(titlesRecyclerView.context, 70))
                    }
                    else -> {
                        titlesRecyclerView.smoothScrollToPosition(position)
                    }
                }
            }
        })
        // An empty asset list shows the empty stub instead of a blank pager.
        showEmptyStub(assetTypes.isEmpty())
    }

    /**
     * Shows exactly one of the three action buttons, or collapses the strip when given null. From
     * a collapsed strip visibilities are set at once and the whole strip expands; otherwise only
     * buttons whose visibility changes animate, e.g. switching from block reason to IB collapses
     * the former, expands the latter and leaves IIA untouched.
     */
    private fun updateActionButtons(button: View?) {
        if (button == null) {
            ViewAnimations.collapse(viewButtons)
            return
        }

        val buttons = listOf(
                buttonBlockReason,
                advertisementIbActionButton,
                advertisementIiaActionButton
        )
        if (viewButtons.visibility == View.GONE) {
            buttons.forEach { button1 ->
                button1.visibility = if (button == button1) View.VISIBLE else View.GONE
            }
            ViewAnimations.expand(viewButtons)
        } else {
            buttons.forEach { button1 ->
                val visibility = if (button == button1) View.VISIBLE else View.GONE
                if (button1.visibility != visibility) {
                    if (visibility == View.VISIBLE) {
                        ViewAnimations.expand(button1)
                    } else {
                        ViewAnimations.collapse(button1)
                    }
                }
            }
        }
    }

    fun showMessage(message: String) {
        errorDialog?.dismiss()
        // The previous dialog is dismissed first and then passed to the helper together with the
        // message.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    /**
     * Entry point whenever the shown card changes; the selected portfolio is stored before the
     * pager is built because PortfolioPagerAdapter.getItem reads
     * PortfolioHolder.selectedPortfolio.
     */
    private fun showCardData(activeData: PortfolioData?) {
        if (activeData == null) return

        PortfolioHolder.selectedPortfolio = activeData

        // A card without an advert shows its asset types; IB and IIS advert cards show one
        // advertisement page; any other advert type changes nothing beyond the stored selection.
        when (activeData.advertType) {
            null -> {
                showPortfolioWithoutAdvert(activeData)
            }
            AdvertType.OPEN_IB_ACCOUNT -> {
                showAccountAdvert(activeData.advertType)
            }
            AdvertType.OPEN_IIS_ACCOUNT -> {
                showIisAdvertisement(activeData.advertType)
            }
            else -> {}
        }
    }

    private fun showEmptyStub(isEmpty: Boolean) {
        emptyStub.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun openGlassCase(id: String, position: Int, glassCase: GlassCaseData) {
        // Analytics are sent only when the idea has a clearName; navigation and marking happen
        // either way.
        glassCase.clearName?.let {
            ProductAnalytics.logGlassCaseOpened(it, glassCase.tag)
            AccountAnalytics.trackGlassCaseOpened(it, glassCase.tag)
        }
        FragmentNavigator.addFragment(this, GlassCaseIdeaFragment.newInstance(false, glassCase, true))
        // The stories adapter records this story as opened using its id and position.
        storiesAdapter.markOpened(id, position)
    }

    override fun showError(message: String, canRetry: Boolean) {
        snackbar?.dismiss()
        // The retry action reloads with the true flag; the previous snackbar is dismissed before a
        // new one is shown.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) { presenter.loadPortfolios(true) }
    }

    override fun showAuthError(message: String) {
        // Unlike showMessage, the current dialog is not dismissed here; it is only handed to the
        // helper.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun setStories(stories: List<GlassCaseData>) {
        storiesAdapter.setStories(stories)
    }

    override fun onTypeSelected(filterType: PortfolioFilterType) {
        // Nothing happens if the same filter is chosen again or no accounts are loaded. Otherwise
        // the presenter stores the filter, the button text follows it, the spinner shows while the
        // reload runs and the choice is tracked.
        if (presenter.getFilterType() != filterType && PortfolioHolder.accounts.isNotEmpty()) {
            presenter.setFilterType(filterType)
            filterAccountsButton.text = getString(filterType.titleRes)
            presenter.loadPortfolios(false, true)
            layoutSwipeRefresh.isRefreshing = true
            AccountAnalytics.trackFilterSelected(filterType)
            ProductAnalytics.logFilterSelected(filterType)
        }
    }

    override fun setOpenedStories(openedStoriesIds: List<String>) {
        storiesAdapter.setOpenedStories(openedStoriesIds)
    }

    private fun hideBlockReason() {
        updateActionButtons(null)
        // Pages lose the bottom padding added by showBlockReasons.
        pagerAdapter?.setBottomPadding(0)
    }

    override fun hideShimmer() {
        // The shimmer fades out to GONE while the content fades in, both with the same 200 and 400
        // arguments, so one replaces the other.
        ViewAnimations.fadeOut(shimmerLayout, View.GONE, 200, 400)
        ViewAnimations.fadeIn(layoutSwipeRefresh, 200, 400)
    }

    override fun showPortfolios(
            portfolioList: List<PortfolioData>,
            isAddEmpty: Boolean,
            isNewPorfolio: Boolean,
    ) {
        // The filter bar is shown and its choices rebuilt from the unfiltered list; an empty list
        // keeps the previous filterItems.
        if (portfolioList.isNotEmpty()) {
            filterContainer.visibility = View.VISIBLE
            filterItems = presenter.buildFilterTypes(portfolioList)
        } else {
            filterContainer.visibility = View.GONE
        }
        showPortfolio(
            portfolioList,
            isAddEmpty,
            isNewPorfolio
        )
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        layoutSwipeRefresh.isRefreshing = isRefreshing
    }

    override fun openGlassCasesFeed(actives: List<GlassCaseData>?, removeBlack: Boolean) {
        FragmentNavigator.addFragment(this, GlassCaseIdeasFeedFragment.newInstance(true, actives, removeBlack))
    }

    override fun refreshStories() {
        stories.hideDataLoading()
        // Visibility of the story frames follows the stored collapsed setting.
        stories.setDataFramesVisible(appSettings.isStoriesCollapsed())
    }

    /**
     * The adapter receives the display width in pixels. It is created only when the fragment has a
     * context, and accountAdapter is lateinit, so bindStreams and the snap subscription depend on
     * this having assigned it.
     */
    private fun initCardsAdapter() {
        context?.let {
            val display =
                (it.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
            val size = Point()
            display.getSize(size)

            accountAdapter = AccountCardsAdapter(size.x)
            cardsRecyclerView.adapter = accountAdapter
        }
    }

    /**
     * Replaces any earlier composite, so only one snap-position subscription lives at a time. A
     * change from card 0 to card 2 sets cardPosition to 2, moves the dot to 2 and shows the data
     * of card 2; repeated reports of the same position are skipped.
     */
    private fun subscribeCardPositions() {
        disposables?.dispose()
        val compositeDisposable = CompositeDisposable()
        disposables = compositeDisposable
        compositeDisposable.add(
            SnapPositionObservable.positionChanges(cardsRecyclerView).subscribe({ position ->
                if (cardPosition != position) {
                    cardPosition = position
                    cardsRecyclerViewDots.setCurrentPosition(position)
                    showCardData(accountAdapter.getPortfolio(position))
                }
            }) {
                // Errors from the snap stream are only printed, which ends that subscription.
                it.printStackTrace()
            }
        )
    }

    private fun initFilter(view: View) {
        filterContainer = view.findViewById(R.id.portfolio2_filter_container)!!
        allAccountsButton = view.findViewById(R.id.portfolio2_all_accounts_button)!!
        filterAccountsButton = view.findViewById(R.id.portfolio2_filter_accounts_button)!!
        // The button starts with the title of the presenter's current filter, which onTypeSelected
        // later changes.
        filterAccountsButton.text = getString(presenter.getFilterType().titleRes)
        filterAccountsButton.setOnClickListener { onFilterClick(it) }
        allAccountsButton.setOnClickListener { onAllAccountsClick(it) }
    }

    private fun initShimmer(view: View) {
        shimmerLayout = view.findViewById(R.id.portfolio2_shimmer)!!
        // mainContainer is looked up here together with the shimmer.
        mainContainer = view.findViewById(R.id.portfolio_main_container)!!
    }

    private fun initStories(view: View) {
        stories = view.findViewById(R.id.portfolio2_stories)!!
        stories.setupInfoFrames(storiesAdapter)
        stories.setOnTitleClickListener(object : InfoView.TitleClickListener {
            override fun onClick() {
                // Tapping the stories title asks the presenter to show portfolios without ads.
                presenter.showPortfoliosWithoutAds()
            }
        })
        // collapsed stories keep the toolbar "enter always", expanded ones just scroll
        if (appSettings.isStoriesCollapsed()) {
            // The two flag values are chosen from the stored collapsed setting, and the click
            // handler below uses the same mapping.
            paramsAppbar.scrollFlags = 0x5
        } else {
            paramsAppbar.scrollFlags = 0x1
        }
        // Reassigning the params applies the chosen flags to the collapsing toolbar.
        collapsingToolbar.layoutParams = paramsAppbar
        stories.setOnImageContainerClickListener(object : InfoView.ImageContainerClickListener {
            override fun onClick() {
                // Toggles the stored collapsed setting, then keeps scroll flags, frame visibility
                // and the saved setting in step, and reassigns the params so the new flags apply.
                val new = !appSettings.isStoriesCollapsed()
                paramsAppbar.scrollFlags = if (new) 0x5 else 0x1
                stories.setDataFramesVisible(new)
                appSettings.setStoriesCollapsed(new)
                collapsingToolbar.layoutParams = paramsAppbar
            }
        })
    }

    private fun initEmptyStub(view: View) {
        emptyStub = view.findViewById(R.id.portfolio2_actives_list_stub_view)!!
        emptyStub.setupEmptyImage(R.drawable.img_empty_portfolio)
        emptyStub.setupEmptyText(R.string.portfolio_empty_text)
        emptyStub.setTopMargin(DimensionUtils.toPx(view.context, 32))
        // Centers the stub horizontally, 32 converted by DimensionUtils.toPx below the top.
        emptyStub.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * The IIS advert replaces the titles row with a single advertisement page and shows the IIA
     * action button in the bottom strip.
     */
    private fun showIisAdvertisement(advertType: AdvertType?) {
        showEmptyStub(false)
        viewPager.visibility = View.VISIBLE
        titlesRecyclerView.visibility = View.GONE
        showAdvertisementPager(advertType)
        updateActionButtons(advertisementIiaActionButton)
    }

    /**
     * A card with asset types rebuilds titles and pager and resets both to the first type; a card
     * without them shows the empty stub. The block-reason button is then shown or hidden on its
     * own.
     */
    private fun showPortfolioWithoutAdvert(activeData: PortfolioData) {
        if (activeData.assetTypes.isEmpty()) {
            titlesRecyclerView.visibility = View.GONE
            viewPager.visibility = View.GONE
            showEmptyStub(true)
        } else {
            showEmptyStub(false)
            titlesRecyclerView.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            titlesAdapter.setItems(activeData.assetTypes)
            showAssetTypes(activeData.assetTypes)
            titlesRecyclerView.scrollToPosition(0)
            titlesAdapter.selectPosition(0)
        }

        // Needs both blocked set to true and a non-empty reason list; blocked alone hides the
        // button.
        if ((activeData.blocked == true) && !activeData.blockingReasons.isNullOrEmpty()) {
            showBlockReasons(activeData.blockingReasons ?: emptyList())
        } else {
            hideBlockReason()
        }
    }

    /**
     * Same layout as showIisAdvertisement but with the IB advert page and the IB action button.
     */
    private fun showAccountAdvert(advertType: AdvertType?) {
        showEmptyStub(false)
        viewPager.visibility = View.VISIBLE
        titlesRecyclerView.visibility = View.GONE
        showAdvertisementPager(advertType)
        updateActionButtons(advertisementIbActionButton)
    }

    private fun initAdvertButtons(view: View) {
        advertisementIiaActionButton = view.findViewById(R.id.portfolio2_open_iia_button)!!
        advertisementIiaActionButton.setOnClickListener { onOpenIisClick(it) }
        advertisementIbActionButton = view.findViewById(R.id.portfolio2_open_ib_button)!!
        advertisementIbActionButton.setOnClickListener { onOpenIbClick(it) }
    }

    private lateinit var stories: InfoView
    private lateinit var cardsRecyclerView: RecyclerView
    private lateinit var cardsRecyclerViewDots: RecyclerViewDots

    private lateinit var accountAdapter: AccountCardsAdapter
    private lateinit var titlesRecyclerView: RecyclerView

    private fun onFilterClick(view: View) {
        // The sheet is shown only when there is a fragment manager and filter choices exist; the
        // sheet calls onTypeSelected on this fragment.
        val fm = fragmentManager ?: return
        if (this.filterItems.isEmpty()) return

        PortfolioFilterBottomSheetFragment
                .newInstance(
                        presenter.getFilterType(),
                        getString(R.string.filter_accounts_title),
                        filterItems,
                        this,
                        fm,
                ).show(fm, PortfolioFilterBottomSheetFragment.TAG)
    }

    private fun onAllAccountsClick(view: View) {
        // The all-accounts screen opens only while the fragment has a fragment manager.
        if (fragmentManager != null) {
            FragmentNavigator.addFragment(this, AllPortfoliosFragment())
            AccountAnalytics.trackAllAccountsClick()
            ProductAnalytics.logAllAccountsClick()
        }
    }

    private fun onBlockReasonsClick(data: List<String>) {
        // No sheet is shown without a fragment manager; the reasons list comes from
        // showBlockReasons.
        val fm = fragmentManager ?: return

        BlockReasonsBottomSheetDialog
                .newInstance(fm, data)
                .show(fm, "BlockReasons")
    }

    private fun onRefreshAction() {
        // Pull-to-refresh reloads with the true flag, and the spinner is cleared when the
        // presenter calls setRefreshing.
        presenter.loadPortfolios(true)
    }

    /**
     * Same actions as the openIisClicks stream in bindStreams, triggered here by the bottom action
     * button.
     */
    private fun onOpenIisClick(view: View) {
        AccountAnalytics.trackAdvertClick(context, AdvertType.OPEN_IIS_ACCOUNT, false, "ACCOUNTS")
        ProductAnalytics.logAdvertClick(context, AdvertType.OPEN_IIS_ACCOUNT, false, "ACCOUNTS")
        AccountOpener.openIis(this, false)
    }

    /**
     * Same actions as the openIbClicks stream in bindStreams.
     */
    private fun onOpenIbClick(view: View) {
        AccountAnalytics.trackAdvertClick(context, AdvertType.OPEN_IB_ACCOUNT, false, "ACCOUNTS")
        ProductAnalytics.logAdvertClick(context, AdvertType.OPEN_IB_ACCOUNT, false, "ACCOUNTS")
        presenter.loadBanner()
        AdvertAnalytics.trackIbAccountOpening()
    }

    /**
     * Pager content for one card: one PortfolioActivesFragment per asset type, or a single
     * PortfolioAdvertisementFragment when an advert type is set. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed. The fragment creates
     * a new instance per card and mutates it only through showAdvert, the stories mode and the
     * bottom padding.
     */
    class PortfolioPagerAdapter(
            fm: FragmentManager,
            private var storiesExpanded: Boolean,
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var assetTypes: ArrayList<AssetTypeData>? = null
        private var advertType: AdvertType? = null
        private var primaryItem: Any? = null
        /**
         * Last padding requested; reapplied to each page that becomes primary.
         */
        private var bottomPadding = 0

        fun showAdvert(type: AdvertType?) {
            advertType = type
        }

        fun setStoriesMode(expanded: Boolean) {
            storiesExpanded = expanded
            notifyDataSetChanged()
        }

        /**
         * Only the current page is padded right away, and only if it is a
         * PortfolioActivesFragment; later pages receive the stored value in setPrimaryItem.
         */
        fun setBottomPadding(padding: Int) {
            bottomPadding = padding
            val fragment = primaryItem as? PortfolioActivesFragment ?: return
            fragment.setBottomPadding(padding)
        }

        override fun getCount(): Int {
            // an advertisement is shown as a single page
            return if (advertType == null) assetTypes?.size ?: 0 else 1
        }

        /**
         * Asset-type pages are built from PortfolioHolder.selectedPortfolio at creation time, so
         * showCardData must have stored the card before the adapter is set.
         */
        override fun getItem(position: Int): Fragment {
            val type = advertType
            return if (type == null) {
                PortfolioActivesFragment.newInstance(
                        PortfolioHolder.selectedPortfolio,
                        assetTypes?.get(position),
                        isBalanceVisible = storiesExpanded
                )
            } else {
                PortfolioAdvertisementFragment.newInstance(type)
            }
        }

        /**
         * PagerAdapter's default result keeps every page in place, so a data-set change updates
         * the existing asset pages' balance visibility rather than recreating them.
         */
        override fun getItemPosition(obj: Any): Int {
            if (obj is PortfolioActivesFragment) {
                obj.setBalanceVisible(storiesExpanded)
            }
            return super.getItemPosition(obj)
        }

        /**
         * No page state is added to the pager's saved instance state.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * The ViewPager calls this for the page being shown, so a swipe carries the stored bottom
         * padding over to the new page.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            primaryItem = obj
            setBottomPadding(bottomPadding)
        }
    }

    companion object
}

/** The portfolio summary screen's presenter: accounts, stories (abilities) and the IB account opening banner. */
fun ru.ralvoza.finance.AppComponent.inject(fragment: PortfolioFragment) {
    // Each get builds a new PortfolioPresenter with new interactor instances and the shared
    // ApiErrorHandler.INSTANCE.
    fragment.presenterProvider = Provider {
        PortfolioPresenter(
            unnamed.ApiErrorHandler.INSTANCE, unnamed.PortfolioInteractor(),
            ru.ralvoza.finance.network.interceptors.AbilityInteractor(), unnamed.OpenIbInteractor()
        )
    }
}
