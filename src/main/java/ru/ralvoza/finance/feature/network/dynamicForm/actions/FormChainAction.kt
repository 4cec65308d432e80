/*
 * Groups several actions into one FORM_CHAIN action, parcelable and read from JSON.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * forms has no default, so a caller must pass it explicitly, even as null.
 */
@Parcelize
data class FormChainAction(
    @SerializedName("forms")
    val forms: List<DynamicAction>?,
    @SerializedName("analytics")
    override val analytics: Analytics? = null,
) : DynamicAction(ActionKind.FORM_CHAIN)
