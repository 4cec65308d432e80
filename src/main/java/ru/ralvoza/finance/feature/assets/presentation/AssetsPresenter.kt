/*
 * Loads paged quote lists for equities, bonds, notes and ATON_PIF funds through AssetsRepository
 * and shows them in an AssetsView. loadAssets fetches the first 20 items, and loadPageAt fetches
 * later pages or refreshes the current one. Every response goes through mapToAssets, which turns
 * it into a BaseQuoteAssetData list and a has-more flag. After a successful load, schedulePolling
 * reloads the shown page every 5 seconds, except for ATON_PIF. The three disposables and the
 * loaded and loadedCount fields are shared by these paths, and destroyView resets all of them.
 */
package ru.ralvoza.finance.feature.assets.presentation

import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.database.AppDatabase
import ru.ralvoza.finance.feature.assets.data.AssetsSource
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import unnamed.AssetsRepository
import unnamed.AssetType
import unnamed.AssetsView
import ru.ralvoza.finance.network.model.quotes.auth.bond.QuoteBonds
import ru.ralvoza.finance.network.model.quotes.auth.equity.QuoteEquities
import ru.ralvoza.finance.network.model.quotes.auth.note.QuoteNotes
import ru.ralvoza.finance.network.model.quotes.auth.pif.QuotePifs
import unnamed.RxTransformers
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class AssetsPresenter : MvpPresenter<AssetsView>() {

    /**
     * The same object is passed to AssetsSource and also supplies the single transformer that
     * every request composes before subscribing.
     */
    private val api = RxTransformers.create()
    private val database: AppDatabase = App.database
    private val assetRepository: AssetsRepository

    /**
     * Each request path keeps its own disposable, so starting a new request of one kind cancels
     * only the earlier request of that kind.
     */
    private var loadDisposable: Disposable? = null
    private var pageDisposable: Disposable? = null
    private var pollDisposable: Disposable? = null

    /**
     * Decides whether a loadAssets result replaces the whole list through showAssets or only
     * refreshes the shown items through showRefreshedAssets; destroyView sets it back to false.
     */
    private var loaded: Boolean = false
    /**
     * Counts the items shown so far; polling does nothing while it is 0.
     */
    var loadedCount: Int = 0
    var totalCount: Int = 0

    init {
        // The card DAO and the API object go into AssetsSource, which is the only source the
        // repository gets.
        val dao = database.getCardDao()
        val assetsSource = AssetsSource(api, dao)
        assetRepository = AssetsRepository(assetsSource)
    }

    fun loadAssets(assetType: AssetType) {
        // Cancels a load still in flight, so an older response cannot reach the view after this
        // one starts.
        loadDisposable?.dispose()
        viewState.showLoading()

        // The first page always has offset 0 and size 20, passed as strings because the repository
        // takes string arguments.
        val rxSingle = when (assetType) {
            AssetType.EQUITY -> assetRepository.getEquities(0.toString(), 20.toString()
            )
            AssetType.BOND -> assetRepository.getBonds(0.toString(), 20.toString()
            )
            AssetType.NOTE -> assetRepository.getNotes(0.toString(), 20.toString()
            )
            AssetType.ATON_PIF -> assetRepository.getPifs(0.toString(), 20.toString()
            )
            else -> throw IllegalStateException("Undefined asset type: $assetType")
        }
        loadDisposable = rxSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(api.transformers().singleApiTransformer())
            .subscribe(
                { response ->
                    viewState.hideLoading()
                    val pageList = mapToAssets(assetType, response)
                    // On the first load, loadedCount is set to the page size, for example 20 items
                    // gives 20. On later calls it is left as it is and the items are shown as a
                    // refresh.
                    if (!loaded) {
                        loadedCount = pageList.first.size
                        showFirstPage(pageList.first, pageList.second)
                        loaded = true
                    } else {
                        viewState.showRefreshedAssets(pageList.first)
                    }
                    // Polling restarts on the first page at offset 0 after every successful load.
                    schedulePolling(assetType, 0)
                },
                { error ->
                    viewState.hideLoading()
                    // On failure, the list is replaced by an empty one with has-more set to true.
                    viewState.showAssets(emptyList(), true)
                    viewState.showError(error.message ?: "")
                }
            )
    }

    /**
     * Appends a page at offset when called directly, or refreshes the page in place when fromPoll
     * is true. pageSize defaults to 20, the same as the first load.
     */
    fun loadPageAt(
        assetType: AssetType,
        offset: Int,
        pageSize: Int = 20,
        fromPoll: Boolean = false,
        restartPolling: Boolean = false
    ) {
        // A poll tick also cancels a page request still in flight, because both use
        // pageDisposable.
        pageDisposable?.dispose()
        // A direct call stops polling, which makes the check below restart it at the new offset. A
        // call from a poll leaves its own timer running.
        if (!fromPoll) {
            pollDisposable?.dispose()
        }

        val rxSingle = when (assetType) {
            AssetType.EQUITY -> assetRepository.getEquities(offset.toString(), pageSize.toString())
            AssetType.BOND -> assetRepository.getBonds(offset.toString(), pageSize.toString())
            AssetType.NOTE -> assetRepository.getNotes(offset.toString(), pageSize.toString())
            AssetType.ATON_PIF -> assetRepository.getPifs(offset.toString(), pageSize.toString())
            else -> throw IllegalStateException("Undefined asset type")
        }

        // Errors are paired with the numbers 1 to 3. Attempts 1 and 2 resubscribe, and attempt 3
        // is greater than 2, so the original error passes on to the error handler.
        pageDisposable = rxSingle
            // Retries a failed request at most twice
            .retryWhen { errors -> errors.zipWith(Observable.range(1, 3), BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, attempt -> Pair(error, attempt) }).flatMap { if (it.second > 2) Observable.error<Int>(it.first) else Observable.just(it.second) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(api.transformers().singleApiTransformer())
            .subscribe(
                { response ->
                    viewState.hideLoading()
                    val pageList = mapToAssets(assetType, response)
                    if (fromPoll) {
                        viewState.showRefreshedAssets(pageList.first)
                    } else {
                        // Only direct page loads add to loadedCount, for example 20 plus a page of
                        // 15 gives 35. Poll refreshes leave it unchanged.
                        loadedCount += pageList.first.size
                        showAssets(pageList.first, pageList.second, offset)
                    }

                    // This is true when there is no poll timer or when it has been disposed. After
                    // a direct call it always holds, because polling was stopped above. After a
                    // poll it holds only if restartPolling is set.
                    if (restartPolling || pollDisposable?.isDisposed != false) {
                        schedulePolling(assetType, offset)
                    }
                },
                { error ->
                    pollDisposable?.dispose()
                    viewState.showAssets(emptyList(), true)
                    viewState.hideLoading()
                    viewState.showError(error.message ?: "")
                }
            )
    }

    fun schedulePolling(assetType: AssetType, offset: Int) {
        // The previous timer is disposed before the ATON_PIF check, so switching to that type
        // leaves no polling running.
        pollDisposable?.dispose()
        if (assetType == AssetType.ATON_PIF) {
            return
        }

        // Reloads the shown page every 5 seconds
        pollDisposable = Observable.interval(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each tick reloads the page at the offset saved when polling was scheduled, using
                // the default page size of 20.
                if (loadedCount > 0) {
                    loadPageAt(assetType, offset, fromPoll = true)
                }
            }
    }

    /**
     * The response is cast to the type-specific model for assetType, so a response of another type
     * throws ClassCastException. Each branch fills the 29 positional constructor arguments and
     * passes null for fields its type does not have.
     */
    private fun mapToAssets(assetType: AssetType, response: Any): Pair<List<BaseQuoteAssetData>, Boolean> {
        return when (assetType) {
            AssetType.EQUITY -> {
                val result = response as QuoteEquities
                val list = result.content.map { item ->
                    BaseQuoteAssetData(
                        item.isin,
                        item.assetType,
                        item.issuer,
                        item.updateDate,
                        item.favorite,
                        item.currency,
                        item.iconUrl,
                        item.priceMeasure,
                        item.ticker,
                        item.detailsForm,
                        null,
                        null,
                        null,
                        null,
                        item.shortTicker,
                        item.price,
                        item.openPrice,
                        item.maxPrice,
                        item.minPrice,
                        item.value,
                        item.closePrice,
                        item.priceChange,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                // hasMore is the negation of last. For example, last equal to false gives true,
                // and a missing last gives false, which means no more pages.
                Pair(list, result.last?.not() ?: false)
            }
            // Bonds fill accrued interest, yield and maturity, and of the price fields only price
            // and priceChange.
            AssetType.BOND -> {
                val result = response as QuoteBonds
                val list = result.content.map { item ->
                    BaseQuoteAssetData(
                        item.isin,
                        item.assetType,
                        item.issuer,
                        item.updateDate,
                        item.favorite,
                        item.currency,
                        item.iconUrl,
                        item.priceMeasure,
                        item.ticker,
                        item.detailsForm,
                        item.intAcc,
                        item.`yield`,
                        item.maturityDays,
                        item.maturityDate,
                        null,
                        item.price,
                        null,
                        null,
                        null,
                        null,
                        null,
                        item.priceChange,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                Pair(list, result.last?.not() ?: false)
            }
            // Notes carry no price fields, only the coupon barrier, coupon, tenor and coupon
            // period.
            AssetType.NOTE -> {
                val result = response as QuoteNotes
                val list = result.content.map { item ->
                    BaseQuoteAssetData(
                        item.isin,
                        item.assetType,
                        item.issuer,
                        item.updateDate,
                        item.favorite,
                        item.currency,
                        item.iconUrl,
                        item.priceMeasure,
                        item.ticker,
                        item.detailsForm,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        item.couponBarrier,
                        item.coupon,
                        item.tenor,
                        item.couponPeriod,
                        null,
                        null,
                        null
                    )
                }
                Pair(list, result.last?.not() ?: false)
            }
            // Funds fill price, priceChange and the last three fund-specific fields.
            AssetType.ATON_PIF -> {
                val result = response as QuotePifs
                val list = result.content.map { item ->
                    BaseQuoteAssetData(
                        item.isin,
                        item.assetType,
                        item.issuer,
                        item.updateDate,
                        item.favorite,
                        item.currency,
                        item.iconUrl,
                        item.priceMeasure,
                        item.ticker,
                        item.detailsForm,
                        null,
                        null,
                        null,
                        null,
                        null,
                        item.price,
                        null,
                        null,
                        null,
                        null,
                        null,
                        item.priceChange,
                        null,
                        null,
                        null,
                        null,
                        item.fundCode,
                        item.nav,
                        item.assetId
                    )
                }
                Pair(list, result.last?.not() ?: false)
            }
            else -> throw IllegalStateException("Undefined asset type")
        }
    }

    /**
     * The first page replaces the view's whole list.
     */
    private fun showFirstPage(list: List<BaseQuoteAssetData>, hasMore: Boolean) {
        viewState.hideLoading()
        viewState.showAssets(list, hasMore)
    }

    /**
     * Later pages are appended, and the offset tells the view where they start.
     */
    private fun showAssets(list: List<BaseQuoteAssetData>, hasMore: Boolean, offset: Int) {
        viewState.appendAssets(list, hasMore, offset)
    }

    fun onAssetClick(data: BaseQuoteAssetData, type: AssetType, place: String) {
        viewState.onAssetClick(data, type, place)
    }

    /**
     * A refresh request opens search instead of reloading data.
     */
    fun onRefreshRequested() {
        viewState.openSearch()
    }

    /**
     * Resetting loaded and loadedCount makes the next loadAssets act as a first load. Disposing
     * all three subscriptions stops requests and the poll timer from updating a detached view.
     */
    override fun destroyView(view: AssetsView?) {
        super.destroyView(view)
        loaded = false
        loadedCount = 0
        loadDisposable?.dispose()
        pageDisposable?.dispose()
        pollDisposable?.dispose()
    }

    companion object
}
