package unnamed

import java.util.Calendar
import java.util.Date

/**
 * The period of each list filter (assignments, reports, operations) being chosen: no dates is the default period (the
 * lists then ask without from/to).
 */
class FilterTemp {

    private val from = HashMap<TypeAssignmentsEnum, Date>()
    private val to = HashMap<TypeAssignmentsEnum, Date>()

    fun getDateFrom(kind: TypeAssignmentsEnum): Date? = from[kind]

    fun getDateTo(kind: TypeAssignmentsEnum): Date? = to[kind]

    /** The first day of [kind]'s period: the chosen one, else a year back (the lists' default period, a year). */
    fun startDate(kind: TypeAssignmentsEnum): Date =
        from[kind] ?: Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time

    /** The accounts ticked in the filter being edited, not yet saved to the list (ScreenRouter). */
    var accountsChecked: List<AccountItem> = emptyList()
        private set

    fun setCheckedAccounts(accounts: List<AccountItem>) {
        accountsChecked = ArrayList(accounts)
    }

    fun setDateFrom(kind: TypeAssignmentsEnum, date: Date?) {
        if (date == null) from.remove(kind) else from[kind] = date
    }

    fun setDateTo(kind: TypeAssignmentsEnum, date: Date?) {
        if (date == null) to.remove(kind) else to[kind] = date
    }

    /** True while no date of [kind]'s period is chosen. */
    fun isDefault(kind: TypeAssignmentsEnum): Boolean = from[kind] == null && to[kind] == null

    /** Back to the default period of [kind]. */
    fun reset(kind: TypeAssignmentsEnum) {
        from.remove(kind)
        to.remove(kind)
    }
}
