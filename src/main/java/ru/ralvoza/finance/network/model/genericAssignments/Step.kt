/*
 * Holds one step parsed from JSON, including a nested list of fields; every property is nullable,
 * so any absent key stays null.
 */
package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor that Gson can
 * use.
 */
@Parcelize
data class Step constructor(
    @SerializedName("stepId" ) val stepId: String? = null,
    @SerializedName("kind" ) val kind: String? = null,
    @SerializedName("title" ) val title: String? = null,
    @SerializedName("status" ) val status: String? = null,
    @SerializedName("textToSign" ) val textToSign: String? = null,
    @SerializedName("stepTime" ) val stepTime: String? = null,
    @SerializedName("fields" ) val fields: List<Field>? = null
): Parcelable
