/*
 * Holds a dynamic-form action, parsed by Gson, that carries a text value to share.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * The kind passed to DynamicAction is fixed here and is not read from JSON.
 */
@Parcelize
data class ShareTextAction(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.SHARE_TEXT)
