/*
 * Models a date selection action with minimum, maximum and current timestamps, a month-only flag
 * and a parameter name.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * onFinish nests another DynamicAction to follow the choice. Timestamps are Long, and no unit is
 * fixed here.
 */
@Keep
@Parcelize
data class DateAction(
    @SerializedName("minTimestamp") val minTimestamp: Long? = null,
    @SerializedName("maxTimestamp") val maxTimestamp: Long? = null,
    @SerializedName("currentTimestamp") val currentTimestamp: Long? = null,
    @SerializedName("monthChoose") val monthChoose: Boolean? = null,
    @SerializedName("paramName") val paramName: String? = null,
    @SerializedName("onFinish") val onFinish: DynamicAction? = null,
    @SerializedName("analytics") override val analytics: Analytics? = null
) : DynamicAction(ActionKind.DATE)
