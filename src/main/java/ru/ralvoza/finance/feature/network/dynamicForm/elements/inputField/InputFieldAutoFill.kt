/*
 * A parcelable holder for one nullable autofill type string.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InputFieldAutoFill(
    val type: String?
) : Parcelable
