/*
 * Loads bookmarked equities, bonds and pifs from the shared questionnaire cache and pushes them to
 * the view, either once or by polling. The one-shot load and the polling load keep separate
 * subscriptions, and each start disposes its own earlier subscription first. Loading runs on the
 * io scheduler and results reach the view on the main thread. Success and error both hide the
 * progress and loading indicators. Auth errors show a plain error, and other errors show an error
 * with retry. onDestroy disposes both subscriptions.
 */
package ru.ralvoza.finance.feature.quotations.bookmarks

import java.util.concurrent.TimeUnit

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Bookmark2View
import io.reactivex.disposables.Disposable
import unnamed.RxTransformers
import unnamed.DisposableUtils

@InjectViewState
class Bookmark2Presenter : MvpPresenter<Bookmark2View>() {

    companion object {
        private val TAG: String = Bookmark2Presenter::class.java.simpleName
    }

    /**
     * Polling subscription, ended by stopRepeating or onDestroy. It is kept apart from
     * singleDisposable so a one-shot load does not cancel polling.
     */
    private var repeatDisposable: Disposable? = null
    private var singleDisposable: Disposable? = null

    /**
     * Разовая загрузка
     */
    fun loadQuotationsOnce() {
        // Cancels a one-shot load still in flight, so two loads never race to fill the view.
        DisposableUtils.dispose(singleDisposable)
        viewState.dismissError()

        // Показываем progress
        viewState.showLoading()

        singleDisposable = QuestionnaireCache.instance
                .loadBookmarks()
                .compose(RxTransformers.getInstance().getTransformers().observableTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            viewState.hideProgress()
                            viewState.hideLoading()
                            viewState.showBookmarks(data.equities, data.bonds, data.pifs)
                        },
                        {
                            viewState.hideProgress()
                            viewState.hideLoading()

                            // A null message becomes an empty string. Auth errors get no retry
                            // option.
                            if (it is AuthException) {
                                viewState.showError(it.message ?: "")
                            } else {
                                // The retry flag is true here and false in the polling path.
                                viewState.showErrorWithRetry(it.message ?: "", true)
                            }
                        }
                )

    }

    /**
     * Повторная загрузка каждые 5 секунд
     */
    fun startRepeatingLoad() {
        DisposableUtils.dispose(repeatDisposable)
        viewState.dismissError()
        // Polling never calls showLoading, so each refresh stays silent.
        viewState.hideProgress()

        repeatDisposable = QuestionnaireCache.instance
                .loadBookmarks()
                .repeatWhen {
                    // Each time the source completes, it is resubscribed 5 seconds later. An error
                    // ends the chain, so polling stays stopped until startRepeatingLoad is called
                    // again.
                    it.delay(5, TimeUnit.SECONDS)
                }
                .compose(RxTransformers.getInstance().getTransformers().observableTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            viewState.hideProgress()
                            viewState.hideLoading()
                            viewState.showBookmarks(data.equities, data.bonds, data.pifs)
                        },
                        {
                            viewState.hideProgress()
                            viewState.hideLoading()

                            if (it is AuthException) {
                                viewState.showError(it.message ?: "")
                            } else {
                                viewState.showErrorWithRetry(it.message ?: "", false)
                            }
                        }
                )
    }

    fun stopRepeating() {
        // Only polling stops. A one-shot load still in flight is left running.
        DisposableUtils.dispose(repeatDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing both subscriptions keeps late results from reaching a destroyed view.
        DisposableUtils.dispose(repeatDisposable)
        DisposableUtils.dispose(singleDisposable)
    }
}
