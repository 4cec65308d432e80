/*
 * Supplies the parent switch fragment with three things: an analytics id, a form action that opens
 * the operation main-screen flow, and ExecuteFragment as the fragment it creates.
 */
package ru.ralvoza.finance.feature.execute

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicStaticSwitchFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction

class ExecuteContainerFragment : DynamicStaticSwitchFragment() {
    override fun getAnalyticsId(): String = "ExecuteContainerFragment"

    /**
     * Each call builds a new FormAction for the fixed flow URL, passing operationTabs set to
     * Active.
     */
    override fun getDynamicAction(): DynamicAction {
        return FormAction(
            url = "flowRest/v0/newFlow/ru.ralvoza.line.operation.flow.OperationMainScreen",
            params = mapOf(
                "operationTabs" to "Active"
            )
        )
    }

    override fun createFragment(): Fragment {
        return ExecuteFragment()
    }

    companion object {}
}
