package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionType
import unnamed.tn0

/**
 * All fields default to null; a missing target stays null rather than failing construction.
 */
@Parcelize
data class RouteAction(
    @tn0("target")
    val target: String? = null,
    @tn0("params")
    val params: Map<String, Any?>? = null,
    @tn0("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.ROUTE)
