package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.JsonField

/**
 * This type accepts a single name/value pair, a variables list, both or neither. It enforces no
 * link between secure and value.
 */
@Parcelize
data class SetVariableAction(
    @JsonField("name")
    val name: String? = null,
    @JsonField("value")
    val value: String? = null,
    @JsonField("secure")
    val secure: Boolean? = null,
    @JsonField("variables")
    val variables: List<Variable>? = null,
    @JsonField("onSuccess")
    val onSuccess: DynamicAction? = null,
    @JsonField("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.SET_VARIABLE)
