package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable

/** Stores the form [variables] (SET_VARIABLE). */
data class SetVariablesRequest(val variables: List<Variable>, val vibration: String?) : Action
