/*
 * Second version of the fund details presenter. It loads asset info and quote history for an ISIN
 * through the QuestionnaireCache singleton. Each loader disposes its own earlier subscription,
 * shows progress, and then hands the results to the view state on the main thread. Quote responses
 * are turned into a PifHistory by QuotesMapper before they feed the quotes list, the chart and the
 * period selector. Asset responses are reduced to an AssetInfo and market figures. onDestroy
 * disposes every subscription field.
 */
package ru.ralvoza.finance.feature.glassCase.funds.details.v2

import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import unnamed.AssetInfo
import unnamed.AssetsResponse
import unnamed.BackgroundSchedulers
import unnamed.DateFormatter
import unnamed.GlassCaseFundsDetailsV2View
import unnamed.Period
import unnamed.PifQuote
import unnamed.PifQuote.PifHistory
import unnamed.QuotesResponse
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

@InjectViewState
class GlassCaseFundsDetailsPresenterV2 : MvpPresenter<GlassCaseFundsDetailsV2View>() {

    private val rxProvider = RxTransformers.instance()

    private var pendingDisposable: Disposable? = null
    private var assetsDisposable: Disposable? = null
    private var quotesDisposable: Disposable? = null
    private var secondaryDisposable: Disposable? = null
    private var tertiaryDisposable: Disposable? = null

    fun showDetails() {
        viewState.showDetails()
    }

    /**
     * Progress is shown only when isPriceCard is true, yet the error and completion paths always
     * call hideAssetsProgress.
     */
    fun loadAssets(isin: String, isPriceCard: Boolean = false) {
        assetsDisposable?.dispose()

        viewState.hideAssetsError()

        if (isPriceCard) viewState.showAssetsProgress()

        assetsDisposable = QuestionnaireCache.instance.getAssets(isin)
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxProvider.transformerProvider().transformer())
                .subscribe({ assets ->
                    viewState.showAssetsContent()

                    val info = mapAssetInfo(assets)

                    viewState.showAssetInfo(info)
                    val asset = assets.asset
                    viewState.showMarketInfo(asset?.marketCap, asset?.change, asset?.changePercent, asset?.currency)
                }, { th ->
                    viewState.hideAssetsProgress()
                    viewState.showAssetsError(th.message ?: "")
                }, {
                    viewState.hideAssetsProgress()
                    viewState.onAssetsLoaded()
                })
    }

    /**
     * Converts a quotes response into a PifHistory. A null timestamp becomes epoch 0 and a null
     * value becomes 0.0. A null result gives null name, code and quotes.
     */
    private object QuotesMapper : (QuotesResponse) -> PifHistory {
        override fun invoke(data: QuotesResponse): PifHistory {
            val pifHistory = PifHistory()
            pifHistory.name = data.result?.name
            pifHistory.code = data.result?.code
            pifHistory.quotes = data.result?.points?.map {
                PifQuote().also { q ->
                    q.date = DateFormatter.formatDate(Date(it.timestamp ?: 0L))
                    q.value = it.value ?: 0.0
                    // Every quote carries the response-level currency, not a per-point one.
                    q.currency = data.result?.currency
                }
            }

            return pifHistory
        }
    }

    fun loadQuotes(isin: String, currentPeriod: Period) {
        quotesDisposable?.dispose()

        viewState.showQuotesProgress()

        val field = currentPeriod.getCatFieldName()
        quotesDisposable = QuestionnaireCache.instance
                .getQuotes(isin, field)
                .compose(rxProvider.transformerProvider().transformer())
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .map(QuotesMapper)
                .subscribe({ quotesInfo ->
                    viewState.showQuotes(quotesInfo)

                    val quotes = quotesInfo.quotes

                    // The chart currency comes from the first quote, so an empty or null list
                    // passes null.
                    viewState.showChart(quotes?.firstOrNull()?.currency, quotesInfo)

                    viewState.selectPeriod(currentPeriod.name)

                    viewState.hideQuotesProgress()
                }, { throwable ->
                    viewState.hideQuotesProgress()
                    viewState.clearQuotes()
                    // The chosen period is still marked as selected on failure, after the quotes
                    // are cleared.
                    viewState.selectPeriod(currentPeriod.name)

                    viewState.showQuotesError(throwable.message ?: "")
                })
    }

    fun openAccount() {
        viewState.openUrl("https://www.broker.example/cc/openaccount?pcode=116")
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingDisposable?.dispose()
        assetsDisposable?.dispose()
        quotesDisposable?.dispose()
        secondaryDisposable?.dispose()
        tertiaryDisposable?.dispose()
    }

    /**
     * The response arrives as Any and is safe-cast. If it is not an AssetsResponse, or its asset
     * is null, the fields default to empty strings, 0, 0.0 and false.
     */
    private fun mapAssetInfo(response: Any): AssetInfo {
        val assets = response as? AssetsResponse
        val assetId = assets?.asset?.assetId ?: ""
        val assetName = assets?.asset?.assetName ?: ""
        val currentPrice = assets?.asset?.currentPrice ?: 0L
        val marketCap = assets?.asset?.marketCap ?: 0.0
        // The currency symbol takes priority over its code, and an empty string is used when both
        // are missing.
        val currency = assets?.asset?.currency?.symbol ?: assets?.asset?.currency?.code ?: ""
        val canSell = assets?.asset?.canSell ?: false

        return AssetInfo(assetId, assetName, currentPrice, marketCap, currency, canSell)
    }

}
