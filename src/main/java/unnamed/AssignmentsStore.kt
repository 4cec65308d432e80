package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Notices between the assignment lists and their filters: a list kind's filter changed, a filter reset was asked. */
object AssignmentsStore {

    private val resets = PublishSubject.create<Unit>()
    private val filterChanged = PublishSubject.create<TypeAssignmentsEnum>()

    /** Asks to reset the lists' filters. */
    @JvmStatic
    fun resetRequests(): Observable<Unit> = resets

    /** [kind]'s filter changed (period or accounts chosen, or reset): its list reloads. */
    @JvmStatic
    fun filterChanges(kind: TypeAssignmentsEnum): Observable<TypeAssignmentsEnum> = filterChanged.filter { it == kind }

    @JvmStatic
    fun notifyFilterChanged(kind: TypeAssignmentsEnum) = filterChanged.onNext(kind)
}
