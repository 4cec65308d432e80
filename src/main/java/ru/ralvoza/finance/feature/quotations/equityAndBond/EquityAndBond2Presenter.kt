/*
 * Drives an EquityAndBond2View from QuestionnaireCache. Each public load method disposes its own
 * earlier subscription and shows progress, then subscribes on the io scheduler and delivers
 * results or errors on the Android main thread. Full loads replace the list through setQuotations.
 * The two paging methods append through onQuotationsLoaded and keep re-querying the same page
 * every five seconds until cancelPaging or onDestroy disposes them. Five Disposable fields hold
 * one subscription per operation, so calls of different kinds can run side by side.
 */
package ru.ralvoza.finance.feature.quotations.equityAndBond

import java.util.concurrent.TimeUnit

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.DisposableUtils
import unnamed.EquityAndBond2View
import unnamed.RxTransformers

@InjectViewState
class EquityAndBond2Presenter : MvpPresenter<EquityAndBond2View>() {

    /**
     * Holds the reloadFirstPageF subscription; reloadFirstPageD uses reloadDisposable instead.
     */
    var refreshDisposable: Disposable? = null
    var reloadDisposable: Disposable? = null
    var allDisposable: Disposable? = null
    var pagingFDisposable: Disposable? = null
    var pagingDDisposable: Disposable? = null

    companion object {
        val TAG = EquityAndBond2Presenter::class.java.simpleName
    }

    fun loadAllAssets() {
        // Disposing first means a repeated call cancels the earlier request rather than letting
        // two results race into setQuotations.
        DisposableUtils.dispose(allDisposable)
        viewState.showProgress()
        allDisposable = QuestionnaireCache.getAllAssets()
            .compose(RxTransformers.instance().provider().observableTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.setQuotations(it)
            }, {
                viewState.hideProgress()
                // Every failure has already hidden progress; AuthException goes to a dialog,
                // anything else to a snackbar, with a null message sent as an empty string.
                when (it) {
                    is AuthException -> viewState.showErrorDialog(it.message ?: "")
                    else -> viewState.showErrorSnackbar(it.message ?: "", true)
                }
            })
    }

    /**
     * Stops both polling loops, which otherwise keep emitting every five seconds.
     */
    fun cancelPaging() {
        DisposableUtils.dispose(pagingFDisposable)
        DisposableUtils.dispose(pagingDDisposable)
    }

    fun loadMoreD(skip: Int?, take: Int = 25) {
        // A null skip makes the call do nothing: no progress is shown and the running paging
        // subscription is left alone.
        skip?.let {
            DisposableUtils.dispose(pagingDDisposable)
            // Progress is shown once here, but hideProgress runs again on each polled emission.
            viewState.showProgress()
            pagingDDisposable = QuestionnaireCache.getAssetsPageD(skip, take)
                // poll again 5 seconds after each completion
                .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
                .compose(RxTransformers.instance().provider().observableTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    // Reports the original skip every time; for example, loadMoreD(50) delivers
                    // each five-second refresh of items 50 to 74 at offset 50.
                    viewState.onQuotationsLoaded(it.assets, skip)
                }, {
                    viewState.hideProgress()
                    // Paging errors pass false where full loads pass true, and an error ends the
                    // polling until this method is called again.
                    when (it) {
                        is AuthException -> viewState.showErrorDialog(it.message ?: "")
                        else -> viewState.showErrorSnackbar(it.message ?: "", false)
                    }

                })
        }
    }

    /**
     * Disposes all five subscriptions so their callbacks stop reaching the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.dispose(refreshDisposable)
        DisposableUtils.dispose(reloadDisposable)
        DisposableUtils.dispose(allDisposable)
        DisposableUtils.dispose(pagingFDisposable)
        DisposableUtils.dispose(pagingDDisposable)
    }

    fun reloadFirstPageD() {
        DisposableUtils.dispose(reloadDisposable)
        viewState.showProgress()
        // Fetches the first 25 items from offset 0 and replaces the list once, without polling.
        reloadDisposable = QuestionnaireCache.getAssetsPageD(0, 25)
            .compose(RxTransformers.instance().provider().observableTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.setQuotations(it.assets)
            }, {
                viewState.hideProgress()
                when (it) {
                    is AuthException -> viewState.showErrorDialog(it.message ?: "")
                    else -> viewState.showErrorSnackbar(it.message ?: "", true)
                }

            })
    }

    fun loadMoreF(skip: Int?, take: Int = 25) {
        skip?.let {
            DisposableUtils.dispose(pagingFDisposable)
            viewState.showProgress()
            // Same flow as loadMoreD, against getAssetsPageF and tracked in pagingFDisposable.
            pagingFDisposable = QuestionnaireCache.getAssetsPageF(skip, take)
                // poll again 5 seconds after each completion
                .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
                .compose(RxTransformers.instance().provider().observableTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.onQuotationsLoaded(it.assets, skip)
                }, {
                    viewState.hideProgress()
                    when (it) {
                        is AuthException -> viewState.showErrorDialog(it.message ?: "")
                        else -> viewState.showErrorSnackbar(it.message ?: "", false)
                    }
                })
        }
    }

    fun reloadFirstPageF() {
        DisposableUtils.dispose(refreshDisposable)
        viewState.showProgress()
        // Same one-shot first-page load as reloadFirstPageD, but from getAssetsPageF and tracked
        // in refreshDisposable.
        refreshDisposable = QuestionnaireCache.getAssetsPageF(0, 25)
            .compose(RxTransformers.instance().provider().observableTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.setQuotations(it.assets)
            }, {
                viewState.hideProgress()
                when (it) {
                    is AuthException -> viewState.showErrorDialog(it.message ?: "")
                    else -> viewState.showErrorSnackbar(it.message ?: "", true)
                }
            })
    }

}
