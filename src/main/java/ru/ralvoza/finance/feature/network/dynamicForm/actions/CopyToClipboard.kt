/*
 * Models an action that carries a value to copy and its description, tagged COPY_TO_CLIPBOARD.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * Both strings are nullable, so handlers need a fallback when value is absent.
 */
@Keep
@Parcelize
data class CopyToClipboard(
    @SerializedName("description") val description: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("analytics") override val analytics: Analytics? = null
) : DynamicAction(ActionKind.COPY_TO_CLIPBOARD)
