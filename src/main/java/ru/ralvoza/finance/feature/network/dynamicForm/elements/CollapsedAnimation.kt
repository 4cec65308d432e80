package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * There are no defaults, so Kotlin callers must pass all three, even if null.
 */
@Parcelize
data class CollapsedAnimation(
    @tn0("fadeIn") val fadeIn: List<String>?,
    @tn0("fadeOut") val fadeOut: List<String>?,
    @tn0("threshold") val threshold: Int?

) : Parcelable {
}
