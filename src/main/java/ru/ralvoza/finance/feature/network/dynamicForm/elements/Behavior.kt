/*
 * Carries optional width and height strings, parsed by Gson from keys of the same name and
 * Parcelable for passing through a Bundle.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Behavior(
    @SerializedName("width") val width: String? = null,
    @SerializedName("height") val height: String? = null,
) : Parcelable {
}
