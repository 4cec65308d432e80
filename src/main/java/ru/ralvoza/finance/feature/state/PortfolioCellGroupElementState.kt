/*
 * Parcelable expanded flag for a portfolio cell group; it yields no field parameters (null, empty
 * list) and always reports required fields filled.
 */
package ru.ralvoza.finance.feature.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FieldParamSource

@Parcelize
data class PortfolioCellGroupElementState(
    val expanded: Boolean
) : FieldParamSource, Parcelable {

    /**
     * Returns a copy with expanded inverted.
     */
    fun changeExpanded(): FieldParamSource {
        return copy(expanded = !expanded)
    }

    override fun isRequiredFieldsFilled(): Boolean {
        return true
    }

    override fun toFieldParam(): Any? {
        return null
    }

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any?>> {
        return emptyList()
    }
}
