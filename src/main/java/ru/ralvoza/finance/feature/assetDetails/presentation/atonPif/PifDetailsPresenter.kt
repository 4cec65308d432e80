/*
 * Drives the PIF asset details screen: it loads the asset's details and price history and toggles
 * the asset's favorite status. Each operation keeps its own Disposable field, disposes the
 * previous one before starting again, and onDestroy disposes all of them. Repository work
 * subscribes on the IO scheduler, and results reach the view state on the main thread. loadAssets
 * stores the loaded quote in pifDetails, which updateAssetData copies into the favorite payload,
 * so details must load first or every copied field is null.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.atonPif

import java.util.Date

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.feature.assets.data.AssetsSource
import ru.ralvoza.finance.feature.favorites.data.FavoritesSource
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import ru.ralvoza.finance.network.model.quotes.auth.pif.PifAuthDetailsData
import unnamed.AssetsRepository
import unnamed.DateFormatter
import unnamed.DetailsRepository
import unnamed.FavoritesRepository
import unnamed.Period
import unnamed.PifDetailsView
import unnamed.Quote
import unnamed.QuotesResponse
import unnamed.RxTransformers

@InjectViewState
class PifDetailsPresenter : MvpPresenter<PifDetailsView>() {
    /**
     * Holds the quote from the most recent details item; null until loadAssets emits, and writable
     * only inside the presenter.
     */
    var pifDetails: PifAuthDetailsData? = null
        private set
    /**
     * Each operation has its own subscription, so restarting one operation cancels only its own
     * earlier request.
     */
    private var assetsSubscription: Disposable? = null
    private var quotesSubscription: Disposable? = null
    private var updateSubscription: Disposable? = null
    private var removeSubscription: Disposable? = null
    /**
     * Holds the local favorite-flag update shared by the add and remove paths, so a new toggle
     * cancels a pending one.
     */
    private var quoteSubscription: Disposable? = null

    private val api = RxTransformers.create()
    private val database = App.database
    private val assetDetailsRepository = DetailsRepository(AssetDetailsDataSource(api))
    /**
     * The favorites and assets sources share the same api but take different DAOs from the app
     * database.
     */
    private val favoritesRepository = FavoritesRepository(FavoritesSource(api, database.getOperationDao()))
    private val assetsRepository = AssetsRepository(AssetsSource(api, database.getCardDao()))

    /**
     * Forwards to the view's openPurchase command and does nothing else.
     */
    fun showPlaceholder() {
        viewState.openPurchase()
    }

    /**
     * Removes the favorite remotely, then marks the asset as not favorite locally; the icon is
     * cleared only on success, and an error shows its message in a snackbar, or empty text if the
     * error has no message.
     */
    fun removeFavorite(assetIsin: String) {
        removeSubscription?.dispose()
        removeSubscription = favoritesRepository.removeFavorite(assetIsin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(api.transformers().completableTransformer())
            .doOnComplete {
                // doOnComplete runs before the subscriber's completion callback, so the local
                // update starts before the icon changes; its outcome is not observed.
                quoteSubscription?.dispose()
                quoteSubscription = assetsRepository.updateFavorite(assetIsin, false).subscribe()
            }
            .subscribe({
                viewState.updateFavoriteIcon(false)
            }, {
                viewState.showSnackbar(it.message.orEmpty())
            })
    }

    /**
     * The isin and assetType arguments go to the request separately from the isin and type copied
     * out of pifDetails.
     */
    fun updateAssetData(
        isin: String,
        assetType: String,
    ) {
        // A repeated call cancels the earlier add before it finishes.
        updateSubscription?.dispose()
        // Parameters not passed here keep their default values
        val data = BaseQuoteAssetData(
            assetType = pifDetails?.assetType,
            issuer = pifDetails?.issuer,
            currency = pifDetails?.currency,
            updateDate = pifDetails?.updateDate,
            favorite = pifDetails?.favorite,
            price = pifDetails?.price,
            iconUrl = pifDetails?.iconUrl,
            priceMeasure = pifDetails?.priceMeasure,
            ticker = pifDetails?.ticker,
            fundCode = pifDetails?.fundCode,
            nav = pifDetails?.nav,
            isin = pifDetails?.isin,
            assetId = pifDetails?.assetId,
        )
        // Mirrors removeFavorite with true: on completion the local flag is set, then the icon is
        // filled.
        updateSubscription = favoritesRepository.addFavorite(isin, assetType, data)
            .compose(api.transformers().completableTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                quoteSubscription?.dispose()
                quoteSubscription = assetsRepository.updateFavorite(isin, true).subscribe()
            }
            .subscribe({
                viewState.updateFavoriteIcon(true)
            }, {
                viewState.showSnackbar(it.message.orEmpty())
            })
    }

    /**
     * Disposes all five subscriptions the presenter holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        quoteSubscription?.dispose()
        assetsSubscription?.dispose()
        quotesSubscription?.dispose()
        updateSubscription?.dispose()
        removeSubscription?.dispose()
    }

    /**
     * Cancels any earlier request and resets the chart. It maps each response with
     * PifDetailsQuotesMapper, draws it and pauses the chart. On error it clears the chart text and
     * shows the message, and the period name is shown in both cases.
     */
    fun loadQuotes(isin: String, currentPeriod: Period) {
        quotesSubscription?.dispose()
        viewState.hideShimmer()
        viewState.resetChart()
        quotesSubscription = assetDetailsRepository
            .loadQuotes(isin, currentPeriod.catFieldName)
            .compose(api.transformers().observableTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(PifDetailsQuotesMapper)
            .subscribe({ quotesData ->
                viewState.setChartData(quotesData)
                // The first quote's label is the response currency, because the mapper gives every
                // quote that same label.
                viewState.showChartInfo(quotesData.quotes.first().label.orEmpty(), quotesData)
                viewState.showPeriod(currentPeriod.name)
                viewState.pauseChart()
            }, { error ->
                viewState.pauseChart()
                viewState.clearChartText()
                viewState.showPeriod(currentPeriod.name)
                viewState.showChartError(error.message.orEmpty())
            })
    }

    /**
     * With showRefresh set, the skeleton also starts; only an error or completion stops it, not
     * each emitted item.
     */
    fun loadAssets(isin: String, showRefresh: Boolean = false) {
        assetsSubscription?.dispose()
        viewState.showShimmer()
        if (showRefresh) viewState.startSkeleton()

        // This is an Observable, so several items can arrive; each one overwrites pifDetails and
        // shows its data.
        assetsSubscription = assetDetailsRepository.loadDetails(isin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(api.transformers().observableTransformer())
            .subscribe({ data ->
                pifDetails = data.quote
                viewState.hideShimmer()
                viewState.showLoading()
                viewState.showData(data)
            }, { error ->
                viewState.stopSkeleton()
                // On error the screen shows the empty state with the error message, or empty text
                // if there is none.
                viewState.showEmptyState(error.message.orEmpty())
            }, {
                // Completion stops the skeleton and dismisses any snackbar.
                viewState.stopSkeleton()
                viewState.dismissSnackbar()
            })
    }

    /**
     * Builds a chart series from a QuotesResponse; a null data block gives a series whose start
     * value, end value and quotes are all null.
     */
    object PifDetailsQuotesMapper : (QuotesResponse) -> Quote.QuoteSeries {
        override fun invoke(response: QuotesResponse): Quote.QuoteSeries {
            val currency = response.data?.currency
            return Quote.QuoteSeries().apply {
                startValue = response.data?.startValue
                endValue = response.data?.endValue
                // Keeps the order and count of the response items; for example, an item with no
                // timestamp and price 12.5 becomes a Quote dated at epoch 0 with value 12.5.
                quotes = response.data?.quotes?.map {
                    Quote().apply {
                        // A missing date falls back to epoch 0 and a missing price to 0.0, so
                        // every item still produces a Quote; all quotes share the one currency
                        // sign of the chart.
                        date = DateFormatter.formatDate(Date(it.timestamp ?: 0L), "yyyy-MM-dd HH:mm:ss")
                        value = it.price ?: 0.0
                        label = currency
                    }
                }
            }
        }
    }
}
