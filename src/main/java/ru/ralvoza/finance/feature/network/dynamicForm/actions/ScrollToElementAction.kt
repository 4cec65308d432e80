package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionType
import unnamed.tn0

/**
 * gravity and animated stay null when absent; this class picks no default scroll position or
 * animation.
 */
@Parcelize
data class ScrollToElementAction(
    @tn0("elementId")
    val elementId: String? = null,
    @tn0("gravity")
    val gravity: String? = null,
    @tn0("animated")
    val animated: Boolean? = null,
    @tn0("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.SCROLL_TO_ELEMENT)
