package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.JsonField

/**
 * Unlike SetBiometric, this carries no enable flag. A non-null onFinish names the next action.
 */
@Parcelize
data class ToggleBiometric(
    @JsonField("onFinish")
    val onFinish: DynamicAction? = null,
    @JsonField("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.TOGGLE_BIOMETRIC)
