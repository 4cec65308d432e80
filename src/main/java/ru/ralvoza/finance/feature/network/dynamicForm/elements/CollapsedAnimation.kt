/*
 * Groups fadeIn and fadeOut string lists with an integer threshold, all nullable and read from
 * keys of the same name; none has a default, so Kotlin callers must pass all three.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CollapsedAnimation(
    @SerializedName("fadeIn") val fadeIn: List<String>?,
    @SerializedName("fadeOut") val fadeOut: List<String>?,
    @SerializedName("threshold") val threshold: Int?

) : Parcelable {
}
