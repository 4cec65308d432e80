package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Tells the assignment lists that an assignment changed (e.g. a push opened one). */
object AssignmentUpdates {
    private val changes = PublishSubject.create<Unit>()

    fun notifyChanged() = changes.onNext(Unit)

    fun observeChanges(): Observable<Unit> = changes
}
