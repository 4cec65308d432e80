package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Every field defaults to null, so an empty Behavior is valid.
 */
@Parcelize
data class Behavior(
    @tn0("width") val width: String? = null,
    @tn0("height") val height: String? = null,
) : Parcelable {
}
