package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Each side is nullable on its own, so an unset side stays distinct from 0.
 */
@Parcelize
data class ElementIndent(
    @tn0("left") val left: Int? = null,
    @tn0("top") val top: Int? = null,
    @tn0("right") val right: Int? = null,
    @tn0("bottom") val bottom: Int? = null
) : Parcelable {
}
