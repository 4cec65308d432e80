package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection

import android.content.Context
import javax.inject.Provider
import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.BaseSearchPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.MoneyOperationPlatformSearchFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.output.PlatformSearchOutputPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer.PlatformSearchTransferFromPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer.PlatformSearchTransferTargetPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.output.MoneyOutputOperationPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer.MoneyTransferFromOperationPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer.MoneyTransferTargetOperationPresenter
import unnamed.ApiErrorHandler
import unnamed.MoneyOperationInteractor

/**
 * The platform selection screen's component: which presenter the screen gets follows the operation
 * (withdrawal; transfer or top-up: the source step, then the target step).
 */
class PlatformSelectionComponent(private val actionType: String?, private val selectionState: String?) {

    fun selectionState(): String? = selectionState

    fun inject(fragment: PlatformSelectionFragment) {
        fragment.presenterProvider = Provider { createPresenter() }
    }

    /** The search over the same step's list (its toolbar icon opens it). */
    fun inject(fragment: MoneyOperationPlatformSearchFragment) {
        fragment.presenterProvider = Provider { createSearchPresenter() }
    }

    private fun createSearchPresenter(): BaseSearchPresenter<*> = when {
        actionType == "ASSIGNMENT_OUTPUT" -> PlatformSearchOutputPresenter()
        selectionState == "TARGET_ITEM_SELECTION" -> PlatformSearchTransferTargetPresenter()
        else -> PlatformSearchTransferFromPresenter()
    }

    private fun createPresenter(): BasePlatformSelectionPresenter<*> = when {
        actionType == "ASSIGNMENT_OUTPUT" -> MoneyOutputOperationPresenter(MoneyOperationInteractor(), ApiErrorHandler.INSTANCE)
        selectionState == "TARGET_ITEM_SELECTION" -> MoneyTransferTargetOperationPresenter(ApiErrorHandler.INSTANCE)
        else -> MoneyTransferFromOperationPresenter(MoneyOperationInteractor(), ApiErrorHandler.INSTANCE)
    }
}

/** Keeps the platform selection component of the operation in progress (App.componentManager()). */
object PlatformSelectionComponentManager {

    var current: PlatformSelectionComponent? = null
        private set

    fun createPlatformSelectionComponent(actionType: String?, selectionState: String?): PlatformSelectionComponent =
        PlatformSelectionComponent(actionType, selectionState).also { current = it }

    fun releasePlatformSelectionComponent() {
        current = null
    }
}

/** The keeper of the platform selection component (App.componentManager()). */
fun App.Companion.componentManager(): PlatformSelectionComponentManager = PlatformSelectionComponentManager

/** The platform selection component of the operation in progress, if any. */
fun App.Companion.currentPlatformSelectionComponent(context: Context): PlatformSelectionComponent? =
    PlatformSelectionComponentManager.current
