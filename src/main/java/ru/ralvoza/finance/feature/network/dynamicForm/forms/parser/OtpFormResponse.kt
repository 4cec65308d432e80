package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Both values are nullable, so callers must handle a missing operationId.
 */
@Parcelize
data class OtpFormResponse(
    @tn0("operationId")
    val operationId: String? = null,
    @tn0("phoneNumber")
    val phoneNumber: String? = null
) : Parcelable
