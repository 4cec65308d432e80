/*
 * Holds a dynamic-form action, parsed by Gson, that sets variables, either one through name and
 * value or several through the variables list, with an optional next action.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks which form is filled in, so any field may be null.
 */
@Parcelize
data class SetVariableAction(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("secure")
    val secure: Boolean? = null,
    @SerializedName("variables")
    val variables: List<Variable>? = null,
    @SerializedName("onSuccess")
    val onSuccess: DynamicAction? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.SET_VARIABLE)
