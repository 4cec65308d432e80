package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.JsonField

/**
 * value may be null here, so the sharing code must handle a missing text.
 */
@Parcelize
data class ShareTextAction(
    @JsonField("value")
    val value: String? = null,
    @JsonField("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.SHARE_TEXT)
