package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Tells the document and assignment lists that a document was signed, so they reload. */
object DocumentEvents {

    private val changes = PublishSubject.create<Unit>()

    @JvmStatic
    fun notifyChanged() = changes.onNext(Unit)

    @JvmStatic
    fun observeChanges(): Observable<Unit> = changes
}
