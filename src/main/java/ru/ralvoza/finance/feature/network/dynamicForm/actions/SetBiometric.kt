package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.JsonField

/**
 * Every field defaults to null, so a payload missing any key still builds. A non-null onFinish
 * nests another action.
 */
@Parcelize
data class SetBiometric(
    @JsonField("enable")
    val enable: Boolean? = null,
    @JsonField("onFinish")
    val onFinish: DynamicAction? = null,
    @JsonField("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.SET_BIOMETRIC)
