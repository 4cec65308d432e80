/*
 * Describes a shimmer by a mode, a shape, base and highlight colors as strings, and a list of
 * group strings; each is optional and defaults to null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ElementShimmer(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("groups") val groups: List<String>? = null,
    @SerializedName("shape") val shape: String? = null,
    @SerializedName("baseColor") val baseColor: String? = null,
    @SerializedName("highlightColor") val highlightColor: String? = null
) : Parcelable {
}
