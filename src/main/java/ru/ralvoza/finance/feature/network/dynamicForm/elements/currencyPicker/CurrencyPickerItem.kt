/*
 * One currency picker entry from JSON: a string value and a key holding string pairs.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.currencyPicker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Either field is null when its JSON key is absent.
 */
@Parcelize
data class CurrencyPickerItem(
    @SerializedName("key") val key: Map<String, String>? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable
