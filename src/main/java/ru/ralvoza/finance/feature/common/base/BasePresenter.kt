package ru.ralvoza.finance.feature.common.base

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView
import unnamed.ApiErrorHandler
import unnamed.PresenterConfig

/**
 * Presenter base: runs requests on the config's schedulers, maps API errors through the error
 * handler and disposes whatever is still running when the presenter is destroyed.
 */
abstract class BasePresenter<V : MvpView>(protected val config: PresenterConfig = PresenterConfig()) : MvpPresenter<V>() {

    private val disposables = CompositeDisposable()

    /** Keeps [disposable] until the presenter is destroyed. */
    fun addDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    /** Every value to [onNext], a failure (mapped by [errorHandler]) to [onError], the end to [onComplete]. */
    fun <T : Any> runRequest(
        observable: Observable<T>,
        errorHandler: ApiErrorHandler?,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable = addDisposable(
        observable
            .onErrorResumeNext { e: Throwable -> Observable.error(if (errorHandler != null) ApiErrorHandler.map(e) else e) }
            .subscribeOn(config.io)
            .observeOn(config.main)
            .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
    )

    /** The same for a single answer; [onComplete] runs after [onNext]. */
    fun <T : Any> runRequest(
        observable: Single<T>,
        errorHandler: ApiErrorHandler?,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable = runRequest(observable.toObservable(), errorHandler, onNext, onError, onComplete)

    /** [runRequest] with the arguments named success / error; the error mapping only when [errorHandler] is given. */
    fun <T : Any> subscribe(
        observable: Observable<T>,
        success: (T) -> Unit,
        error: (Throwable) -> Unit = {},
        errorHandler: ApiErrorHandler? = null
    ): Disposable = runRequest(observable, errorHandler, success, error)

    fun <T : Any> subscribe(
        observable: Single<T>,
        success: (T) -> Unit,
        error: (Throwable) -> Unit = {},
        errorHandler: ApiErrorHandler? = null
    ): Disposable = runRequest(observable, errorHandler, success, error)

    /** This single, run like [runRequest] with the API error mapping. */
    fun <T : Any> Single<T>.subscribeSingle(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable = runRequest(this, ApiErrorHandler.INSTANCE, onNext, onError, onComplete)

    /** Whether this presenter handled a back press itself (false: the screen's default back runs). */
    open fun handleBackPress(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
