/*
 * A parcelable font description mapped from JSON by Gson, where name, size and color default to
 * null when a key is absent.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FontData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable
