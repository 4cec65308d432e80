/*
 * Holds a currency picker of a dynamic form as read from JSON by Gson: an enabled flag, an item
 * index, a list of CurrencyPickerItem entries and an optional action.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.currencyPicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so code using this must handle a missing items list or itemIndex; id
 * and type also go to BaseElement.
 */
@Parcelize
data class CurrencyPickerElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("itemIndex") val itemIndex: Int? = null,
    @SerializedName("items") val items: List<CurrencyPickerItem>? = null,
    @SerializedName("action") val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable
