package unnamed

import moxy.MvpView

/** The operation history with its filter: pages of operations, progress, errors, one operation's details. */
interface Operations2View : MvpView {
    fun openOperationDetails(jsonStringDataItem: String, operationType: String, operationDate: String)
    fun showError(message: String)
    fun hideSnackbar()
    fun showSnackbar(message: String)
    fun showOperations(operations: List<OperationItem>, isRefresh: Boolean)
    fun hideProgress()
    fun toggleProgress(silent: Boolean)
    fun setEmptyVisible(nonEmpty: Boolean)
}
