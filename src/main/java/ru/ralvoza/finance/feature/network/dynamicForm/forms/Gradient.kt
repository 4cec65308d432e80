package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.tn0

/**
 * Colors and direction are kept as raw strings; nothing here parses them.
 */
@Parcelize
data class Gradient(
    @field:tn0("startColor")
    val startColor: String? = null,
    @field:tn0("endColor")
    val endColor: String? = null,
    @field:tn0("direction")
    val direction: String? = null,
): Parcelable
