package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.JsonField

/**
 * auth is a nullable Boolean, so absent, false and true are three distinct states.
 */
@Parcelize
data class ShowImageAction(
    @JsonField("url")
    val url: String? = null,
    @JsonField("auth")
    val auth: Boolean? = null,
    @JsonField("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.SHOW_IMAGE)
