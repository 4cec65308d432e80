/*
 * Loads the user's bookmarked tickers from QuestionnaireCache on the io scheduler and delivers
 * them to the view's showTickers on the main thread through Moxy's view state. At most one load
 * subscription is held, and it lives until the presenter is destroyed.
 */
package ru.ralvoza.finance.feature.quotations

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.QuotationsView
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.DisposableUtils

@InjectViewState
class QuotationsContainerPresenter : MvpPresenter<QuotationsView>() {
    private var subscription: Disposable? = null

    fun loadQuotes() {
        // Drops any earlier load, so repeated calls keep only the latest result flowing.
        DisposableUtils.dispose(subscription)
        subscription = QuestionnaireCache.instance.quotesBookmarksTickers()
            .compose(RxTransformers.getInstance().provider().observable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                viewState.showTickers(data)
            }, {
                // errors are ignored
            })
    }

    override fun onDestroy() {
        // Stops a pending load from reaching a view state that is going away.
        DisposableUtils.dispose(subscription)
        super.onDestroy()
    }
}
