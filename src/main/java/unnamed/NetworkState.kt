package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The device's connection as the app's network receiver last saw it; connectionChanges repeats each change. */
object NetworkState {
    private val changes = BehaviorSubject.create<Boolean>()

    @JvmStatic
    val connectionChanges: Observable<Boolean> get() = changes.distinctUntilChanged()

    @JvmStatic
    fun setConnected(connected: Boolean) {
        changes.onNext(connected)
    }
}
