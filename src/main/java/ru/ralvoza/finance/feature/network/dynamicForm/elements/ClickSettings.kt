package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike the sibling classes, these properties carry no @SerializedName annotation.
 */
@Parcelize
data class ClickSettings(
    val color: String? = null,
    val alpha: Float? = null,
    val scale: Float? = null
) : Parcelable {
}
