/*
 * Describes a form-type action that the server sends as JSON: each @SerializedName key maps one
 * property, and @Parcelize lets the whole action travel in a Parcel. The kind passed to
 * DynamicAction is ActionKind.FORM. fields, calculatedParams and analytics override members of
 * DynamicAction or CalculatedParamsSource. onCloseNextAction, elementsChanged and loadingForm nest
 * further actions, elements or a StepForm inside this one.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import com.google.gson.annotations.SerializedName

@Parcelize
data class FormAction(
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
    override val calculatedParams: Map<String, String>? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null,
    @SerializedName("shimmerUpdateGroups")
    val shimmerUpdateGroups: List<String>? = null,
    @SerializedName("shimmerNextOn")
    val shimmerNextOn: Boolean? = null,
    @SerializedName("onCloseNextAction")
    val onCloseNextAction: DynamicAction? = null,
    @SerializedName("elementsChanged")
    val elementsChanged: List<BaseElement>? = null,
    @SerializedName("saveAutoFill")
    val saveAutoFill: Boolean? = null,
    @SerializedName("loadingForm")
    val loadingForm : StepForm? = null,
    @SerializedName("updateRootScreen")
    val updateRootScreen : Boolean? = null,
):
    DynamicAction(ActionKind.FORM),
    CalculatedParamsSource
