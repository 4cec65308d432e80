package ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import unnamed.tn0

/**
 * Values in params are written raw, so each must be Parcel-writable at runtime.
 */
@Parcelize
data class PdfRequest(
    @tn0("pdfUrl")
    val pdfUrl: String? = null,
    @tn0("method")
    val method: String? = null,
    @tn0("params")
    val params: Map<String, @RawValue Any>? = null
): Parcelable
