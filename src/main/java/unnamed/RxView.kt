package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Streams of a screen's life: [observeIds] counts the seconds the screen is watched (1, 2, ...), the last one reported on leaving. */
object RxView {
    fun observeIds(): Observable<Long> = Observable.interval(1, TimeUnit.SECONDS).map { it + 1 }
}
