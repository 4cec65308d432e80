package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * One entry of BaseFormError.details; field and message may both be null.
 */
@Parcelize
data class FormErrorFieldData(
    @tn0("field")
    val field: String? = null,
    @tn0("message")
    val message: String? = null
) : Parcelable
