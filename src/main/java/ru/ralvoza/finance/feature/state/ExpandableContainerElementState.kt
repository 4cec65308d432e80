/*
 * Parcelable expanded flag that adds no field parameters and always passes the required-fields
 * check.
 */
package ru.ralvoza.finance.feature.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FieldParamSource

@Parcelize
data class ExpandableContainerElementState(
    val expanded: Boolean
) : FieldParamSource, Parcelable {

    /**
     * Returns a toggled copy; the receiver itself is immutable.
     */
    fun switch(): FieldParamSource = copy(expanded = !expanded)

    override fun isRequiredFieldsFilled(): Boolean = true

    override fun toFieldParam(): Any? = null

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any?>> {
        return emptyList()
    }
}
