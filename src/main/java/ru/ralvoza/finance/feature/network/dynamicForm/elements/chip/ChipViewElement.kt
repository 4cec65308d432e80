/*
 * Holds one chip of a dynamic form as read from JSON by Gson, with its text and an optional
 * action, and can travel between Android components as a Parcelable.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.chip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing JSON keys stay null; id and type are also passed up to
 * BaseElement.
 */
@Parcelize
data class ChipViewElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("action") val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable
