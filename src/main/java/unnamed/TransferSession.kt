package unnamed

/** The transfer in progress: the source and target accounts chosen on the two platform selection steps. */
object TransferSession {

    fun getSourceAccount(): TransferAccount? = MoneyOperationStorage.selectedTransferFromItem?.account

    fun getTargetAccount(): TransferAccount? = MoneyOperationStorage.selectedTransferTargetItem?.account

    /** Forgets both choices. */
    fun clear() {
        MoneyOperationStorage.clearFromSelection()
        MoneyOperationStorage.clearTargetSelection()
    }
}
