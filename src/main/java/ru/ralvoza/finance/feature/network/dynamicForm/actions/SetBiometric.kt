/*
 * Holds a dynamic-form action, read from JSON by Gson, that carries a biometric enable flag and a
 * follow-up action to run afterwards.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys leave the field null.
 */
@Parcelize
data class SetBiometric(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("onFinish")
    val onFinish: DynamicAction? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.SET_BIOMETRIC)
