/*
 * Holds a dynamic-form action, parsed by Gson, that gives an image URL and an auth flag.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * auth is nullable, so callers must decide how to treat a missing flag.
 */
@Parcelize
data class ShowImageAction(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("auth")
    val auth: Boolean? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.SHOW_IMAGE)
