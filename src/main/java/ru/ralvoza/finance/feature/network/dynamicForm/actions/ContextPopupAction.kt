package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import unnamed.ActionType
import unnamed.tn0

@Keep
@Parcelize
data class ContextPopupAction(
    @tn0("targetElement") val targetElement: String? = null,
    @tn0("modal") val modal: Boolean? = null,
    @tn0("darkScreen") val darkScreen: Boolean? = null,
    @tn0("analytics") override val analytics: Analytics? = null,
    // UI elements
    @tn0("elements") val elements: List<BaseElement>? = null,
    /**
     * Ширина контекстного попапа
     */
    @tn0("width") val widthDp: Int? = null
) : DynamicAction(ActionType.CONTEXT_POPUP)
