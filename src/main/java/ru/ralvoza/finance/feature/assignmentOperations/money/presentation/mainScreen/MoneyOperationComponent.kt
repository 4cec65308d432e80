package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen

import javax.inject.Provider
import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.assignmentOperations.money.domain.MoneyOutputInteractor
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.output.MoneyOutputMainScreenPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.transfer.MoneyTransferMainScreenPresenter
import unnamed.MoneyOperationStorage
import unnamed.MoneyTransferInteractor

/**
 * The money main screen's component: the screen's operation type and its presenter, a withdrawal's
 * (MoneyOutputMainScreenPresenter) or a transfer's (MoneyTransferMainScreenPresenter).
 */
class MoneyOperationComponent(private val operationType: String) {

    fun inject(fragment: MoneyOperationMainScreenFragment) {
        fragment.operationType = operationType
        fragment.presenterProvider = Provider { createPresenter() }
    }

    private fun createPresenter(): BaseMoneyTransferPresenter = when (operationType) {
        "ASSIGNMENT_TRANSFER" -> MoneyTransferMainScreenPresenter(operationType, MoneyTransferInteractor())
        else -> MoneyOutputMainScreenPresenter(operationType, MoneyOutputInteractor())
    }
}

private var moneyOperationComponent: MoneyOperationComponent? = null

/** The component of the money main screen: made for the operation the last platform step chose, kept until cleared. */
fun App.getMoneyOperationComponent(): MoneyOperationComponent =
    moneyOperationComponent ?: MoneyOperationComponent(MoneyOperationStorage.operationType ?: "ASSIGNMENT_OUTPUT")
        .also { moneyOperationComponent = it }

fun App.clearMoneyOperationComponent() {
    moneyOperationComponent = null
}
