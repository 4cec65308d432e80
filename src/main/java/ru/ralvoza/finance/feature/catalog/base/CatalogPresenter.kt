/*
 * Drives the catalog screen by loading market assets together with idea cards, favourite assets
 * and previously opened ideas, then passing results and navigation to the view state. Each load
 * runs on the io scheduler and delivers on the main thread. Its Disposable is kept in a field, so
 * a repeated call cancels the previous load and destroyView cancels all of them. Lists emitted by
 * loadIdeas are cached in a field, which showIdeas and showIdeasWithAdverts later map into
 * GlassCaseData for the feed.
 */
package ru.ralvoza.finance.feature.catalog.base

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.database.AppDatabase
import ru.ralvoza.finance.feature.favorites.data.FavoritesSource
import ru.ralvoza.finance.feature.ideas.data.IdeaDataSource
import ru.ralvoza.finance.feature.ideas.domain.IdeaEntity
import ru.ralvoza.finance.feature.ideas.domain.IdeaUseCase
import ru.ralvoza.finance.network.exceptions.ConnectionException
import ru.ralvoza.finance.network.interceptors.AssetsInterceptor
import ru.ralvoza.finance.network.model.GlassCaseData
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import unnamed.AccountAnalytics
import unnamed.AssetType
import unnamed.AssetSection
import unnamed.CatalogView
import unnamed.FavoritesRepository
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.ZipFunctions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * With this annotation Moxy injects the view state that every viewState call below goes through.
 */
@InjectViewState
class CatalogPresenter : MvpPresenter<CatalogView>() {

    /**
     * Holds the favourites subscription started by loadAssets, whatever its name says, and
     * loadAssets disposes it before each new request.
     */
    private var loadIdeasDisposable: Disposable? = null

    private var loadAssetsDisposable: Disposable? = null

    private var searchDisposable: Disposable? = null

    private val favoritesRepository: FavoritesRepository

    private val ideasRepository: IdeaUseCase

    private val interceptor: AssetsInterceptor

    private val api = RxTransformers.create()

    private val database: AppDatabase = App.database

    /**
     * Holds the last list emitted by loadIdeas. It stays empty until loadCatalog's request emits,
     * so showIdeas opens an empty feed before then.
     */
    private var ideas: List<IdeaEntity> = emptyList()

    /**
     * The database field above already read App.database, so the database must exist when the
     * presenter is constructed.
     */
    init {
        favoritesRepository = FavoritesRepository(
                FavoritesSource(
                        api,
                        database.getOperationDao(),
                ),
        )

        ideasRepository = IdeaUseCase(
                IdeaDataSource(
                        RxTransformers.getInstance(),
                        database.getCardDao()
                )
        )

        interceptor = AssetsInterceptor()
    }

    fun loadCatalog() {
        loadAssetsDisposable?.dispose()
        // Requests every AssetSection kind and zips the result with the idea stream through
        // listZipper. Subscribing here is also what triggers the ideas caching in loadIdeas.
        loadAssetsDisposable = interceptor.fetchAssets(*AssetSection.Kind.values()).zipWith(loadIdeas(), ZipFunctions.listZipper())
                .compose(RxTransformers.create().singleTransformers().transformer()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showIdeasList(it) }, {
                    // Failures are only logged, so the view receives nothing and keeps its current
                    // state.
                    AccountAnalytics.logError("loadOpenedStoriesIds")
                    ProductAnalytics.logError("loadOpenedStoriesIds")
                })

        // Search history is started independently, so it loads even if the catalog request fails.
        loadSearchHistory()
    }

    fun loadSearchHistory() {
        searchDisposable?.dispose()

        searchDisposable = database
                .getNotificationDao()
                .getOpenedIds(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchList ->
                    if (!searchList.isNullOrEmpty()) {
                        // An empty or null result leaves the view untouched instead of clearing
                        // restored ideas.
                        viewState.restoreOpenedIdeas(searchList)
                    }
                }, {
                    AccountAnalytics.logError("loadOpenedStoriesIds")
                    ProductAnalytics.logError("loadOpenedStoriesIds")
                })
    }

    private fun showIdeasList(ideas: List<IdeaEntity>) {
        viewState.showIdeas(ideas)
        viewState.updateInfoView()
    }

    fun openAssetDetails(data: BaseQuoteAssetData, type: AssetType, place: String) {
        viewState.openAssetDetails(data, type, place)
    }

    fun setAssetFilter(type: AssetType) {
        viewState.openAssetType(type)
    }

    fun onShowAllClick() {
        viewState.openFavoriteAssets()
    }

    /** The empty favourites stub: the client looks for assets to add. */
    fun onStubClick() {
        viewState.openSearch()
    }

    fun showIdeasStub() {
        viewState.updateInfoView()
    }

    fun showPlaceholder() {
        viewState.updateInfoView()
    }

    override fun destroyView(view: CatalogView?) {
        super.destroyView(view)

        // This stops all loads so no result reaches a destroyed view.
        loadIdeasDisposable?.dispose()
        loadAssetsDisposable?.dispose()
        searchDisposable?.dispose()
    }

    fun loadAssets() {
        loadIdeasDisposable?.dispose()
        // Loading is shown before subscribing, and each terminal path below hides it again.
        viewState.showLoading()

        loadIdeasDisposable = favoritesRepository.fetchFavoriteAssets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(api.singleTransformers().transformer()).subscribe({
                    showAssets(it)
                }, {
                    viewState.hideLoading()
                    // A connectivity failure gets its own no-internet state, and every other error
                    // shows the generic favourites error.
                    if (it is ConnectionException) {
                        viewState.showNoInternet()
                    } else {
                        viewState.showFavoritesError()
                    }
                }, {
                    // Completion also hides loading, which covers a stream that completes without
                    // emitting.
                    viewState.hideLoading()
                })
    }

    private fun showAssets(quoteAssets: List<BaseQuoteAssetData>) {
        viewState.hideLoading()
        // An empty favourites list calls showLoadingState instead of showAssets, so zero assets
        // lead to showLoadingState.
        if (quoteAssets.isNotEmpty()) {
            viewState.showAssets(quoteAssets)
        } else {
            viewState.showLoadingState()
        }
    }

    /**
     * Returns the stream without subscribing to it. The cache assignment runs only when a
     * subscriber, such as loadCatalog, receives a list.
     */
    fun loadIdeas(): Observable<List<IdeaEntity>> = ideasRepository.getGlassCases().doOnNext {
        ideas = it
    }

    fun showIdeas() {
        // The second argument is false here and true in showIdeasWithAdverts.
        viewState.openIdeasFeed(
                ideas
                        .map {
                            GlassCaseData(
                                    it.id, it.tag, it.name, it.previewPicture, it.detailPicture, it.previewText, it.detailText
                                    , it.date, it.properties, it.sourceUrl, it.bookmarkKey)
                        },
                false
        )
    }

    fun showIdeasWithAdverts() {
        viewState.openIdeasFeed(
                ideas
                        .map {
                            // An advert item becomes a blank GlassCaseData carrying only
                            // advertType, so ideas [advert, article] give [advert stub, full copy
                            // of the article].
                            if (it.advertType != null) {
                                GlassCaseData().apply {
                                    advertType = it.advertType
                                }
                            } else {
                                GlassCaseData(
                                        it.id, it.tag, it.name, it.previewPicture, it.detailPicture, it.previewText, it.detailText
                                        , it.date, it.properties, it.sourceUrl, it.bookmarkKey)
                            }
                        },
                true
        )
    }
}
