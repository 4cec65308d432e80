/*
 * A parcelable width and height pair; either dimension may be null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IconSize(
    val width: Int?,
    val height: Int?
) : Parcelable
