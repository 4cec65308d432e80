package ru.ralvoza.finance.feature.assignmentOperations.money.state

import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.OutputTypeData
import ru.ralvoza.finance.feature.network.model.Currency
import unnamed.MoneyOperationStorage

/** The withdrawal the money main screen works on. */
sealed class OperationState {
    /** No platform chosen (or the choice was dropped). */
    object Empty : OperationState()

    /**
     * The withdrawal of the chosen platform as the broker sent it with the platform list: the operation and account
     * ids, the account's currency and free [amount], the ways out ([outputTypes]: bank, cash), the client's type
     * (INDIVIDUAL / LEGAL_ENTITY) and the screen's subtitle.
     */
    data class Loaded(
        val operationId: Long?,
        val accountId: Long?,
        val currency: Currency?,
        val amount: Double?,
        val outputTypes: List<OutputTypeData>?,
        val clientType: String?,
        val subtitle: String?
    ) : OperationState()
}

/** The withdrawal in progress: the one of the platform chosen on the platform selection screen. */
object MoneyOperationStore {

    val state: OperationState
        get() = MoneyOperationStorage.selectedOutputItem?.operation ?: OperationState.Empty

    /** Drops the loaded withdrawal platforms. */
    fun clear() = MoneyOperationStorage.saveOutputOperations(emptyList())

    /** Drops the chosen platform. */
    fun clearSelection() = MoneyOperationStorage.clearOutputSelection()
}
