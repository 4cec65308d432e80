/*
 * Fetches one account's asset details through QuestionnaireCache on an IO thread, then pushes the
 * group header, total balance and item list to the view state on the main thread. Only one request
 * is kept: each loadAssets call disposes the previous subscription, and onDestroy disposes the
 * last one. Auth failures open an error dialog, and any other failure shows a retry snackbar with
 * the throwable's message.
 */
package ru.ralvoza.finance.feature.portfolio.actives.account

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetsDetailsDataListV2

import unnamed.AccountActivesView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class AccountActivesPresenter : MvpPresenter<AccountActivesView>() {

    private var subscription: Disposable? = null

    fun loadAssets(isCached: Boolean, accountId: Long?, code: String?, assetData: AssetDataItemV2?) {
        // Disposing first stops an earlier, slower response from overwriting what this call shows.
        subscription?.dispose()
        viewState.hideSnackbar()
        viewState.hideProgress()
        // The shimmer appears only for a non-cached load that will actually request data; with
        // isCached true the screen is left as it is.
        if (!isCached && assetData != null && accountId != null) viewState.showShimmer()

        // Without assetData or accountId nothing is requested, so the view just ends with the
        // snackbar and progress hidden.
        if (assetData != null && accountId != null) {
            // A null asset type or code is sent as an empty string.
            subscription = QuestionnaireCache.instance.getAssetDetails(accountId.toString(),
                    assetData.grainedAssetType ?: "",
                    code ?: "")
                    .compose(RxTransformers.instance().transformers().defaultTransformer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { assets: AssetsDetailsDataListV2 ->
                                viewState.setHeader(assets.group.description)
                                // A missing total leaves the balance shown before in place instead
                                // of setting a value.
                                assets.group.totalValue?.toDouble()?.let {
                                    viewState.setTotalBalance(it)
                                }
                                viewState.showAssets(assets.group.items)
                                viewState.hideProgress()
                            },
                            { throwable: Throwable ->
                                viewState.hideProgress()
                                if (throwable is AuthException) {
                                    viewState.showErrorDialog(throwable.message ?: "")
                                } else {
                                    viewState.showRetrySnackbar(throwable.message ?: "")
                                }
                            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }
}
