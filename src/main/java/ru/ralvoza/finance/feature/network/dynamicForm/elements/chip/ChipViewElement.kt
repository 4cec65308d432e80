package ru.ralvoza.finance.feature.network.dynamicForm.elements.chip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import unnamed.p92

/**
 * Fields default to null so any may be absent; id and type also feed BaseElement.
 */
@Parcelize
data class ChipViewElement(
    @p92("id") override val id: String? = null,
    @p92("type") override val type: String? = null,
    @p92("text") val text: String? = null,
    @p92("action") val action: DynamicAction? = null
) : BaseElement(id, type), Parcelable
