package unnamed

import ru.ralvoza.finance.feature.assignmentOperations.money.state.OperationState

/**
 * A row of the platform selection list: a withdrawal target (bank and account), a source of a
 * transfer (with the targets it may send to) or one of those targets.
 */
sealed class PlatformItem {
    abstract val id: String?
    abstract val title: String?
    abstract val subtitle: String?

    /** A withdrawal platform with the withdrawal it offers ([operation], what the money main screen shows). */
    data class OutputItem(
        override val id: String?,
        override val title: String?,
        override val subtitle: String?,
        val operation: OperationState.Loaded? = null
    ) : PlatformItem()

    data class TransferFromItem(
        override val id: String?,
        override val title: String?,
        override val subtitle: String?,
        val transferTargets: List<TransferTargetItem> = emptyList(),
        /** The source account's broker id and the operation the transfer is (the target step opens for it). */
        val cpId: Long? = null,
        val operationType: String? = null,
        val account: TransferAccount.Source? = null
    ) : PlatformItem()

    data class TransferTargetItem(
        override val id: String?,
        override val title: String?,
        override val subtitle: String?,
        val account: TransferAccount.Target? = null
    ) : PlatformItem()
}
