package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

import unnamed.ActionType
import unnamed.CalculatedParamsSource
import unnamed.tn0

/**
 * Every field is nullable and defaults to null, so an action can carry any subset of them. The
 * type is always FORM. Parceling also writes the nested onCloseNextAction, elementsChanged and
 * loadingForm, and values in params must be types a Parcel can write.
 */
@Parcelize
data class FormAction(
    @tn0("url")
    override val url: String? = null,
    @tn0("method")
    override val method: String? = null,
    @tn0("fields")
    override val fields: List<String>? = null,
    @tn0("prevFormFields")
    override val prevFormFields: List<String>? = null,
    @tn0("params")
    override val params: Map<String, Any?>? = null,
    @tn0("calculatedParams")
    override val calculatedParams: Map<String, String>? = null,
    @tn0("analytics")
    override val analytics: Analytics? = null,
    @tn0("shimmerUpdateGroups")
    val shimmerUpdateGroups: List<String>? = null,
    @tn0("shimmerNextOn")
    val shimmerNextOn: Boolean? = null,
    @tn0("onCloseNextAction")
    val onCloseNextAction: DynamicAction? = null,
    @tn0("elementsChanged")
    val elementsChanged: List<BaseElement>? = null,
    @tn0("saveAutoFill")
    val saveAutoFill: Boolean? = null,
    @tn0("loadingForm")
    val loadingForm : StepForm? = null,
    @tn0("updateRootScreen")
    val updateRootScreen : Boolean? = null,
):
    DynamicAction(ActionType.FORM),
    CalculatedParamsSource
