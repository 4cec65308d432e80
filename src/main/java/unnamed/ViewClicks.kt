package unnamed

import android.view.View
import io.reactivex.Observable

/**
 * Clicks of a view as an Rx stream (what RxBinding's RxView.clicks gives).
 */
object ViewClicks {

    /**
     * One Unit per click while subscribed; disposing removes the click listener. A null view
     * never emits.
     */
    @JvmStatic
    fun clicks(view: View?): Observable<Unit> {
        if (view == null) return Observable.never()
        return Observable.create { emitter ->
            view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
            emitter.setCancellable { view.setOnClickListener(null) }
        }
    }
}
