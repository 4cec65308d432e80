/*
 * Describes a two-colour gradient read by Gson and parcelable; colours and direction stay raw
 * strings, with null meaning absent.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Gradient(
    @field:SerializedName("startColor")
    val startColor: String? = null,
    @field:SerializedName("endColor")
    val endColor: String? = null,
    @field:SerializedName("direction")
    val direction: String? = null,
): Parcelable
