package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * Same fields as RouteAction; only the ActionKind handed to DynamicAction tells the two apart.
 */
@Parcelize
data class ReturnRouteAction(
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("params")
    val params: Map<String, @RawValue Any?>? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.RETURN_ROUTE)
