/*
 * Names a style and attaches optional margin and padding as ElementIndent values; name is the only
 * property without a default, so Kotlin callers must supply it.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ElementStyle(
    @SerializedName("name")  val name: String,
    @SerializedName("margin") val margin: ElementIndent? = null,
    @SerializedName("padding") val padding: ElementIndent? = null
) : Parcelable {
}
