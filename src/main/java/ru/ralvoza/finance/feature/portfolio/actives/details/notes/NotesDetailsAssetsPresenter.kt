/*
 * Loads details of one portfolio position from the broker service and turns the bidding equities
 * into quote rows for the view. A single subscription is held in disposable: each new load
 * disposes the previous one, and onDestroy disposes the last. Loading is shown before the request
 * and hidden on error or completion, with results passed through onAssetLoaded and
 * mapToQuoteAsset.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2
import ru.ralvoza.finance.network.model.assets.v2.Equities
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import ru.ralvoza.finance.network.model.quotes.auth.base.Money
import unnamed.NotesDetailsAssetsView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class NotesDetailsAssetsPresenter : MvpPresenter<NotesDetailsAssetsView>() {

    private val tag = "NotesDetailsOverviewPresenter"

    /**
     * Handle of the only in-flight request, replaced on every load.
     */
    private var disposable: Disposable? = null

    /**
     * The bbCode becomes the ticker, and a missing currency yields Money(null, null) rather than
     * null.
     */
    private fun mapToQuoteAsset(equities: Equities): BaseQuoteAssetData {
        return BaseQuoteAssetData(
            isin = equities.isin,
            assetType = equities.assetType,
            ticker = equities.bbCode,
            currency = Money(equities.currency?.code, equities.currency?.symbol),
            price = equities.price,
            iconUrl = equities.iconUrl,
            priceChange = equities.priceChange,
        )
    }

    /**
     * If the context, cpId, currency code, position type or isin is null, nothing happens: no
     * loading, no error and no request.
     */
    fun loadAssetDetails(context: Context?, cpId: Long?, assetData: AssetDataItemV2?) {
        val currencyCode = assetData?.portfolioCurrency?.code
        val positionType = assetData?.positionType
        val isin = assetData?.isin
        if (context != null && currencyCode != null && positionType != null && isin != null && cpId != null) {
            // Cancelling the earlier request keeps a retry from delivering two results.
            disposable?.dispose()
            viewState.showLoading()
            // The id is sent as text, e.g. cpId 42 becomes "42"; the request runs on the io
            // scheduler and results arrive on the main thread.
            disposable = QuestionnaireCache.brokerService.getAssetDetails(
                cpId.toString(), isin, currencyCode, positionType
            ).toObservable()
                .compose(RxTransformers.getInstance().transformers().basic())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { assetDetails ->
                        assetDetails.asset?.let(::onAssetLoaded)
                    },
                    { throwable ->
                        viewState.hideLoading()
                        // The shimmer is hidden first, then the message is shown; a throwable
                        // without a message gives an empty snackbar text.
                        when (throwable) {
                            is AuthException -> {
                                viewState.showError(throwable.message.orEmpty())
                            }
                            else -> {
                                viewState.showError(throwable.message.orEmpty())
                            }
                        }
                    },
                    {
                        // Completion ends loading even when no assets were shown.
                        viewState.hideLoading()
                    }
                )
        }
    }

    private fun onAssetLoaded(asset: AssetV2) {
        // Missing bidding or equities give an empty list, so the view still leaves the loading
        // state.
        viewState.showAssets(asset.bidding?.equities?.map(::mapToQuoteAsset).orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending request from reaching viewState after the presenter is destroyed.
        disposable?.dispose()
    }
}
