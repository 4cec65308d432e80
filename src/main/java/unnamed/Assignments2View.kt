package unnamed

import moxy.MvpView

/** The assignment (order) list of one kind, with the account filter and counts. */
interface Assignments2View : MvpView {
    fun showAlert(message: String)
    fun dismissSnackbar()
    fun showSnackbar(message: String)
    fun hideProgress()
    fun showAssignments(result: AssignmentsResult, clear: Boolean, type: Int)
    fun setProgressVisible(visible: Boolean)
    fun showEmptyState(isEmpty: Boolean, typeAssignmentsEnum: TypeAssignmentsEnum)
}
