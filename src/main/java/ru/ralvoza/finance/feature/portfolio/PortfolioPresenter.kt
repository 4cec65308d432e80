/*
 * Presenter for the portfolio screen. It loads portfolios together with abilities, filters them by
 * the chosen PortfolioFilterType and builds the list of filter types on offer. It also loads
 * stories, which combine story abilities with glass cases from the local idea source. It keeps a
 * like record for each story in the notification DAO and handles the ads toggle and the banner
 * request. Each request keeps its own Disposable so destroyView can cancel all of them. The last
 * loaded glass cases are cached so the feed can be opened later without another request.
 */
package ru.ralvoza.finance.feature.portfolio

import moxy.InjectViewState
import ru.ralvoza.finance.App
import ru.ralvoza.finance.database.AppDatabase
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.ideas.domain.IdeaUseCase
import ru.ralvoza.finance.feature.ideas.data.IdeaDataSource
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.interceptors.AbilityInteractor
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.Ability.StoryType
import unnamed.AccountAnalytics
import unnamed.ApiErrorHandler
import unnamed.FilterController
import unnamed.OpenIbInteractor
import unnamed.PortfolioFilterType
import unnamed.PortfolioHolder
import unnamed.PortfolioInteractor
import unnamed.PortfolioView
import unnamed.PresenterConfig
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.StoryLike
import unnamed.concatenateLists
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The four interactors and the error handler are passed in, while the database and filter settings
 * are read from App and FilterController when the presenter is created.
 */
@InjectViewState
class PortfolioPresenter(
    private val errorHandler: ApiErrorHandler,
    private val portfolioInteractor: PortfolioInteractor,
    private val abilityInteractor: AbilityInteractor,
    private val openIbInteractor: OpenIbInteractor
) : BasePresenter<PortfolioView>(PresenterConfig()) {

    /**
     * destroyView disposes all eight of these handles. The handles for the like sync, save, stored
     * sync and opened stories are also disposed before each new request, so only the newest
     * request of that kind stays active.
     */
    private var loadDisposable: Disposable? = null
    private var glassCaseDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null
    private var openedStoriesDisposable: Disposable? = null
    private var likeSyncDisposable: Disposable? = null
    private var saveDisposable: Disposable? = null
    private var storedSyncDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    /**
     * loadPortfolios sets this to false when it starts and back to true in both its success and
     * error callbacks.
     */
    private var loaded = false
    /**
     * Makes initialLoad run only once per view. destroyView resets it so a recreated view triggers
     * a fresh load.
     */
    private var firstLoad = true
    /**
     * Holds the list most recently passed to applyGlassCases. It stays empty until loadStories
     * succeeds, so an earlier call opens an empty feed.
     */
    private var glassCases: List<GlassCaseData> = emptyList()
    private var database: AppDatabase = App.database
    private val settings = FilterController.getInstance().settings
    /**
     * The default of ALL makes filterPortfolios return its input unchanged until setFilterType is
     * called.
     */
    private var filterType = PortfolioFilterType.ALL

    /**
     * Marks the given ids as opened on the io thread. Only after that succeeds does it insert the
     * new like records, so the insert always follows the mark. If the mark fails, nothing is
     * inserted and only the error is logged.
     */
    private fun syncStoriesLikes(arrayIds: Array<String>, listNewStories: ArrayList<StoryLike>) {
        likeSyncDisposable?.dispose()
        likeSyncDisposable = Observable.fromCallable { database.getNotificationDao().markOpened(arrayIds) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saveStories(listNewStories) }, {
                AccountAnalytics.logError("deleteStoriesDatabase")
                ProductAnalytics.logError("deleteStoriesDatabase")
            })
    }

    /**
     * Besides disposing every request, it resets firstLoad so the next view's initialLoad runs
     * again.
     */
    override fun destroyView(view: PortfolioView?) {
        super.destroyView(view)

        firstLoad = true

        loadDisposable?.dispose()

        openedStoriesDisposable?.dispose()

        storedSyncDisposable?.dispose()

        likeSyncDisposable?.dispose()

        saveDisposable?.dispose()

        pendingDisposable?.dispose()

        glassCaseDisposable?.dispose()

        fetchDisposable?.dispose()
    }

    /**
     * Advert entries (non-null advertType) pass every filter. A null owned or blocked value fails
     * both of its opposing filters. For example, with TRUSTED and the input [owned=true,
     * owned=false, advert], the result is [owned=false, advert]. For a null input, ALL or UNKNOWN,
     * the same list instance is returned instead of a copy.
     */
    fun filterPortfolios(portfolios: List<PortfolioData>?) : List<PortfolioData>?{
        if (portfolios == null || filterType == PortfolioFilterType.UNKNOWN || filterType == PortfolioFilterType.ALL) {
            return portfolios
        }
        val result = ArrayList<PortfolioData>()
        for (portfolio in portfolios) {
            when (filterType) {
                PortfolioFilterType.OWNER ->  {
                    if (portfolio.owned == true || portfolio.advertType != null) {
                        result.add(portfolio)
                    }
                }
                PortfolioFilterType.TRUSTED ->  {
                    if (portfolio.owned == false || portfolio.advertType != null) {
                        result.add(portfolio)
                    }
                }
                PortfolioFilterType.BLOCKED ->  {
                    if (portfolio.blocked == true || portfolio.advertType != null) {
                        result.add(portfolio)
                    }
                }
                PortfolioFilterType.UNBLOCKED ->  {
                    if (portfolio.blocked == false || portfolio.advertType != null) {
                        result.add(portfolio)
                    }
                }
                PortfolioFilterType.ALL, PortfolioFilterType.UNKNOWN ->  {
                    result.add(portfolio)
                }
            }
        }
        return result
    }

    fun getFilterType(): PortfolioFilterType = filterType

    /**
     * Builds a new use case on every call. Each idea entity is copied field by field into a
     * GlassCaseData, so the order of the constructor arguments must match GlassCaseData.
     */
    fun fetchGlassCases(): Observable<List<GlassCaseData>> {
        val ideaUseCase = IdeaUseCase(IdeaDataSource(RxTransformers.getInstance(), database.getCardDao()))
        return ideaUseCase.getGlassCases().map { ideaEntities ->
            ideaEntities.map { idea ->
                GlassCaseData(
                    idea.id, idea.tag, idea.name, idea.previewPicture, idea.detailPicture, idea.previewText,
                    idea.detailText, idea.date, idea.properties, idea.sourceUrl, idea.bookmarkKey
                )
            }
        }
    }

    /**
     * Caches and shows the stories first, then ensures each one has a like record in the database.
     */
    private fun applyGlassCases(glassCases: List<GlassCaseData>) {
        this.glassCases = glassCases
        viewState.setStories(glassCases)

        viewState.setStoriesVisible(true)
        viewState.refreshStories()

        syncStoredStories(glassCases)
    }

    /**
     * Reads all stored like records. If any exist, only stories without a record get a new one,
     * but markOpened receives the ids of every story. For example, with a record for A and stories
     * [A, B], markOpened gets [A, B] and then B is inserted. If no records exist, every story is
     * inserted directly without markOpened. A story with a null id is stored under an empty
     * string.
     */
    fun syncStoredStories(storedStories: List<GlassCaseData>) {
        storedSyncDisposable?.dispose()
        storedSyncDisposable = database.getNotificationDao().storyLikes
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storiesLikeList ->
                if (storiesLikeList.isNotEmpty()) {
                    // Stories without a stored like record get a new one
                    val ids = Array(storedStories.size) { "" }
                    val toSave = ArrayList<StoryLike>()
                    var hasMissing = false
                    for ((index, glassCase) in storedStories.withIndex()) {
                        ids[index] = glassCase.id ?: ""
                        val exists = storiesLikeList.any { it.storyId == glassCase.id }

                        if (!exists) {
                            toSave.add(StoryLike(glassCase.id ?: "", false, false))
                            hasMissing = true
                        }
                    }

                    if (hasMissing) {
                        syncStoriesLikes(ids, toSave)
                    }
                } else {
                    val toSave = ArrayList<StoryLike>()
                    for (glassCase in storedStories) {
                        toSave.add(StoryLike(glassCase.id ?: "", false, false))
                    }
                    saveStories(toSave)
                }
            }, {
                // A failed read hides the stories row instead of showing stories whose like
                // records cannot be tracked.
                viewState.setStoriesVisible(false)
                AccountAnalytics.logError("selectStoriesDatabase")
                ProductAnalytics.logError("selectStoriesDatabase")
            })
    }

    /**
     * Inserts on the io thread. Success needs no view update, and a failure is only logged.
     */
    private fun saveStories(listNewStories: ArrayList<StoryLike>) {
        saveDisposable?.dispose()
        saveDisposable = Observable.fromCallable { database.getNotificationDao().insertStories(listNewStories) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                AccountAnalytics.logError("insertStoriesDatabase")
                ProductAnalytics.logError("insertStoriesDatabase")
            })
    }

    /**
     * The view is updated only when the query returns a non-empty list, so an empty result leaves
     * the opened state the view already has.
     */
    fun loadOpenedStories() {
        openedStoriesDisposable?.dispose()

        openedStoriesDisposable = database.getNotificationDao().getOpenedIds(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openedStories ->
                if (openedStories != null && openedStories.isNotEmpty()) {
                    viewState.setOpenedStories(openedStories)
                }
            }, {
                AccountAnalytics.logError("loadOpenedStoriesIds")
                ProductAnalytics.logError("loadOpenedStoriesIds")
            })
    }

    /**
     * The portfolio request is zipped with abilities of every StoryType and combined through
     * concatenateLists. The combined list is stored in PortfolioHolder before it is shown. If
     * settings is null, ads are shown by default. The success callback does not hide the shimmer
     * or the refresh indicator itself, while the error callback and the third callback do.
     */
    fun loadPortfolios(refresh: Boolean, isFilter: Boolean = false) {
        loaded = false
        portfolioInteractor.getPortfolios(refresh, isFilter)
            .zipWith(
                abilityInteractor.getAbilities(*StoryType.values()),
                concatenateLists()
            )
            .subscribeSingle({ portfoliosWithAdvertisement ->
                loaded = true
                PortfolioHolder.setPortfolios(portfoliosWithAdvertisement)
                viewState.showPortfolios(
                            portfoliosWithAdvertisement,
                            settings?.getShowAds() ?: true,
                            isFilter
                    )
            }, { error ->
                loaded = true
                viewState.hideShimmer()
                viewState.setRefreshing(false)
                // An AuthException goes to a separate view method so the view can handle auth
                // errors differently from other errors.
                if (error is AuthException) {
                    viewState.showAuthError(error.message ?: "")
                } else {
                    viewState.showError(error?.message ?: "", true)
                }
            }, {
                viewState.hideShimmer()
                viewState.setRefreshing(false)
            })
    }

    /**
     * ALL always comes first. The other types are added in the order they first appear, and advert
     * entries are skipped. For example, [owned=false with blocked=true, owned=true] gives [ALL,
     * TRUSTED, BLOCKED, OWNER]. The result never holds more than these four types, even if the
     * input list is empty.
     */
    fun buildFilterTypes(portfolios: List<PortfolioData>): ArrayList<PortfolioFilterType> {
        val list = ArrayList<PortfolioFilterType>()
        list.add(PortfolioFilterType.ALL)
        for (portfolio in portfolios) {
            if (portfolio.advertType == null) {
                if (portfolio.owned == true) {
                    if (!list.contains(PortfolioFilterType.OWNER)) {
                        list.add(PortfolioFilterType.OWNER)
                    }
                } else if (portfolio.owned == false) {
                    if (!list.contains(PortfolioFilterType.TRUSTED)) {
                        list.add(PortfolioFilterType.TRUSTED)
                    }
                }
                if (portfolio.blocked == true) {
                    if (!list.contains(PortfolioFilterType.BLOCKED)) {
                        list.add(PortfolioFilterType.BLOCKED)
                    }
                }
            }
        }
        return list
    }

    /**
     * singleOrError turns the glass case stream into a Single, which fails if the stream does not
     * emit exactly one item. On success, applyGlassCases also starts the like record sync. On
     * failure, only the error is logged and the view is left unchanged.
     */
    fun loadStories() {
        loadDisposable = abilityInteractor.getStoryAbilities(*StoryType.values())
            .zipWith(fetchGlassCases().singleOrError(), concatenateLists())
            .compose(RxTransformers.getInstance().transformers.singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stories -> applyGlassCases(stories) }, {
                AccountAnalytics.logError("loadOpenedStoriesIds")
                ProductAnalytics.logError("loadOpenedStoriesIds")
            })

        // Starts at the same time as the story request instead of waiting for it, so the opened
        // ids may reach the view before the stories do.
        loadOpenedStories()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The icon starts from the stored ads setting so it matches toggleShowAds' later updates.
        viewState.updateSecondIcon(settings.getShowAds())
    }

    /**
     * Opens the feed with the cached glassCases, which are empty until loadStories succeeds.
     */
    fun showPortfoliosWithoutAds() {
        viewState.openGlassCasesFeed(glassCases, false)
    }

    /**
     * Only flips the stored flag and updates the icon. The portfolio list on screen keeps its
     * previous ads state until loadPortfolios runs again.
     */
    fun toggleShowAds() {
        val isShow = !settings.getShowAds()
        settings.setShowAds(isShow)

        AccountAnalytics.trackAdsToggle(isShow)
        ProductAnalytics.trackAdsToggle(isShow)

        viewState.updateSecondIcon(isShow)
    }

    fun showPortfoliosWithAds() {
        viewState.openGlassCasesFeed(glassCases, true)
    }

    /**
     * Both a result without isSuccess and a request error fall back to showAccountOpening, so the
     * user always gets a next screen.
     */
    fun loadBanner() {
        runRequest(openIbInteractor.execute(), errorHandler,
            { advertResult ->
                if (advertResult.isSuccess) {
                    viewState.openIb(advertResult.ibBaseUrl, advertResult.clientId)
                } else {
                    viewState.showAccountOpening()
                }
            }, { viewState.showAccountOpening() }
        )
    }

    /**
     * Forces a refresh of the portfolio request and shows the refresh indicator right away,
     * without filtering.
     */
    fun initialLoad() {
        if (firstLoad) {
            firstLoad = false

            viewState.setRefreshing(true)
            loadPortfolios(true)
        }
    }

    /**
     * Only stores the type. Callers must run filterPortfolios again to see the change.
     */
    fun setFilterType(filterType: PortfolioFilterType) {
        this.filterType = filterType
    }
}
