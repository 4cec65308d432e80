package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Both fields are nullable with null defaults, so either may be absent.
 */
@Parcelize
data class CalculatedField(
    @tn0("field") val field: String? = null,
    @tn0("value") val value: String? = null
) : Parcelable {
}
