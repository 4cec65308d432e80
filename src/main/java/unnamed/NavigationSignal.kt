package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Signals about the bottom bar's selection, passed between screens and the bar. */
object NavigationSignal {
    private val signals = PublishSubject.create<Int>()

    fun observe(): Observable<Int> = signals

    fun emit(value: Int) = signals.onNext(value)
}
