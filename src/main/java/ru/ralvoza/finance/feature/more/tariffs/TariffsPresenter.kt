/*
 * Loads tariff accounts from QuestionnaireCache and turns the outcome into TariffsView calls
 * through viewState.
 */
package ru.ralvoza.finance.feature.more.tariffs

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException

import unnamed.CrashReporter
import unnamed.RxTransformers
import unnamed.TariffsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class TariffsPresenter : MvpPresenter<TariffsView>() {

    private var subscription: Disposable? = null

    /**
     * Disposing first means only the latest request reports back; for example, a swipe followed
     * quickly by a retry delivers a single result. Every outcome calls hideLoading before anything
     * else.
     */
    fun loadTariffs() {
        subscription?.dispose()
        subscription = QuestionnaireCache
            .instance
            .loadTariffs()
            .compose(RxTransformers.provider().singleSchedulers().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val tariffsAccounts = it.accounts
                viewState.hideLoading()
                if (tariffsAccounts.isNotEmpty()) {
                    viewState.showTariffs(tariffsAccounts)
                    viewState.showContent()
                } else {
                    // No tariffs
                    viewState.showTariffsState(0)
                }
            }, {
                // Only the original message is carried into the reported exception.
                CrashReporter.report(Exception(it.message))
                viewState.hideLoading()
                if (it is AuthException) {
                    // Authorization failures get a message dialog instead of the failed-load
                    // state; a null message becomes an empty string.
                    viewState.showMessage(it.message ?: "")
                } else {
                    // Loading failed
                    viewState.showTariffsState(1)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any load still in flight, so no result reaches a presenter that is gone.
        subscription?.dispose()
    }
}
