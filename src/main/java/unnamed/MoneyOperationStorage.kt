package unnamed

import io.reactivex.Observable

/**
 * What the money operation screens share between steps: the lists loaded on the platform selection
 * screen and the item chosen on each step (read by the main screen of the operation).
 */
object MoneyOperationStorage {
    var outputOperations: List<PlatformItem.OutputItem> = emptyList()
        private set
    var transferFromOperations: List<PlatformItem.TransferFromItem> = emptyList()
        private set
    var transferTargets: List<PlatformItem.TransferTargetItem> = emptyList()
        private set
    var selectedOutputItem: PlatformItem.OutputItem? = null
        private set
    var selectedTransferFromItem: PlatformItem.TransferFromItem? = null
        private set
    var selectedTransferTargetItem: PlatformItem.TransferTargetItem? = null
        private set

    fun saveOutputOperations(items: List<PlatformItem.OutputItem>) { outputOperations = items }
    fun saveTransferFromOperations(items: List<PlatformItem.TransferFromItem>) { transferFromOperations = items }
    fun saveTransferTargets(items: List<PlatformItem.TransferTargetItem>) { transferTargets = items }
    fun loadTransferTargets(): Observable<List<PlatformItem>> = Observable.fromCallable { transferTargets as List<PlatformItem> }
    /** The operation of the last step chosen: the money main screen opens for it (ASSIGNMENT_OUTPUT / ASSIGNMENT_TRANSFER). */
    var operationType: String? = null
        private set
    fun selectOutputItem(item: PlatformItem.OutputItem) { selectedOutputItem = item; operationType = "ASSIGNMENT_OUTPUT" }
    fun selectTransferFromItem(item: PlatformItem.TransferFromItem) { selectedTransferFromItem = item }
    fun selectTransferTargetItem(item: PlatformItem.TransferTargetItem) { selectedTransferTargetItem = item; operationType = "ASSIGNMENT_TRANSFER" }

    // the platform search reads the same lists (PlatformSearchState in the search presenters)
    /** The source account chosen on the search screen (its broker id). */
    var selectedCpId: Long? = null
        private set

    fun fetchOutputItems(): Observable<List<PlatformItem>> = Observable.fromCallable { outputOperations as List<PlatformItem> }
    fun fetchTransferFromItems(): Observable<List<PlatformItem>> = Observable.fromCallable { transferFromOperations as List<PlatformItem> }
    fun fetchTransferTargetItems(): Observable<List<PlatformItem>> = loadTransferTargets()
    fun setSelectedCpId(cpId: Long?) { selectedCpId = cpId }
    fun clearFromSelection() {
        selectedTransferFromItem = null
        selectedCpId = null
    }
    fun clearTargetSelection() { selectedTransferTargetItem = null }
    fun clearOutputSelection() { selectedOutputItem = null }
}
