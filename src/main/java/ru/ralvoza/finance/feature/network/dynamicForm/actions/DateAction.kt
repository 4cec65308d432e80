package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.tn0

/**
 * onFinish nests another DynamicAction, so the generated Parcelable code writes it too. Every
 * timestamp, flag and name may be null.
 */
@Keep
@Parcelize
data class DateAction(
    @tn0("minTimestamp") val minTimestamp: Long? = null,
    @tn0("maxTimestamp") val maxTimestamp: Long? = null,
    @tn0("currentTimestamp") val currentTimestamp: Long? = null,
    @tn0("monthChoose") val monthChoose: Boolean? = null,
    @tn0("paramName") val paramName: String? = null,
    @tn0("onFinish") val onFinish: DynamicAction? = null,
    @tn0("analytics") override val analytics: Analytics? = null
) : DynamicAction(ActionType.DATE)
