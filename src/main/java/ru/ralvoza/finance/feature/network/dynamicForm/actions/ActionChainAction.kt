/*
 * Models a dynamic form action that holds a nested list of further DynamicAction values, tagged
 * ACTION_CHAIN.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * The actions list is nullable, so code that reads it must handle a missing chain.
 */
@Keep
@Parcelize
data class ActionChainAction(
    @SerializedName("actions") val actions: List<DynamicAction>?,
    @SerializedName("analytics") override val analytics: Analytics? = null
) : DynamicAction(ActionKind.ACTION_CHAIN)
