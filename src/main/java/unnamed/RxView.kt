package unnamed

import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Streams of a screen's life: [observeIds] counts the seconds the screen is watched (1, 2, ...), the last one reported
 * on leaving; [clicks] emits each click on a view (nothing for a missing view; the listener goes with the subscription).
 */
object RxView {
    fun clicks(view: View?): Observable<Unit> = Observable.create { emitter ->
        if (view == null) return@create
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }

    fun observeIds(): Observable<Long> = Observable.interval(1, TimeUnit.SECONDS).map { it + 1 }
}
