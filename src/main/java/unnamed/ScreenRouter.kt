package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The accounts chosen in each list filter (assignments, reports, operations) and how many filters are active there (the
 * count the list's toolbar shows on its filter icon).
 */
object ScreenRouter {

    @JvmStatic
    val instance: ScreenRouter get() = this

    private val accounts = HashMap<TypeAssignmentsEnum, List<AccountItem>>()
    private val steps = HashMap<TypeAssignmentsEnum, BehaviorSubject<Int>>()
    private val accountsScreens = io.reactivex.subjects.PublishSubject.create<Int>()

    private fun stepsOf(kind: TypeAssignmentsEnum) = steps.getOrPut(kind) { BehaviorSubject.createDefault(0) }

    /** The accounts of [kind]'s filter; none until a choice is saved. */
    fun accountsFor(kind: TypeAssignmentsEnum): List<AccountItem> = accounts[kind].orEmpty()

    fun saveAccounts(assignmentType: TypeAssignmentsEnum, accounts: List<AccountItem>) {
        this.accounts[assignmentType] = accounts
    }

    /** Forgets [kind]'s chosen accounts (the filter's reset). */
    fun resetAccounts(kind: TypeAssignmentsEnum) {
        accounts.remove(kind)
    }

    /** The account choice screen went back to the filter screen ([screen] 1): the filter shows the ticked accounts again. */
    fun navigateTo(screen: Int) = accountsScreens.onNext(screen)

    fun observeAccountsChanges(): Observable<Int> = accountsScreens.hide()

    /** How many filters of [assignmentType] are active (period, accounts). */
    fun saveStep(assignmentType: TypeAssignmentsEnum, step: Int) = stepsOf(assignmentType).onNext(step)

    /** The active filter count of [kind], now and on each change. */
    fun counterChanges(kind: TypeAssignmentsEnum): Observable<Int> = stepsOf(kind).distinctUntilChanged()

    /** Forgets [kind]'s chosen accounts and active count. */
    fun reset(kind: TypeAssignmentsEnum) {
        accounts.remove(kind)
        stepsOf(kind).onNext(0)
    }
}
