package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.tn0

/**
 * All three fields default to null, so an instance may exist with no value set.
 */
@Keep
@Parcelize
data class CopyToClipboard(
    @tn0("description") val description: String? = null,
    @tn0("value") val value: String? = null,
    @tn0("analytics") override val analytics: Analytics? = null
) : DynamicAction(ActionType.COPY_TO_CLIPBOARD)
