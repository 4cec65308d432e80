/*
 * Loads the details of one derivative position and pushes them to a Moxy view state. loadDetails
 * needs the item's portfolio currency code, position type and ISIN. It cancels any earlier
 * request, fetches through QuestionnaireCache on an IO thread and renders on the main thread. On
 * success it resets the view and then fills the toolbar, the totals and a list of PnL entries; on
 * failure it shows either an error or the empty state.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.DerivativesDetailsView
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class DerivativesDetailsPresenter : MvpPresenter<DerivativesDetailsView>() {

    /**
     * Holds the request that is currently running; it is replaced on each load, so only the latest
     * response reaches the view.
     */
    private var disposable: Disposable? = null

    fun loadDetails(assetId: Long, item: AssetDataItemV2?, showProgress: Boolean = false) {
        val currency =
            item?.portfolioCurrency?.code
        val positionType =
            item?.positionType
        val isin = item?.isin
        // If any of the three keys is missing, the call ends silently, without showing progress or
        // touching the view.
        if (currency == null || positionType == null || isin == null) return
        if (showProgress) {
            viewState.showProgress()
        }
        // Cancels the earlier request so that a slower, older response cannot overwrite newer
        // data.
        disposable?.dispose()
        disposable = QuestionnaireCache.getAssetDetails(
            cpId = assetId.toString(),
            isin = isin,
            currency = currency,
            positionType = positionType
        )
            .compose(RxTransformers.singles().defaults().applySchedulers())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ details ->
                viewState.hideProgress()
                viewState.hideEmpty()
                // Clears the previous PnL list and dates before the new values are filled in.
                viewState.showDetails(emptyList(), null, null)
                viewState.showLoading()

                val asset = details.asset
                viewState.setToolbar(asset?.shortTicker.orEmpty(), asset?.updatedDate)

                // Missing numbers fall back to 0.0 and missing currency symbols to an empty
                // string.
                val totalPnl = asset?.totalPnl ?: 0.0
                val totalPnlCurrency = asset?.totalPnlCurrency?.symbol.orEmpty()
                viewState.showDynamic(totalPnl, totalPnlCurrency)
                viewState.showPeriod("ALL")

                val moneyValue = asset?.moneyValue ?: 0.0
                viewState.showPnlWithCurrency(moneyValue, asset?.assetCurrency?.symbol.orEmpty())
                viewState.showTotal(asset?.cost ?: 0.0)

                val amount = asset?.amount ?: 0.0
                val amountMeasure = asset?.amountMeasure.orEmpty()
                viewState.showIncome(amount, amountMeasure)

                viewState.showUnrealized(asset?.price ?: 0.0)

                // Each triple holds a value, a currency symbol and a label key. Only non-null
                // fields are added, in the order income, unrealized, total, so a null upnl leaves
                // two entries.
                val pnlItems = ArrayList<Triple<Double, String, String>>()
                asset?.incomePnl?.let { value ->
                    pnlItems.add(Triple(value.toDouble(), asset.incomePnlCurrency?.symbol.orEmpty(), "INCOME_PNL"))
                }
                asset?.upnl?.let { value ->
                    pnlItems.add(Triple(value.toDouble(), asset.upnlCurrency?.symbol.orEmpty(), "U_PNL"))
                }
                asset?.totalPnl?.let { value ->
                    pnlItems.add(Triple(value.toDouble(), asset.totalPnlCurrency?.symbol.orEmpty(), "TOTAL_PNL"))
                }
                viewState.showDetails(ArrayList(pnlItems), asset?.openDate, asset?.updatedDate)
            }, { throwable ->
                viewState.hideProgress()
                viewState.hideEmpty()
                // AuthException is shown as an error; any other failure shows the empty state with
                // its message.
                if (throwable is AuthException) {
                    viewState.showError(throwable.message.orEmpty())
                } else {
                    viewState.showEmpty(throwable.message.orEmpty())
                }
            })
    }

    override fun onDestroy() {
        // Disposing before super stops a late response from reaching the view state after the
        // presenter is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
