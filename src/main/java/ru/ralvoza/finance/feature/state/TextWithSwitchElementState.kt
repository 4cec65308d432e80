/*
 * Parcelable switch state that gives its on/off flag as the field parameter and no custom-id
 * parameters.
 */
package ru.ralvoza.finance.feature.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.FieldParamSource

@Parcelize
data class TextWithSwitchElementState(
    val isOn: Boolean
) : FieldParamSource, Parcelable {

    /**
     * Returns a toggled copy; the original stays unchanged.
     */
    fun switch(): FieldParamSource = copy(isOn = !isOn)

    override fun isRequiredFieldsFilled(): Boolean = true

    override fun toFieldParam(): Any? {
        return isOn
    }

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any?>> {
        return emptyList()
    }
}
