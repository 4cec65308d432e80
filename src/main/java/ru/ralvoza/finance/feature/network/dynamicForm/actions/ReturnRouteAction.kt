package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionType
import unnamed.tn0

/**
 * Same fields as RouteAction; only the ActionType handed to DynamicAction tells the two apart.
 */
@Parcelize
data class ReturnRouteAction(
    @tn0("target")
    val target: String? = null,
    @tn0("params")
    val params: Map<String, Any?>? = null,
    @tn0("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.RETURN_ROUTE)
