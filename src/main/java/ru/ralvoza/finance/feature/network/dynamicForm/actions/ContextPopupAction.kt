/*
 * Models a context popup action that Gson reads from JSON keys and that travels as a Parcelable.
 * It names a target element, modal and dimming flags, the popup's own UI elements and a width.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The JSON key "width" fills widthDp.
 */
@Keep
@Parcelize
data class ContextPopupAction(
    @SerializedName("targetElement") val targetElement: String? = null,
    @SerializedName("modal") val modal: Boolean? = null,
    @SerializedName("darkScreen") val darkScreen: Boolean? = null,
    @SerializedName("analytics") override val analytics: Analytics? = null,
    // UI elements
    @SerializedName("elements") val elements: List<BaseElement>? = null,
    /**
     * Ширина контекстного попапа
     */
    @SerializedName("width") val widthDp: Int? = null
) : DynamicAction(ActionKind.CONTEXT_POPUP)
