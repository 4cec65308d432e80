/*
 * Loads one portfolio's limits from the questionnaire cache on an IO thread and delivers them to
 * the view on the main thread, showing progress first. Only one load is held at a time, and
 * destroying the presenter disposes it. An AuthException goes to showMessage and any other error
 * to showEmptyState, with an empty string when the error has no message.
 */
package ru.ralvoza.finance.feature.portfolio.limits

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.IIALimitsResponse
import unnamed.IIALimitsView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class IIALimitsPresenter : MvpPresenter<IIALimitsView>() {

    private var subscription: Disposable? = null

    fun loadLimits(portfolioId: Long) {
        // Disposing first drops a still-running earlier load, so its late result cannot overwrite
        // the view after a new portfolio id is requested.
        subscription?.dispose()
        viewState.showProgress()
        subscription = QuestionnaireCache.getIIALimits(portfolioId)
            .compose<IIALimitsResponse>(RxTransformers.get().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewState.showLimits(response.getLimits())
            }, { throwable ->
                if (throwable is AuthException) {
                    viewState.showMessage(throwable.message ?: "")
                } else {
                    viewState.showEmptyState(throwable.message ?: "")
                }
            })
    }

    /**
     * Disposing before super stops any pending result from reaching the view state once the
     * presenter is finished.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    companion object {
        private val TAG = "IIALimits"
    }
}
