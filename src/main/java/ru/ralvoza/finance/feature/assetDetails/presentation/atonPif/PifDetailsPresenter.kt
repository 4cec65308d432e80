package ru.ralvoza.finance.feature.assetDetails.presentation.atonPif

import java.util.Date

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.feature.assets.data.AssetsSource
import ru.ralvoza.finance.feature.favorites.data.FavoritesSource
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/**
 * Keeps one disposable per request kind, and starting a request disposes the previous one of that
 * kind so a stale response can't overwrite newer view state.
 */
@InjectViewState
class PifDetailsPresenter : MvpPresenter<PifDetailsView>() {
    /**
     * Set only by loadAssets; until details arrive, updateAssetData sends a BaseQuoteAssetData
     * whose fields are all null.
     */
    var pifDetails: PifDetails? = null
        private set
    private var assetsSubscription: Disposable? = null
    private var quotesSubscription: Disposable? = null
    private var updateSubscription: Disposable? = null
    private var removeSubscription: Disposable? = null
    private var quoteSubscription: Disposable? = null

    private val api = RxTransformers.create()
    private val database = App.db
    private val assetDetailsRepository = AssetDetailsRepository(AssetDetailsDataSource(api))
    private val favoritesRepository = FavoritesRepository(FavoritesSource(api, database.operationDao))
    private val assetsRepository = AssetsRepository(AssetsSource(api, database.accountDao))

    fun showPlaceholder() {
        viewState.showPlaceholder()
    }

    fun removeFavorite(assetIsin: String) {
        removeSubscription?.dispose()
        removeSubscription = favoritesRepository.remove(assetIsin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(api.transformers().completableTransformer())
            .doOnComplete {
                quoteSubscription?.dispose()
                quoteSubscription = assetsRepository.loadQuote(assetIsin, false).subscribe()
            }
            .subscribe({
                viewState.setFavorite(false)
            }, {
                viewState.showFavoriteError(it.message.orEmpty())
            })
    }

    fun updateAssetData(
        isin: String,
        assetType: String,
    ) {
        updateSubscription?.dispose()
        // Parameters not passed here keep their default values
        val data = BaseQuoteAssetData(
            pifDetails?.assetType,
            pifDetails?.category,
            pifDetails?.currency,
            pifDetails?.updatedAt,
            pifDetails?.favorite,
            pifDetails?.price,
            pifDetails?.description,
            pifDetails?.shortName,
            pifDetails?.fullName,
            yieldRate = pifDetails?.yieldRate,
            isin = pifDetails?.isin,
            id = pifDetails?.id,
            version = pifDetails?.version,
        )
        // The request uses the isin argument while the payload carries pifDetails?.isin; the two
        // can differ.
        updateSubscription = favoritesRepository.update(isin, assetType, data)
            .compose(api.transformers().completableTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                quoteSubscription?.dispose()
                quoteSubscription = assetsRepository.loadQuote(isin, true).subscribe()
            }
            .subscribe({
                viewState.setFavorite(true)
            }, {
                viewState.showFavoriteError(it.message.orEmpty())
            })
    }

    /**
     * Disposes every request so no callback reaches the view state after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        quoteSubscription?.dispose()
        assetsSubscription?.dispose()
        quotesSubscription?.dispose()
        updateSubscription?.dispose()
        removeSubscription?.dispose()
    }

    fun loadQuotes(isin: String, currentPeriod: Period) {
        quotesSubscription?.dispose()
        viewState.hideLoading()
        viewState.showChartLoading()
        quotesSubscription = assetDetailsRepository
            .loadQuotes(isin, currentPeriod.catFieldName)
            .compose(api.transformers().observableTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(PifDetailsQuotesMapper)
            .subscribe({ quotesData ->
                viewState.showQuotes(quotesData)
                // An empty quotes list makes first() throw here; RxJava routes that to the error
                // callback below, which clears the chart.
                viewState.showChart(quotesData.quotes.first().symbol.orEmpty(), quotesData)
                viewState.selectPeriod(currentPeriod.name)
                viewState.hideChartLoading()
            }, { error ->
                viewState.hideChartLoading()
                viewState.clearChart()
                // The period is selected on both success and failure so the selector always shows
                // the requested period.
                viewState.selectPeriod(currentPeriod.name)
                viewState.showChartError(error.message.orEmpty())
            })
    }

    fun loadAssets(isin: String, showRefresh: Boolean = false) {
        assetsSubscription?.dispose()
        viewState.showLoading()
        if (showRefresh) viewState.showRefreshing()

        assetsSubscription = assetDetailsRepository.loadDetails(isin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(api.transformers().observableTransformer())
            .subscribe({ data ->
                pifDetails = data.details
                viewState.hideLoading()
                viewState.showContent()
                viewState.showAssetDetails(data)
            }, { error ->
                viewState.hideRefreshing()
                viewState.showError(error.message.orEmpty())
            }, {
                viewState.hideRefreshing()
                viewState.finishLoading()
            })
    }

    object PifDetailsQuotesMapper : (QuotesResponse) -> Quote.Quotable {
        override fun invoke(response: QuotesResponse): Quote.Quotable {
            val priceData = response.data?.money
            return Quote.Quotable().apply {
                close = response.data?.price
                currency = response.data?.currency
                quotes = response.data?.items?.map {
                    Quote().apply {
                        // A missing date falls back to epoch 0 and a missing price to 0.0, so
                        // every item still produces a Quote; all quotes share the one symbol from
                        // data.money.
                        date = DateFormatter.format(Date(it.date ?: 0L))
                        close = it.price ?: 0.0
                        symbol = priceData?.symbol
                    }
                }
            }
        }
    }
}
