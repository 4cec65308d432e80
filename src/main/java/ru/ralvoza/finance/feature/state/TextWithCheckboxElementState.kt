/*
 * Parcelable checkbox state that gives its checked flag as the field parameter but no custom-id
 * parameters.
 */
package ru.ralvoza.finance.feature.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FieldParamSource

@Parcelize
data class TextWithCheckboxElementState(
    val isChecked: Boolean
) : FieldParamSource, Parcelable {

    fun switch(): FieldParamSource = copy(isChecked = !isChecked)

    /**
     * An unchecked box still counts as filled.
     */
    override fun isRequiredFieldsFilled(): Boolean = true

    /**
     * Returns a Boolean, never null, even when unchecked.
     */
    override fun toFieldParam(): Any? = isChecked

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any?>> {
        return emptyList()
    }
}
