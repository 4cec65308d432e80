/*
 * Holds four nullable integer offsets (left, top, right and bottom) read from keys of the same
 * name; ElementStyle uses this type for both margin and padding.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ElementIndent(
    @SerializedName("left") val left: Int? = null,
    @SerializedName("top") val top: Int? = null,
    @SerializedName("right") val right: Int? = null,
    @SerializedName("bottom") val bottom: Int? = null
) : Parcelable {
}
