package ru.ralvoza.finance.feature.network.dynamicForm.elements.currencyPicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.p92

/**
 * key is a string map, not a string; both may be null.
 */
@Parcelize
data class CurrencyPickerItem(
    @p92("key") val key: Map<String, String>? = null,
    @p92("value") val value: String? = null
) : Parcelable
