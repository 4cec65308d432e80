package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.tn0

@Keep
@Parcelize
data class ActionChainAction(
    @tn0("actions") val actions: List<DynamicAction>?,
    @tn0("analytics") override val analytics: Analytics? = null
) : DynamicAction(ActionType.ACTION_CHAIN)
