package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import unnamed.ActionType
import unnamed.CalculatedParamsSource
import unnamed.tn0

/**
 * Every property defaults to null, so this builds even when none of the keys are present, and
 * readers must null-check each. elementsChanged is the only property not declared by a supertype.
 */
@Parcelize
data class ReturnUpdateAction(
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
    override val calculatedParams: Map<String, String?>? = null,
    @tn0("elementsChanged")
    val elementsChanged: List<BaseElement>? = null,
    @tn0("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.RETURN_UPDATE), CalculatedParamsSource
