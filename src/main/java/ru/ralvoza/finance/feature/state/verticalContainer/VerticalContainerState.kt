/*
 * Parcelable container state that adds nothing to the form: required fields always count as
 * filled, it produces no parameters, and touching returns a copy holding the new flag.
 */
package ru.ralvoza.finance.feature.state.verticalContainer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.TouchableState
import unnamed.FieldParamSource

@Parcelize
data class VerticalContainerState(
    val touched: Boolean
) : FieldParamSource, Parcelable, TouchableState {

    override fun isRequiredFieldsFilled(): Boolean = true

    override fun toFieldParam(): Any? = null

    override fun onTouched(touched: Boolean): FieldParamSource = copy(touched = touched)

    override fun toCustomIdFieldParam(id: String): List<Pair<String, Any?>> = emptyList()

}
