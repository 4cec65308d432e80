package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Seconds spent on a screen, for the screen-time analytics: emits 1, 2, 3 ... once a second from subscription
 * (on the computation scheduler) until disposed.
 */
fun screenTimeTicker(): Observable<Long> = Observable.interval(1, TimeUnit.SECONDS).map { it + 1 }
