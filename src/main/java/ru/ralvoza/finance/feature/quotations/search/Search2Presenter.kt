/*
 * Runs asset searches for the search screen. Each call cancels the earlier request, hides any
 * error, shows progress and queries QuestionnaireCache on the io scheduler. Results or errors come
 * back on the main thread through the view state, and progress is hidden on both paths.
 */
package ru.ralvoza.finance.feature.quotations.search

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.DisposableUtils
import unnamed.RxTransformers
import unnamed.SearchAssetsRequest
import unnamed.SearchAssetsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class Search2Presenter : MvpPresenter<SearchAssetsView>() {

    private var searchSubscription: Disposable? = null

    fun searchAssets(sequence: String) {
        // Cancelling first means only the latest query reaches the view: if "ab" is still loading
        // when "abc" starts, the "ab" results are never shown.
        DisposableUtils.dispose(searchSubscription)
        viewState.hideError()
        viewState.showProgress()
        searchSubscription = QuestionnaireCache.instance.searchAssets(SearchAssetsRequest(sequence))
                .compose(RxTransformers.getInstance().getTransformerProvider().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    viewState.hideProgress()
                    viewState.showAssets(data.assets)
                }, { th ->
                    viewState.hideProgress()
                    // AuthException goes to a dialog and other errors go to the retry snackbar; a
                    // null message becomes an empty string.
                    if (th is AuthException) {
                        viewState.showAuthError(th.message ?: "")
                    } else {
                        viewState.showError(th.message ?: "")
                    }
                })
    }

    override fun onDestroy() {
        // Cancels a pending request so it cannot report to the view after the presenter is
        // destroyed.
        DisposableUtils.dispose(searchSubscription)
        super.onDestroy()
    }

}
