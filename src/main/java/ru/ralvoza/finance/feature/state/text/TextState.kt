/*
 * Immutable parcelable state for a text element: it always reports its required fields as filled,
 * yields no field parameters, and changes only by copying with a new touched flag.
 */
package ru.ralvoza.finance.feature.state.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.TouchableState
import unnamed.FieldParamSource

@Parcelize
data class TextState(
    val touched: Boolean
) : FieldParamSource, Parcelable, TouchableState {

    override fun isRequiredFieldsFilled(): Boolean = true

    override fun toFieldParam(): Any? = null

    override fun onTouched(touched: Boolean): FieldParamSource = copy(touched = touched)

    override fun toCustomIdFieldParam(id: String): List<Pair<String, Any?>> = emptyList()
}
