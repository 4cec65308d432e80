/*
 * Gson fills each value from the JSON key named in its annotation; every property is nullable and
 * defaults to null, so a missing key leaves null.
 */
package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the code that writes and reads these values through a Parcel.
 */
@Parcelize
data class Field(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("caption")
    val caption: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("value")
    val value: String? = null,
    @field:SerializedName("decPrecision")
    val decPrecision: Int? = null,
    @field:SerializedName("decSeparate")
    val decSeparate: Boolean? = null,
    @field:SerializedName("dtParts")
    val dtParts: String? = null,
    @field:SerializedName("dtPrecision")
    val dtPrecision: String? = null
): Parcelable
