package unnamed

/**
 * A row of the platform selection list: a withdrawal target (bank and account), a source of a
 * transfer (with the targets it may send to) or one of those targets.
 */
sealed class PlatformItem {
    abstract val id: String?
    abstract val title: String?
    abstract val subtitle: String?

    data class OutputItem(override val id: String?, override val title: String?, override val subtitle: String?) : PlatformItem()

    data class TransferFromItem(
        override val id: String?,
        override val title: String?,
        override val subtitle: String?,
        val transferTargets: List<TransferTargetItem> = emptyList(),
        /** The source account's broker id and the operation the transfer is (the target step opens for it). */
        val cpId: Long? = null,
        val operationType: String? = null
    ) : PlatformItem()

    data class TransferTargetItem(override val id: String?, override val title: String?, override val subtitle: String?) : PlatformItem()
}
