/*
 * Holds a dynamic-form action, parsed by Gson, that toggles biometrics and, unlike SetBiometric,
 * carries no enable flag.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

@Parcelize
data class ToggleBiometric(
    @SerializedName("onFinish")
    val onFinish: DynamicAction? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.TOGGLE_BIOMETRIC)
