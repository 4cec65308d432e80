package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Every field defaults to null, and groups may be null, empty or hold duplicates.
 */
@Parcelize
data class ElementShimmer(
    @tn0("mode") val mode: String? = null,
    @tn0("groups") val groups: List<String>? = null,
    @tn0("shape") val shape: String? = null,
    @tn0("baseColor") val baseColor: String? = null,
    @tn0("highlightColor") val highlightColor: String? = null
) : Parcelable {
}
