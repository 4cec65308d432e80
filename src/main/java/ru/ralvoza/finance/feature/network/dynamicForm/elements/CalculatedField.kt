/*
 * Pairs a field name with a string value, both optional and read by Gson from the "field" and
 * "value" keys.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CalculatedField(
    @SerializedName("field") val field: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable {
}
