/*
 * Describes a RETURN_UPDATE action that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves that property null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import com.google.gson.annotations.SerializedName

@Parcelize
data class ReturnUpdateAction(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("fields")
    override val fields: List<String>? = null,
    @SerializedName("prevFormFields")
    val prevFormFields: List<String>? = null,
    @SerializedName("params")
    val params: Map<String, @RawValue Any?>? = null,
    @SerializedName("calculatedParams")
    override val calculatedParams: Map<String, String?>? = null,
    @SerializedName("elementsChanged")
    val elementsChanged: List<BaseElement>? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.RETURN_UPDATE), CalculatedParamsSource
