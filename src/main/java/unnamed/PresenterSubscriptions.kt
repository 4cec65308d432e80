package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Subscribes a presenter to a source on the main thread; the subscription is kept in the presenter's disposables. */
object PresenterSubscriptions {
    @JvmStatic
    fun <T : Any> subscribe(
        presenter: Any,
        source: Observable<T>,
        disposables: CompositeDisposable,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        disposables.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, { onError(it) }))
    }
}
