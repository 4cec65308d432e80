package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Can be thrown and parcelled; every field is nullable and defaults to null.
 */
@Parcelize
data class BaseFormError(
    @tn0("code")
    val code: Int? = null,
    @tn0("description")
    val description: String? = null,
    @tn0("details")
    val details: List<FormErrorFieldData>? = null
) : RuntimeException(), Parcelable
