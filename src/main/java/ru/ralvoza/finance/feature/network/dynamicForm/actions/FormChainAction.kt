package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionType
import unnamed.tn0

/**
 * forms has no default and must be passed, though it may be null.
 */
@Parcelize
data class FormChainAction(
    @tn0("forms")
    val forms: List<DynamicAction>?,
    @tn0("analytics")
    override val analytics: Analytics? = null,
) : DynamicAction(ActionType.FORM_CHAIN)
