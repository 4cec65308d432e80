package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The quotations pages' shared signals: a reload of the quotes (reloadEvents) and whether the pages keep loading
 * their quotes (loadingStates: true restarts their polling, false stops it).
 */
object QuotationEvents {
    private val reloads = PublishSubject.create<Unit>()
    private val loading = PublishSubject.create<Boolean>()

    @JvmStatic fun reloadEvents(): Observable<Unit> = reloads.hide()

    @JvmStatic fun loadingStates(): Observable<Boolean> = loading.hide()
}
