/*
 * Holds request details for a PDF, read from JSON and parcelable.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import com.google.gson.annotations.SerializedName

/**
 * RawValue lets params hold Any, so each value must be a type Parcel can write at runtime.
 */
@Parcelize
data class PdfRequest(
    @SerializedName("pdfUrl")
    val pdfUrl: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("params")
    val params: Map<String, @RawValue Any>? = null
): Parcelable
