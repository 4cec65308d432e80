package ru.ralvoza.finance.feature.network.dynamicForm.elements.currencyPicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import unnamed.p92

/**
 * enabled, itemIndex and items are all nullable and unchecked here, so readers must handle null
 * and any itemIndex value.
 */
@Parcelize
data class CurrencyPickerElement(
    @p92("id") override val id: String? = null,
    @p92("type") override val type: String? = null,
    @p92("enabled") val enabled: Boolean? = null,
    @p92("itemIndex") val itemIndex: Int? = null,
    @p92("items") val items: List<CurrencyPickerItem>? = null,
    @p92("action") val action: DynamicAction? = null
) : BaseElement(id, type), Parcelable
