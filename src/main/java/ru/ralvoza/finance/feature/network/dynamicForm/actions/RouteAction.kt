/*
 * Describes a ROUTE action that Gson decodes and that is carried as a Parcelable, with every
 * property defaulting to null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * The params values are parceled as raw values, so each needs a type the Parcel can write
 * directly.
 */
@Parcelize
data class RouteAction(
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("params")
    val params: Map<String, @RawValue Any?>? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.ROUTE)
